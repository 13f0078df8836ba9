package app.cast;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.media.RoomHelper;

import com.yalantis.ucrop.UCropActivity;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.InquiryItem;

/**
 * Data access for the database's album rows: holds the database that its queries run against
 * (RoomHelper runs them on the caller's thread). Made with a kind, it is a request's callback
 * instead: 5 the album detail, 6 a smart photo card.
 */
public final class AlbumDao implements retrofit2.Callback {

    public final AppDatabase_Impl database;
    /** The same database, under the name callers use. */
    public final AppDatabase_Impl db;
    /** Inserts an InquiryLatest row, replacing the one stored for the same thread. */
    public final InsertionAdapters firstAdapters;
    /** Inserts an InquiryLatest row unless one is stored for the same thread. */
    public final InsertionAdapters secondAdapters;
    /** A crop request (create): the crop screen's intent and the option extras it is started with. */
    public Object intent;
    public Object extras;
    /** A smart photo card request's callback (kind 6): the holder whose parser reads the response, and the result it is published to. */
    public Object holder;
    public Object result;
    /** Which request's callback this is: 5 the album detail, 6 a smart photo card. */
    public int kind;
    /** The album detail request's screen (kind 5), where an expired session shows its dialog. */
    public android.app.Activity activity;

    public AlbumDao(AppDatabase_Impl database) {
        this.database = database;
        this.db = database;
        this.firstAdapters = new InsertionAdapters(3);
        this.secondAdapters = new InsertionAdapters(4);
    }

    /** Records the last message the member read in an inquiry thread, on the caller's thread. */
    public final void insertInquiry(InquiryItem item) {
        RoomHelper.performBlocking(this.database, false, true, new ActionCallback(this, item, 0));
    }

    /** The database the queries run against. */
    public final AppDatabase_Impl getDatabase() {
        return this.database;
    }

    private AlbumDao(Uri source, Uri destination) {
        this.database = null;
        this.db = null;
        this.firstAdapters = null;
        this.secondAdapters = null;
        Bundle options = new Bundle();
        options.putParcelable(UCropActivity.EXTRA_INPUT_URI, source);
        options.putParcelable(UCropActivity.EXTRA_OUTPUT_URI, destination);
        this.intent = new Intent();
        this.extras = options;
    }

    /** A request to crop the image at source and write the result to destination. */
    public static AlbumDao create(Uri source, Uri destination) {
        return new AlbumDao(source, destination);
    }

    /** Caps the cropped image's width and height in pixels. */
    public final void setMaxSize(int width, int height) {
        ((Bundle) this.extras).putInt(UCropActivity.EXTRA_MAX_SIZE_X, width);
        ((Bundle) this.extras).putInt(UCropActivity.EXTRA_MAX_SIZE_Y, height);
    }

    /**
     * The callback of a smart photo card request (kind 6, as DaoHolder's): the response data is
     * parsed by the holder and published to result.
     */
    public AlbumDao(Object holder, Object result, int kind, boolean flag) {
        this.database = null;
        this.db = null;
        this.firstAdapters = null;
        this.secondAdapters = null;
        this.holder = holder;
        this.result = result;
        this.kind = kind;
    }

    /**
     * The callback of an album detail request (kind 5, AlbumHolder.requestItems): the reply's
     * album is read into an Album and published to result.
     */
    public AlbumDao(int kind, android.app.Activity activity, androidx.lifecycle.MutableLiveData result) {
        this.database = null;
        this.db = null;
        this.firstAdapters = null;
        this.secondAdapters = null;
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    /**
     * The album of an album detail reply ("info"), under the names the album screens read it by:
     * its number, types, titles, artist, dates, sale and badge values, cover, serial number, and
     * whether the member owns it, must download it first and may have it mailed. No "info" gives
     * null.
     */
    public static io.zenderen.zenderen.models.Album readAlbum(org.json.JSONObject object) throws org.json.JSONException {
        if (!object.has("info")) {
            return null;
        }
        org.json.JSONObject info = object.getJSONObject("info");
        org.json.JSONObject front = info.has("front") ? info.getJSONObject("front") : null;
        io.zenderen.zenderen.models.Album album = new io.zenderen.zenderen.models.Album(info.getInt("album_no"),
                info.optString("album_type", ""), info.optString("type", ""), info.optString("type_text", ""),
                info.optString("demo_album_type", "PREVIEW"), info.optString("kind", ""),
                util.AppUtils.decodeText(info.optString("album_title", "")),
                util.AppUtils.decodeText(info.optString("artist_name", "")),
                info.optString("release_date", ""), info.optString("service_release_date", ""),
                info.optString("access_album", "N").toUpperCase().equals("Y"),
                info.optString("sale_type", "P"), front != null ? front.optString("origin", "") : "", 0, "", 0, true);
        album.title = album.albumTitle;
        album.artist = album.artistName;
        album.subtitle = album.artistName;
        album.status = album.albumTypeText;
        album.coverUrl = album.imgFrontUrl;
        album.imageUrl = album.imgFrontUrl;
        // The swiper's album sheet reads the type label as its headline and the album type as the
        // card type; an album without a shop link shows no link row, and the row opens the link.
        album.headline = album.albumTypeText;
        album.cardType = album.albumType;
        album.statusFlag = info.optString("status_flag", "");
        album.link = info.optString("nemozshop_url", "");
        album.shopUrl = album.link;
        album.lyricsOnly = info.optString("lyrics_only", "N");
        album.code = info.optString("serialnumber", "");
        album.genre = info.optString("genre", "");
        album.description = util.AppUtils.decodeText(info.optString("description", ""));
        album.lyricist = info.optString("lyricist", "");
        album.composer = info.optString("composer", "");
        album.audioRequired = info.optString("download_required", "N").toUpperCase().equals("Y");
        album.emailYn = info.optString("email_yn", "N");
        return album;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        api.ApiResponse body = (api.ApiResponse) response.body();
        if (this.kind == 5) {
            // An expired session shows its dialog; any other reply without an album posts null,
            // which the screens show as a load error.
            if (util.AppUtils.isSuccess05(body)) {
                util.AppUtils.showSessionExpiredDialog(this.activity);
                return;
            }
            try {
                ((androidx.lifecycle.MutableLiveData) this.result).setValue(body == null || body.getData() == null ? null
                        : readAlbum(new org.json.JSONObject(new com.google.gson.Gson().toJson(body.getData()))));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                ((androidx.lifecycle.MutableLiveData) this.result).setValue(null);
            }
            return;
        }
        if (body == null || body.getData() == null) {
            ((androidx.lifecycle.MutableLiveData) this.result).setValue(null);
            return;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(new com.google.gson.Gson().toJson(body.getData()));
            ((androidx.lifecycle.MutableLiveData) this.result).setValue(app.bridge.ClickListener.parseCard((app.bridge.ClickListener) this.holder, json));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            ((androidx.lifecycle.MutableLiveData) this.result).setValue(null);
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((androidx.lifecycle.MutableLiveData) this.result).setValue(null);
    }
}
