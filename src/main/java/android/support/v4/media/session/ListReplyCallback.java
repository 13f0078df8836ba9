package android.support.v4.media.session;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import app.bridge.ClickListener;

import util.AppUtils;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumInfo;
import io.zenderen.zenderen.models.InquiryMessage;
import io.zenderen.zenderen.models.LyricLine;
import io.zenderen.zenderen.models.NoticeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The program's list callback that the build placed in this package: kind 12 reads one page of the
 * member's album list (AlbumListFragment, and MyAlbumListFragment's first page) into an AlbumInfo, kind 15 reads the voice book artists
 * (VoiceAllArtistListFragment) into a list of ArtistHeader, kind 14 reads a smart photo card's
 * lyric (VoicePlayerFragment) into LyricLines, as the card lyric callback does, and kind 13 reads
 * an inquiry's thread (InquiryDetailFragment, and FragmentResultObserver after a message is sent)
 * into a NoticeModel. A failed request or an unreadable reply posts null, which the observers show
 * as an error or skip.
 */
public final class ListReplyCallback implements Callback<ApiResponse> {
    public final int kind;
    /** The request's holder: the voice ClickListener (parsers) for kind 15; kinds 12, 13 and 14 don't read it. */
    public final Object holder;
    public final Activity activity;
    public final MutableLiveData liveData;
    /** The lyric language of a kind 14 request, which each LyricLine keeps; null for the other kinds. */
    public final String language;
    /** The animator this object runs, if any; AnimatorEndListener kind 7 clears it when it ends. */
    public Object animator;

    public ListReplyCallback(Object holder, Activity activity, MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.activity = activity;
        this.liveData = liveData;
        this.language = null;
    }

    /** The lyric form (kind 14): the language asked for and the LiveData the player panel observes. */
    public ListReplyCallback(int kind, Activity activity, String language, androidx.lifecycle.LiveData liveData, boolean flag) {
        this.kind = kind;
        this.holder = null;
        this.activity = activity;
        this.language = language;
        this.liveData = (MutableLiveData) liveData;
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
            switch (this.kind) {
                case 12: {
                    AlbumInfo info = new AlbumInfo();
                    info.albums = readAlbums(data);
                    // The last page is the one after which the server has no more albums.
                    info.isLast = !data.optBoolean("is_more", false);
                    info.totalCount = data.optInt("total", info.albums.size());
                    this.liveData.setValue(info);
                    return;
                }
                case 13: {
                    this.liveData.setValue(readInquiry(data));
                    return;
                }
                case 14: {
                    this.liveData.setValue(readLyrics(data, this.language));
                    return;
                }
                default: {
                    ArrayList artists = data.has("list")
                            ? ClickListener.parseArtistList((ClickListener) this.holder, data, "list") : new ArrayList();
                    this.liveData.setValue(artists);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.liveData.setValue(null);
        }
    }

    /**
     * The albums of an album list reply ("list"), with the same fields and defaults as the hidden
     * album list; no "list" gives an empty list.
     */
    public static ArrayList readAlbums(JSONObject object) throws JSONException {
        ArrayList albums = new ArrayList();
        JSONArray list = object.has("list") ? object.getJSONArray("list") : new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            JSONObject front = item.has("front") ? item.getJSONObject("front") : null;
            Album album = new Album(item.getInt("album_no"),
                    item.getString("album_type"), item.getString("type"),
                    item.getString("type_text"),
                    item.optString("demo_album_type", "PREVIEW"),
                    item.getString("kind"), AppUtils.decodeText(item.getString("album_title")),
                    AppUtils.decodeText(item.getString("artist_name")),
                    item.has("release_date") ? item.getString("release_date") : "",
                    item.getString("service_release_date"),
                    item.getString("access_album").toUpperCase().equals("Y"),
                    item.has("sale_type") ? item.getString("sale_type") : "P",
                    front != null ? front.optString("origin", "") : "", 0, "", 0, true);
            album.lyricsOnly = item.optString("lyrics_only", "N");
            albums.add(album);
        }
        return albums;
    }

    /**
     * An inquiry detail reply ("inquiry"): its category's guide as the content, which the chat
     * opens with, its status ("E" when it is closed) and the messages of its thread ("list"),
     * oldest first, each with its number, text, date and the URLs of its files ("images") as the
     * chat reads them; no "inquiry" gives null.
     */
    public static NoticeModel readInquiry(JSONObject object) throws JSONException {
        if (!object.has("inquiry")) {
            return null;
        }
        JSONObject inquiry = object.getJSONObject("inquiry");
        NoticeModel detail = new NoticeModel();
        detail.content = AppUtils.decodeText(inquiry.optString("guide", ""));
        detail.status = inquiry.optString("status", "");
        JSONArray list = inquiry.has("list") ? inquiry.getJSONArray("list") : new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            InquiryMessage message = new InquiryMessage(AppUtils.decodeText(item.optString("text", "")), item.getString("c_date"));
            message.messageNo = item.getInt("no");
            message.type = item.optString("type", "CHAT");
            message.side = item.optString("side", "U");
            JSONArray images = item.has("images") ? item.getJSONArray("images") : new JSONArray();
            for (int j = 0; j < images.length(); j++) {
                message.images.add(images.getString(j));
            }
            detail.replies.add(message);
        }
        return detail;
    }

    /**
     * The lines of a lyric reply ("lyric"): each line ends where the next entry starts and the last
     * one gets 0; entries without "text" are skipped but still bound the line before them.
     */
    public static ArrayList readLyrics(JSONObject object, String language) throws JSONException {
        ArrayList lines = new ArrayList();
        JSONArray lyrics = object.has("lyric") ? object.getJSONArray("lyric") : new JSONArray();
        for (int i = 0; i < lyrics.length(); i++) {
            JSONObject line = lyrics.getJSONObject(i);
            if (!line.has("text")) {
                continue;
            }
            LyricLine lyric = new LyricLine();
            lyric.startTime = AppUtils.parseTime(line.getString("from"));
            lyric.endTime = i < lyrics.length() - 1 ? AppUtils.parseTime(lyrics.getJSONObject(i + 1).getString("from")) : 0L;
            lyric.text = AppUtils.decodeText(line.optString("text", ""));
            lyric.altText = line.has("text_hangeul") ? AppUtils.decodeText(line.getString("text_hangeul")) : "";
            lyric.languageCode = language;
            lines.add(lyric);
        }
        return lines;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.liveData.setValue(null);
    }
}
