package data;

/**
 * What the main screen's toolbar shows for a screen: its title, or none, and whether the change
 * is animated.
 */
public final class HeaderState {
    /** The title; null clears it. */
    public final String title;
    public final boolean animate;

    /** A header with the title. */
    public HeaderState(String title, boolean animate) {
        this.title = title;
        this.animate = animate;
    }

    /** A header without a title. */
    public HeaderState(boolean animate) {
        this(null, animate);
    }
}
