package config;

import android.content.SharedPreferences;

import app.player.AppPreferences;

/**
 * A stored int setting that the popup requests send with their key: the app version value kept in
 * the app's preferences (AppPreferences) under key; reading it gives 0 while none is stored.
 */
public final class ConfigValue {
    /** The preference name. */
    public final String key = "app_ver";
    /** Where the value is kept. */
    public final Store store = new Store();

    /** The app's preferences. */
    public static final class Store {
        /** A reader over the preferences as they are now. */
        public Reader reader() {
            return new Reader(AppPreferences.prefs);
        }
    }

    /** Reads int values by name; an absent value, or no opened store, reads 0. */
    public static final class Reader {
        private final SharedPreferences prefs;

        public Reader(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public int getInt(String key) {
            return this.prefs == null ? 0 : this.prefs.getInt(key, 0);
        }
    }
}
