package config;

import prefs.PrefsWriter;

/**
 * The app's shared settings object: whether the album list must reload, the album list's sort
 * (index and value), the app id the server knows this app by, and the member's access token.
 */
public final class AppConfig {

    /** The id this app sends to the server in its "app" field. */
    public static final String APP_ID = "YG";

    private static AppConfig instance;

    /** True when the album list must reload the next time it is shown. */
    public boolean needsRefresh;

    /** The index of the album list's sort option. */
    public int sortIndex;

    /** The value of the album list's sort option, as sent to the server. */
    public String sortValue;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** Makes sure the stored preferences are loaded before they are read. */
    public final void loadPreferences() {
        PrefsWriter.ensureLoaded();
    }

    public final String getAppId() {
        return APP_ID;
    }

    /** The logged-in member's access token, from the stored preferences. */
    public final String getAccessToken() {
        return PrefsWriter.getAccessToken();
    }
}
