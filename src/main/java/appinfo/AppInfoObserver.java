package appinfo;

import androidx.lifecycle.Observer;

import app.player.UserPrefs;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observers of the app's start-up information, one kind per screen: 12 the album register screen,
 * which keeps whether a newer app version exists and where to get it (update_available,
 * url_apkdownload) for the screens that offer the update. A missing answer changes nothing.
 */
public final class AppInfoObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public AppInfoObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind != 12 || value == null) {
            return;
        }
        try {
            JSONObject info = new JSONObject(new Gson().toJson(value));
            UserPrefs.updateAvailable = info.optBoolean("update_available", false);
            UserPrefs.apkDownloadUrl = info.optString("url_apkdownload", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
