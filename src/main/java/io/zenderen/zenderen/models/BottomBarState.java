package io.zenderen.zenderen.models;

/**
 * Whether the bottom bar is hidden and whether the root layout under it is shown.
 */
public class BottomBarState {
    public boolean hidden;
    public boolean rootVisible;

    public BottomBarState(boolean hidden, boolean rootVisible) {
        this.hidden = hidden;
        this.rootVisible = rootVisible;
    }
}
