package io.zenderen.zenderen.models;

/**
 * The home page that PopupViewModel.loadDefault hands to its request callback (IncludedLayouts
 * kind 16 fills in the HomePage lists); the four loose values start null.
 */
public final class PlaylistItemViewHolder extends HomePage {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
