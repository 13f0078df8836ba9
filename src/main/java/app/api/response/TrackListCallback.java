/*
 * Retrofit callback that parses either video chapters (kind 0) or an album with its tracks (any
 * other kind) from an ApiResponse and posts them to a LiveData. Before parsing,
 * AppUtils.isSuccess05 decides whether to show the session-expired dialog on the activity instead.
 * The data is serialised with Gson and reparsed with org.json. A chapter's end time comes from the
 * next chapter's start. Tracks are built only for the DVD and AUDIO types, each with its own rules
 * for where the media URL comes from. Parse errors and a null body post null in both branches.
 */
package app.api.response;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import util.AppUtils;

import formatting.TextFormat;

import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.TrackListResult;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrackListCallback implements Callback<ApiResponse> {
    // 0: video chapters, otherwise: album tracks
    public final int kind;
    /**
     * Used only as the host for the session-expired dialog.
     */
    public final Activity activity;
    public final MutableLiveData callback;

    public TrackListCallback(Activity activity, MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = liveData;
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
                        ArrayList<Chapter> list = new ArrayList<>();
                        // A null body (an error HTTP status) posts null, as onFailure does; nothing
                        // is posted for a null inner body.
                        if (result.body() != null && result.body().getData() != null) {
                            String json = new Gson().toJson(result.body().getData());
                            JSONObject jsonObject = new JSONObject(json);
                            // Without a "video_chapter" key an empty list is posted.
                            if (jsonObject.has("video_chapter")) {
                                JSONArray items = jsonObject.getJSONArray("video_chapter");
                                for (int i = 0; i < items.length(); i++) {
                                    String itemJson = items.get(i).toString();
                                    JSONObject item = new JSONObject(itemJson);
                                    // from is required on every chapter, because each chapter also
                                    // reads the following chapter's from to set its own end.
                                    long startMillis = TextFormat.parseTimeMillis(item.getString("from"));
                                    // A chapter ends where the next one starts; the last one has no end
                                    long endMillis = i < items.length() - 1 ? TextFormat.parseTimeMillis(new JSONObject(items.get(i + 1).toString()).getString("from")) : 0L;
                                    // thumbnail and text are optional and become empty strings.
                                    String thumbnail = item.optString("thumbnail", "");
                                    String text = TextFormat.normalizeText(item.optString("text", ""));
                                    Chapter chapter = new Chapter();
                                    chapter.thumbnailUrl = thumbnail;
                                    chapter.startTime = startMillis;
                                    // For starts of 0, 90000 and 180000 ms the ends come out as
                                    // 90000, 180000 and 0, so an end of 0 marks the last chapter.
                                    chapter.endTime = endMillis;
                                    chapter.title = text;
                                    chapter.isPlaying = false;
                                    list.add(chapter);
                                }
                            }
                            this.callback.postValue(list);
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
                        ArrayList<MediaItem> tracks = new ArrayList<>();
                        // Stays null when "myAlbum" is absent; the tracks are still posted
                        // alongside it.
                        AlbumInfo2 album = null;
                        if (result.body() != null && result.body().getData() != null) {
                            String json = new Gson().toJson(result.body().getData());
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("myAlbum")) {
                                JSONObject albumJson = jsonObject.getJSONObject("myAlbum");
                                // no, name, memo and track_count are required. image,
                                // default_image and background_color default to empty strings.
                                album = new AlbumInfo2(albumJson.getInt("no"), albumJson.optString("image", ""), albumJson.optString("default_image", ""), albumJson.optString("background_color", ""), albumJson.getString("name"), albumJson.getString("memo"), albumJson.getInt("track_count"));
                            }
                            // Without a "list" key the track list is empty.
                            if (jsonObject.has("list")) {
                                JSONArray items = jsonObject.getJSONArray("list");
                                for (int i = 0; i < items.length(); i++) {
                                    String itemJson = items.get(i).toString();
                                    JSONObject item = new JSONObject(itemJson);
                                    JSONObject front = null;
                                    // front is optional for tracks; without it an empty string is
                                    // passed as the origin.
                                    if (item.has("front")) {
                                        front = item.getJSONObject("front");
                                    }
                                    // The hash code only narrows the match, and each case confirms
                                    // the exact type with equals, since different strings can
                                    // share a hash code. Types other than DVD and AUDIO are
                                    // skipped. A missing type throws, which posts null for the
                                    // whole response.
                                    switch (item.getString("type").hashCode()) {
                                        case 68082:
                                            if (item.getString("type").equals("DVD")) {
                                                // hls is required. If its "1080" entry is missing or
                                                // empty, external_hls is read instead and must
                                                // exist. An empty "1080" there still adds the track,
                                                // with an empty URL.
                                                JSONObject hls = item.getJSONObject("hls");
                                                if (hls.optString("1080", "").isEmpty()) {
                                                    hls = item.getJSONObject("external_hls");
                                                }
                                                String hlsUrl = hls.optString("1080", "");
                                                // For DVD, track_no and card_no default to 0, and
                                                // screen_type is passed where AUDIO passes lang.
                                                // lead_single must be exactly "Y". zenderen_only and
                                                // story_content are upper-cased before comparing,
                                                // and story_content defaults to "N".
                                                tracks.add(new MediaItem(item.getInt("album_no"), item.optInt("track_no", 0), item.optInt("card_no", 0), item.getString("type"), TextFormat.normalizeText(item.getString("title")), TextFormat.normalizeText(item.getString("artist_name")), item.getString("screen_type"), front != null ? front.optString("origin", "") : "", item.getInt("mediafile_length"), item.getString("lead_single").equals("Y"), item.getString("zenderen_only").toUpperCase(Locale.ROOT).equals("Y"), item.optString("story_content", "N").toUpperCase(Locale.ROOT).equals("Y"), item.optInt("endtime", 0), hlsUrl, item.getInt("my_album_track_no")));
                                            }
                                            break;
                                        case 62628790:
                                            if (item.getString("type").equals("AUDIO")) {
                                                // "dd" is required. Within it, "320" is preferred
                                                // over "128", and with neither the URL is empty.
                                                JSONObject files = item.getJSONObject("dd");
                                                String fileUrl = files.has("320") ? files.getString("320") : files.has("128") ? files.getString("128") : "";
                                                // "320_inst" is optional and defaults to an empty
                                                // string.
                                                String instrumentalUrl = files.optString("320_inst", "");
                                                // Unlike DVD, AUDIO requires track_no and lang, and
                                                // also reads recording_permit as a Y/N flag
                                                // defaulting to "N". For both types endtime defaults
                                                // to 0, while mediafile_length and my_album_track_no
                                                // are required.
                                                tracks.add(new MediaItem(item.getInt("album_no"), item.getInt("track_no"), item.optInt("card_no", 0), item.getString("type"), TextFormat.normalizeText(item.getString("title")), TextFormat.normalizeText(item.getString("artist_name")), item.getString("lang"), front != null ? front.optString("origin", "") : "", fileUrl, instrumentalUrl, item.getInt("mediafile_length"), item.getString("lead_single").equals("Y"), item.getString("zenderen_only").toUpperCase(Locale.ROOT).equals("Y"), item.optString("story_content", "N").toUpperCase(Locale.ROOT).equals("Y"), item.optString("recording_permit", "N").toUpperCase(Locale.ROOT).equals("Y"), item.optInt("endtime", 0), item.getInt("my_album_track_no")));
                                            }
                                            break;
                                    }
                                }
                            }
                            MutableLiveData liveData = this.callback;
                            TrackListResult trackListResult = new TrackListResult();
                            trackListResult.album = album;
                            trackListResult.tracks = tracks;
                            // A freshly loaded result needs no further reload.
                            trackListResult.refreshRequired = false;
                            // postValue queues delivery to the main thread.
                            liveData.postValue(trackListResult);
                        } else if (result.body() == null) {
                            // A null body posts null, while a body with null data posts nothing.
                            this.callback.postValue(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.postValue(null);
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
