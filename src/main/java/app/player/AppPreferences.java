package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * The app's one preferences store. init(Context) opens it once at startup; prefs and preferences
 * are the same SharedPreferences, read and written directly by the settings code.
 */
public final class AppPreferences {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static AppPreferences instance;

    /** Opens the default preferences of the application context; later calls keep the first store. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppPreferences();
            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            preferences = prefs;
        }
    }

    /**
     * Throws until init(Context) has run, so no caller reads an unopened store.
     */
    public static AppPreferences getInstance() {
        AppPreferences current = instance;
        if (current == null) {
            throw new NullPointerException("Please call init() before getting the instance.");
        }
        return current;
    }

    /**
     * The card numbers the member played, most recent first, stored comma-joined under
     * "LIST_PLAYED_CARD_NO_" plus the member number; an empty list when none are stored.
     */
    public final ArrayList<Integer> getPlayedCards(int memberNo) {
        ArrayList<Integer> cards = new ArrayList<>();
        String stored = prefs.getString("LIST_PLAYED_CARD_NO_" + memberNo, "");
        for (String part : stored.split(",")) {
            if (!part.trim().isEmpty()) {
                cards.add(Integer.valueOf(part.trim()));
            }
        }
        return cards;
    }

    /** The played card numbers of a member, as getPlayedCards gives them. */
    public static ArrayList<Integer> getTrackList(int memberNo) {
        return getInstance().getPlayedCards(memberNo);
    }
}
