package app.model;

import java.util.Locale;

/**
 * Locale-independent upper-casing for the background work.
 */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** Upper-cases the text the same way on every device locale; null stays null. */
    public static String upperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
