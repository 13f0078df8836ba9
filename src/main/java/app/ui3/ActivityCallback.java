package app.ui3;

/**
 * The host activity of the album list; the list reaches the main screen through it once its
 * albums are shown.
 */
public interface ActivityCallback {
}
