/*
 * Turns a JSON object, with a playback helper, into a settings model.
 */
package app.support;

import org.json.JSONException;
import org.json.JSONObject;

import app.playback.AlbumPlayHelper;

public interface SettingsParser {
    SettingsModel parse(AlbumPlayHelper helper, JSONObject json) throws JSONException;
}
