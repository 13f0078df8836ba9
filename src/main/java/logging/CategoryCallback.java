/*
 * Turns the category list reply into BannerModels for the live data, or shows a toast when the
 * call fails; the reply's data is read through org.json.
 */
package logging;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiResponse;
import io.zenderen.zenderen.models.BannerModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;

/**
 * Reply of the inquiry category list: each category of the reply's "list" becomes a BannerModel
 * (number, name, image, titles and guide text) and the whole list is posted to the live data.
 */
public final class CategoryCallback implements Callback<ApiResponse> {
    public final Activity activity;
    public final MutableLiveData liveData;

    public CategoryCallback(Activity activity, MutableLiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A missing body or data posts nothing.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        try {
            // The data object is serialized back to JSON text and parsed again so its fields can
            // be read by key; data that is not a JSON object throws here and nothing is posted.
            JSONObject data = new JSONObject(new Gson().toJson(response.body().getData()));
            ArrayList<BannerModel> categories = new ArrayList<>();
            // A missing or non-array "list" still posts an empty list.
            JSONArray items = data.optJSONArray("list");
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    BannerModel category = new BannerModel();
                    // A row without "category_no" throws, and the whole reply, rows already built
                    // included, is dropped in the catch below; the other fields fall back to "".
                    category.categoryNo = item.getInt("category_no");
                    category.categoryName = item.optString("category_name", "");
                    category.imageUrl = item.optString("image", "");
                    category.title = item.optString("title", "");
                    category.subtitle = item.optString("sub_title", "");
                    category.guide = item.optString("guide", "");
                    categories.add(category);
                }
            }
            // postValue may be called off the main thread; observers receive the list on it.
            this.liveData.postValue(categories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // A throwable without a message shows "Error: null".
        AppUtils.showToast(this.activity, "Error: " + t.getMessage());
    }
}
