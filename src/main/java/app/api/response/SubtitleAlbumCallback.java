/*
 * Retrofit callback that parses either subtitle cues (kind 0) or an album list with a total count
 * (kind 1) from an ApiResponse and posts the result to a LiveData. The constructor used fixes the
 * kind. Both branches first pass the body to AppUtils.isSuccess05. When that holds, they show the
 * session-expired dialog on the activity instead of parsing. Otherwise the data goes through Gson
 * and back into org.json before fields are read.
 */
package app.api.response;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import util.AppUtils;

import formatting.TextFormat;

import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.AlbumList;
import io.zenderen.zenderen.models.SubtitleCue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubtitleAlbumCallback implements Callback<ApiResponse> {
    // 0: subtitle cues, otherwise: album list
    public final int kind;
    /**
     * Used only as the host for the session-expired dialog.
     */
    public final Activity activity;
    public final MutableLiveData callback;

    /**
     * The String argument is ignored; this overload selects kind 0.
     */
    public SubtitleAlbumCallback(Activity activity, String unused, MutableLiveData callback) {
        this.kind = 0;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * This overload selects kind 1, the album list.
     */
    public SubtitleAlbumCallback(Activity activity, MutableLiveData callback) {
        this.kind = 1;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> result) {
        switch (kind) {
            case 0:
                // When the dialog is shown nothing is posted, and observers keep their previous
                // value.
                if (AppUtils.isSuccess05(result.body())) {
                    AppUtils.showSessionExpiredDialog(this.activity);
                } else {
                    try {
                        ArrayList<SubtitleCue> cues = new ArrayList<SubtitleCue>();
                        // A null body (an error HTTP status) posts null, as onFailure does; a null
                        // inner body posts nothing.
                        if (result.body() != null && result.body().getData() != null) {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                            // Without a "subtitle" key an empty list is posted.
                            if (jsonObject.has("subtitle")) {
                                JSONArray items = jsonObject.getJSONArray("subtitle");
                                for (int i = 0; i < items.length(); i++) {
                                    JSONObject item = new JSONObject(items.get(i).toString());
                                    // from and to are required, and TextFormat turns each into
                                    // milliseconds, so a cue lasts endTime minus startTime.
                                    long start = TextFormat.parseTimeMillis(item.getString("from"));
                                    long end = TextFormat.parseTimeMillis(item.getString("to"));
                                    // full_screen_text may be absent and becomes an empty string
                                    // before normalising. style likewise defaults to empty.
                                    String text = TextFormat.normalizeText(item.optString("full_screen_text", ""));
                                    String style = "";
                                    if (item.has("style")) {
                                        style = item.getString("style");
                                    }
                                    SubtitleCue subtitleCue = new SubtitleCue();
                                    subtitleCue.startTime = start;
                                    subtitleCue.endTime = end;
                                    subtitleCue.text = text;
                                    subtitleCue.settings = style;
                                    cues.add(subtitleCue);
                                }
                            }
                            this.callback.postValue(cues);
                        } else if (result.body() == null) {
                            this.callback.postValue(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.postValue(null);
                    }
                }
                break;
            default:
                if (AppUtils.isSuccess05(result.body())) {
                    AppUtils.showSessionExpiredDialog(this.activity);
                } else {
                    try {
                        ArrayList<AlbumInfo2> list = new ArrayList<>();
                        if (result.body() != null && result.body().getData() != null) {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                            // total_count is required even when "list" is absent, so the AlbumList
                            // can carry a total different from the number of entries in it.
                            int totalCount = jsonObject.getInt("total_count");
                            if (jsonObject.has("list")) {
                                JSONArray items = jsonObject.getJSONArray("list");
                                for (int i = 0; i < items.length(); i++) {
                                    JSONObject item = new JSONObject(items.get(i).toString());
                                    // no, name, memo and track_count are required. image,
                                    // default_image and background_color default to empty strings.
                                    list.add(new AlbumInfo2(item.getInt("no"), item.optString("image", ""), item.optString("default_image", ""), item.optString("background_color", ""), item.getString("name"), item.getString("memo"), item.getInt("track_count")));
                                }
                            }
                            // In this branch a null body or null data posts nothing at all.
                            this.callback.postValue(new AlbumList(totalCount, list));
                        }
                    } catch (JSONException e) {
                        // A parse error is only logged; unlike kind 0, no null reaches observers.
                        e.printStackTrace();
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
