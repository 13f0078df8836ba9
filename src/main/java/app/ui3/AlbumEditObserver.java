/*
 * Handles the single result of an album edit request made from MyAlbumEditFragment, and the mode
 * given at construction picks one of two handlers for both success and error. In mode 0 a
 * successful response carries a new cover image URL. In any other mode it carries a background
 * colour and a default image, and the cover URL is cleared. Both success paths mark the fragment
 * as changed, write into its album and then call its updateCover.
 */
package app.ui3;

import android.util.Log;

import api.ApiResponse;
import logging.ErrorLogger;
import util.AppUtils;

import com.google.gson.Gson;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlbumEditObserver extends DisposableSingleObserver {

    /**
     * Picks the handler: 0 for the cover-image response, any other value for the background and
     * default-image response.
     */
    public final int mode;
    public final MyAlbumEditFragment fragment;

    public AlbumEditObserver(MyAlbumEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0:
                Log.d("TAG_ZENDEREN", "Error : " + e.getMessage());
                // The message is passed through String.valueOf, so an exception whose message is
                // null is still logged.
                ErrorLogger.log(String.valueOf(e.getMessage()));
                return;
            default:
                ErrorLogger.log(String.valueOf(e.getMessage()));
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 0: {
                ApiResponse response = (ApiResponse) value;
                MyAlbumEditFragment fragment = this.fragment;
                // The isSuccess05 check comes before isSuccess00, so a response that meets it
                // shows the session-expired dialog and its data is never read. A response that
                // meets neither check is ignored.
                if (AppUtils.isSuccess05(response)) {
                    AppUtils.showSessionExpiredDialog(fragment.activity);
                } else if (AppUtils.isSuccess00(response)) {
                    try {
                        fragment.isChanged = true;
                        // The response data is turned back into JSON text with Gson so that
                        // org.json can read keys by name; getString throws JSONException when a
                        // key is absent.
                        String data = new Gson().toJson(response.getData());
                        JSONObject json = new JSONObject(data);

                        fragment.album.coverUrl = json.getString("image");
                        fragment.updateCover();
                    } catch (JSONException e) {
                        Log.d("TAG_ZENDEREN", "Error : " + e.getMessage());
                        ErrorLogger.log(Objects.requireNonNull(e.getMessage()));
                    }
                }
                return;
            }
            default: {
                ApiResponse response = (ApiResponse) value;
                MyAlbumEditFragment fragment = this.fragment;
                // Unlike mode 0, this path has no isSuccess05 branch, so only an isSuccess00
                // response is acted on.
                if (AppUtils.isSuccess00(response)) {
                    try {
                        fragment.isChanged = true;
                        String data = new Gson().toJson(response.getData());
                        JSONObject json = new JSONObject(data);
                        fragment.album.backgroundColor = json.getString("background_color");
                        fragment.album.iconUrl = json.getString("default_image");
                        fragment.album.coverUrl = "";
                        fragment.updateCover();
                    } catch (JSONException e) {
                        // By this point isChanged is already true, and the exception leaves
                        // onSuccess unchecked instead of only being logged as in mode 0.
                        throw new RuntimeException(e);
                    }
                }
                return;
            }
        }
    }
}
