package O1;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import util.AppUtils;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the member's requests, chosen by kind. Kind 5 (MemberAlbumFragment) reads
 * one page of the member's purchased albums (member/member/album) into an AlbumInfo: each album
 * with its serial number, title, artist, cover, type and track count, and whether the page is the
 * last. A failed request or an unreadable reply posts null, which the screen shows as an error.
 */
public final class ResponseCallback implements Callback<ApiResponse> {
    public final int kind;
    public final Activity activity;
    public final MutableLiveData liveData;

    public ResponseCallback(int kind, Activity activity, MutableLiveData liveData) {
        this.kind = kind;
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
            JSONObject data = new JSONObject(new Gson().toJson(body.getData()));
            AlbumInfo info = new AlbumInfo();
            info.albums = new ArrayList();
            JSONArray list = data.has("list") ? data.getJSONArray("list") : new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                JSONObject front = item.has("front") ? item.getJSONObject("front") : null;
                Album album = new Album();
                album.albumNo = item.optInt("album_no", 0);
                // The serial number is shown in four groups of four characters.
                album.code = item.optString("serialnumber", "");
                album.name = AppUtils.decodeText(item.optString("album_title", ""));
                album.subtitle = AppUtils.decodeText(item.optString("artist_name", ""));
                album.type = item.optString("album_type", "");
                album.coverUrl = front != null ? front.optString("origin", "") : "";
                album.trackCount = item.optInt("track_count", 0);
                info.albums.add(album);
            }
            info.isLast = !data.optBoolean("is_more", false);
            info.totalCount = data.optInt("total", info.albums.size());
            this.liveData.setValue(info);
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
