package app.adapter;

import app.databinding.ProfileInfoBinding;

/**
 * Album row holder whose clicks change the adapter's shared selection set.
 */
public final class AlbumItemHolder extends d2.d0_2 {

    public final ProfileInfoBinding binding;

    public final TrackListAdapter2 selectionState;

    public AlbumItemHolder(TrackListAdapter2 trackListAdapter2, ProfileInfoBinding profileInfoBinding) {
        super(profileInfoBinding.y);
        this.selectionState = trackListAdapter2;
        this.binding = profileInfoBinding;
    }
}
