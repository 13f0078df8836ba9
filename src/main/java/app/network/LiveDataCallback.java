package app.network;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import api.ApiResponse;
import app.player.UserPrefs;
import formatting.TextFormat;
import io.zenderen.zenderen.models.Push;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;

/**
 * Retrofit callback of the member's push list (member/member/push): posts the pushes whose day is
 * not later than today to the live data as Push rows, or null when the request fails.
 */
public final class LiveDataCallback implements Callback<ApiResponse> {
    public final Activity activity;
    public final MutableLiveData liveData;

    public LiveDataCallback(Activity activity, LiveData liveData, boolean unused) {
        this.activity = activity;
        this.liveData = (MutableLiveData) liveData;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse body = response.body();
        if (AppUtils.isSuccess05(body)) {
            AppUtils.showSessionExpiredDialog(this.activity);
            return;
        }
        // A null body or null data posts nothing; a malformed item discards the whole batch.
        if (body == null || body.getData() == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(new Gson().toJson(body.getData()));
            JSONArray pushes = data.getJSONArray("list");
            ArrayList list = new ArrayList();
            Date now = new Date();
            for (int index = 0; index < pushes.length(); index++) {
                JSONObject item = new JSONObject(pushes.get(index).toString());
                String pushDate = item.getString("push_date");
                if (compareDays(now, pushDate.substring(0, 10)) != 1) {
                    continue;
                }
                String page = item.getString("page");
                String title;
                int targetNo;
                int subNo = 0;
                // The numbers depend on the page: album_no for GALLERY, notice_no for NOTICE,
                // album_no and card_no for CARD, master_no for INQUIRY; other pages use zeros.
                switch (page) {
                    case "GALLERY":
                        title = item.getString("title");
                        targetNo = item.getInt("album_no");
                        break;
                    case "LINK":
                        title = item.getString("title");
                        targetNo = 0;
                        break;
                    case "NOTICE":
                        title = item.getString("title");
                        targetNo = item.getInt("notice_no");
                        break;
                    case "CARD":
                        title = item.getString("title");
                        targetNo = item.getInt("album_no");
                        subNo = item.getInt("card_no");
                        break;
                    case "INQUIRY":
                        title = "[" + item.getString("title") + "] " + item.getString("body");
                        targetNo = item.getInt("master_no");
                        break;
                    default:
                        title = "";
                        targetNo = 0;
                        break;
                }
                UserPrefs.getInstance();
                list.add(new Push(item.getInt("push_no"), UserPrefs.getMemberNo(), page, TextFormat.normalizeText(title),
                        item.getString("body"), targetNo, subNo, pushDate, item.optString("image", ""),
                        item.optInt("count", 0), item.optString("type", ""), item.optString("url", "")));
            }
            this.liveData.postValue(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.liveData.postValue(null);
    }

    /**
     * Compares a moment with the start of a "yyyy-MM-dd" day: 1 when the moment is later, 0 when
     * equal, -1 when earlier or when the day cannot be read.
     */
    public static int compareDays(Date now, String day) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day);
            return start == null ? -1 : now.compareTo(start);
        } catch (ParseException e) {
            return -1;
        }
    }
}
