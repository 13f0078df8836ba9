package format;

import android.widget.TextView;

import app.player.AppPreferences;

import java.util.Locale;

/**
 * Small text jobs of the list screens: the item count of a list, and the check that the
 * preferences store is open before a screen reads it.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /**
     * Makes sure AppPreferences has been opened (the application opens it at start); throws
     * otherwise, so no screen reads an unopened store.
     */
    public static void initPreferences() {
        AppPreferences.getInstance();
    }

    /** Shows count in ASCII digits whatever the device locale, for example 12 as "12". */
    public static void setCount(int count, TextView view) {
        view.setText(String.format(Locale.ROOT, "%d", Integer.valueOf(count)));
    }
}
