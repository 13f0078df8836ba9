package app.common;

/**
 * Constants shared by the settings tasks: the log tag.
 */
public final class AppConstants {
    public static final String TAG = "AppConstants";

    private AppConstants() {
    }
}
