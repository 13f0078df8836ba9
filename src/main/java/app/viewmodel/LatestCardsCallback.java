package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import com.google.gson.Gson;

import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AppUtils;
import formatting.TextFormat;

/**
 * The answer to the latest state of listed cards (AlbumHolder.requestRegister), which the
 * add-track pages show: an expired session shows its dialog; otherwise the audio cards under
 * "list" are published as MediaItems in the server's order, or null when the call failed or
 * brought no readable data.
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
        if (body == null || body.getData() == null) {
            this.data.setValue(null);
            return;
        }
        try {
            JSONObject data = new JSONObject(new Gson().toJson(body.getData()));
            JSONArray list = data.has("list") ? data.getJSONArray("list") : new JSONArray();
            ArrayList<MediaItem> cards = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                if (!item.getString("type").equals("AUDIO")) {
                    continue;
                }
                JSONObject front = item.optJSONObject("front");
                JSONObject files = item.getJSONObject("dd");
                // Read as the my-album track list reads an audio card; these cards are in no
                // my-album yet, so their entry number is 0.
                cards.add(new MediaItem(item.getInt("album_no"), item.getInt("track_no"), item.optInt("card_no", 0), item.getString("type"),
                        TextFormat.normalizeText(item.getString("title")), TextFormat.normalizeText(item.getString("artist_name")),
                        item.getString("lang"), front != null ? front.optString("origin", "") : "",
                        files.has("320") ? files.getString("320") : files.optString("128", ""), files.optString("320_inst", ""),
                        item.getInt("mediafile_length"), item.getString("lead_single").equals("Y"),
                        item.getString("zenderen_only").toUpperCase(Locale.ROOT).equals("Y"),
                        item.optString("story_content", "N").toUpperCase(Locale.ROOT).equals("Y"),
                        item.optString("recording_permit", "N").toUpperCase(Locale.ROOT).equals("Y"), item.optInt("endtime", 0), 0));
            }
            this.data.setValue(cards);
        } catch (JSONException e) {
            e.printStackTrace();
            this.data.setValue(null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        this.data.setValue(null);
    }
}
