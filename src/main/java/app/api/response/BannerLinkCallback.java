/*
 * Retrofit callback for two response shapes. Kind 0 reads a single "link" string, and any other
 * kind builds a list of AlbumData banners. The data is serialised with Gson and reparsed with
 * org.json before any field is read. The link branch uses setValue, while the banner branch uses
 * postValue. Unlike BannerDeviceCallback, a malformed banner entry is dropped instead of failing
 * the whole list.
 */
package app.api.response;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.AlbumData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import api.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerLinkCallback implements Callback<ApiResponse> {
    // 0: "link" field, otherwise: banners
    public final int kind;
    public final MutableLiveData callback;

    public BannerLinkCallback(MutableLiveData callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> result) {
        switch (kind) {
            case 0:
                // A null body or null data sets nothing, so observers keep their previous value. A
                // missing "link" key sets null.
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            JSONObject data = new JSONObject(new Gson().toJson(result.body().getData()));
                            this.callback.setValue(data.getString("link"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.setValue(null);
                    }
                }
                break;
            default:
                ArrayList<AlbumData> banners = new ArrayList<AlbumData>();
                // A null body posts null, while null data below posts nothing.
                if (result.body() == null) {
                    callback.postValue(null);
                    return;
                }

                try {
                    if (result.body().getData() == null) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                    // Without a "list" key the empty list is posted.
                    if (jsonObject.has("list")) {
                        JSONArray items = jsonObject.getJSONArray("list");
                        for (int i = 0; i < items.length(); i++) {
                            // Because of the per-item try, an entry lacking banner_no or front is
                            // logged and skipped, and the rest are kept. text and type default to
                            // empty strings here.
                            try {
                                JSONObject item = new JSONObject(items.get(i).toString());
                                JSONObject front = item.getJSONObject("front");
                                banners.add(new AlbumData(item.getInt("banner_no"), item.has("in_app_depth") ? item.getInt("in_app_depth") : 0, item.optString("text", ""), item.optString("type", ""), front.optString("origin", ""), item.has("external_url") ? item.getString("external_url") : ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    callback.postValue(banners);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This catch sees only errors from reparsing the data or reading "list"
                    // itself. It is logged and nothing is posted.
                    return;
                }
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
