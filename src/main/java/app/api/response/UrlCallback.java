/*
 * Retrofit callback that extracts one string from an ApiResponse's data: "url" for kind 0 and
 * "link" for any other kind. The value is set on a LiveData. The data is converted with Gson and
 * reparsed with org.json. Values go through setValue, which delivers to active observers at once
 * and requires the main thread. onFailure sets null.
 */
package app.api.response;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UrlCallback implements Callback<ApiResponse> {
    // 0: "url" field, otherwise: "link" field
    public final int kind;
    public final MutableLiveData callback;

    public UrlCallback(MutableLiveData callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> result) {
        switch (kind) {
            case 0:
                // A null body, as from an error HTTP status, sets nothing, and so does null data.
                // In both cases observers keep their previous value.
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                            // A missing field throws JSONException, which is logged, and
                            // observers receive null.
                            this.callback.setValue(jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.setValue(null);
                    }
                }
                break;
            default:
                // This branch follows the same flow as kind 0, with "link" as the key.
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                            this.callback.setValue(jsonObject.getString("link"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.setValue(null);
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // Both kinds set null on a transport failure.
        switch (kind) {
            case 0:
                callback.setValue(null);
                break;
            default:
                callback.setValue(null);
                break;
        }
    }
}
