package listeners;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiResponse;
import app.ui2.InputFragment;
import app.ui2.ResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppUtils;

/**
 * Reply of a request started from a screen, chosen by kind. Nothing builds it now: the new-album
 * sheet's reply is app.listeners.ResultObserver kind 6 (ButtonClickListener). The name stays as the
 * target type app.ui2.ResultObserver kind 0 reads. Kind 6: the new-album sheet
 * (InputFragment) created a my-album; the sheet's card is then added to that album, and the reply
 * of that second request goes to a ResultObserver of kind 0 keyed by the new album's number.
 */
public final class RequestObserver extends DisposableSingleObserver {
    public final int kind;
    public final Object target;

    public RequestObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 6: {
                InputFragment fragment = (InputFragment) this.target;
                ApiResponse response = (ApiResponse) obj;
                if (!AppUtils.isSuccess00(response)) {
                    AppUtils.showMessage(fragment.activity, response.getMessage());
                    return;
                }
                int albumNo;
                try {
                    albumNo = new JSONObject(new Gson().toJson(response.getData())).getInt("no");
                } catch (JSONException e) {
                    AppUtils.showMessage(fragment.activity, "Error: " + e.getMessage());
                    return;
                }
                Single single = fragment.viewModel.fetchSearch(albumNo, fragment.cardNo)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultObserver observer = new ResultObserver(albumNo, 0, this);
                single.subscribe(observer);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 6:
                AppUtils.showMessage(((InputFragment) this.target).activity, "Error: " + error.getMessage());
                return;
            default:
                return;
        }
    }
}
