package pages;

/**
 * A screen that a click can close (ClickListener kind 7 closes the album selection dialog this way
 * after flagging it).
 */
public interface ScreenRefresher {
    /** Closes the screen. */
    void close();
}
