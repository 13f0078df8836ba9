package callback;

import android.app.Activity;
import android.support.v4.media.session.ListReplyCallback;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of a page of the member's album list (MyAlbumListFragment): posts the page's
 * albums as a list of Album, or null when the request fails or the reply can't be read.
 */
public final class ListCallback implements Callback<ApiResponse> {
    public final Activity activity;
    public final MutableLiveData liveData;

    public ListCallback(Activity activity, MutableLiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse body = response.body();
        // An expired session shows its dialog instead of a list.
        if (AppUtils.isSuccess05(body)) {
            AppUtils.showSessionExpiredDialog(this.activity);
            return;
        }
        if (body == null || body.getData() == null) {
            this.liveData.setValue(null);
            return;
        }
        try {
            this.liveData.setValue(ListReplyCallback.readAlbums(new JSONObject(new Gson().toJson(body.getData()))));
        } catch (JSONException e) {
            e.printStackTrace();
            this.liveData.setValue(null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.liveData.setValue(null);
    }
}
