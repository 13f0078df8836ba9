package sync;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import app.zenderen.util.IncludedLayouts;

import com.google.gson.Gson;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.models.NoticeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AppUtils;

/**
 * The reply to the member's inquiry list request (InquiryFragment): each inquiry of the page
 * ("list") becomes a NoticeModel with its number, title, category (also its row's label), date,
 * status and the time it was last updated, and the list is posted to the live data the screen observes. An expired
 * session shows its dialog instead; a failed request or an unreadable reply posts null.
 */
public final class InquiryListCallback implements Callback<ApiResponse> {
    public final IncludedLayouts repository;
    public final Activity activity;
    public final AppDatabase database;
    public final String email;
    public final MutableLiveData liveData;

    /** Answers one inquiry list request for the member with this email. */
    public InquiryListCallback(IncludedLayouts repository, Activity activity, AppDatabase database, String email, MutableLiveData liveData) {
        this.repository = repository;
        this.activity = activity;
        this.database = database;
        this.email = email;
        this.liveData = liveData;
    }

    /** Reads the page's inquiries and posts them; null when the reply has no data or is unreadable. */
    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse body = response.body();
        if (AppUtils.isSuccess05(body)) {
            AppUtils.showSessionExpiredDialog(this.activity);
            return;
        }
        if (body == null || body.getData() == null) {
            this.liveData.setValue(null);
            return;
        }
        try {
            JSONObject data = new JSONObject(new Gson().toJson(body.getData()));
            JSONArray list = data.has("list") ? data.getJSONArray("list") : new JSONArray();
            ArrayList inquiries = new ArrayList();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                NoticeModel model = new NoticeModel();
                model.id = item.getInt("master_no");
                model.title = AppUtils.decodeText(item.optString("title", ""));
                model.category = item.optString("category_name", "");
                // The row's second line: the category the inquiry was filed under.
                model.label = model.category;
                model.date = item.optString("c_date", "");
                model.status = item.optString("status", "");
                model.updateTime = item.optLong("update_time", 0L);
                inquiries.add(model);
            }
            this.liveData.setValue(inquiries);
        } catch (JSONException e) {
            this.liveData.setValue(null);
        }
    }

    /** A failed request posts null. */
    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.liveData.setValue(null);
    }
}
