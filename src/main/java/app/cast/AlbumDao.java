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
 * (RoomHelper runs them on the caller's thread).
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
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        api.ApiResponse body = (api.ApiResponse) response.body();
        if (body == null || body.getData() == null) {
            return;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(new com.google.gson.Gson().toJson(body.getData()));
            ((androidx.lifecycle.MutableLiveData) this.result).setValue(app.bridge.ClickListener.parseCard((app.bridge.ClickListener) this.holder, json));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((androidx.lifecycle.MutableLiveData) this.result).setValue(null);
    }
}
