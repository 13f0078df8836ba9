package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * EventBus message that the playlist changed: either its sort method (reloadSource set, the
 * player rebuilds the whole list) or one item moved from one 1-based position to another, with
 * the reordered list in items.
 */
public class PlaylistChangeEvent {
    public String reloadSource;
    public ArrayList items;
    public int fromPosition;
    public int toPosition;

    public PlaylistChangeEvent() {
    }

    public PlaylistChangeEvent(String reloadSource) {
        this.reloadSource = reloadSource;
    }
}
