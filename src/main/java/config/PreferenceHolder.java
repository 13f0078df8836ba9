package config;

import android.content.SharedPreferences;

import app.player.AppPreferences;

/**
 * The app's preferences store (AppPreferences.prefs) under the name the album register screen
 * reads it by. The application opens the store at startup, before any screen touches this class,
 * so the store is read here once, when the class is first used.
 */
public final class PreferenceHolder {
    public static final SharedPreferences prefs = AppPreferences.prefs;

    private PreferenceHolder() {
    }
}
