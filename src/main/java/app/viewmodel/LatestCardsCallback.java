package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AppUtils;

/**
 * The answer to the latest state of listed cards (AlbumHolder.requestRegister): an expired session
 * shows its dialog; otherwise the response's data is published, or null when the call failed or
 * brought none.
 */
public final class LatestCardsCallback implements Callback {

    public final Activity activity;
    public final MutableLiveData data;

    public LatestCardsCallback(Activity activity, MutableLiveData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ApiResponse body = (ApiResponse) response.body();
        if (body != null && AppUtils.isSessionExpired(body)) {
            AppUtils.showSessionExpiredDialog(this.activity);
            return;
        }
        this.data.setValue(body == null ? null : body.getData());
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        this.data.setValue(null);
    }
}
