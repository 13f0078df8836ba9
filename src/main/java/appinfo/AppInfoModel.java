package appinfo;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;
import api.ApiService;

import loading.LoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the app's start-up information (the intro answer: the server's next action, whether a
 * newer app version exists and where to get it) for a screen that shows it. The reply's data is
 * posted; a failed request posts null.
 */
public final class AppInfoModel {

    /** The intro data of this app, asked with its id and the member's key. */
    public final MutableLiveData loadAppInfo(Activity activity, String appId, String accessToken) {
        MutableLiveData result = new MutableLiveData();
        LoadCallback.getInstance().create(ApiService.class).getIntro().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                result.setValue(body != null ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable) {
                result.setValue(null);
            }
        });
        return result;
    }
}
