package io.zenderen.zenderen.models;

/**
 * Four loose values handed together to a request callback; each starts null.
 */
public final class PlaylistItemViewHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
