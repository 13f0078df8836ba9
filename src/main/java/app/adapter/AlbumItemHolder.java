/*
 * Holds one inflated row binding together with the TrackListAdapter2 whose selection set, context
 * and host ClickHandler2 reads and updates when that row is tapped.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileInfoBinding;

public final class AlbumItemHolder extends RecyclerView.ViewHolder {

    public final ProfileInfoBinding binding;

    public final TrackListAdapter2 selectionState;

    public AlbumItemHolder(TrackListAdapter2 trackListAdapter2, ProfileInfoBinding profileInfoBinding) {
        super(profileInfoBinding.getRoot());
        this.selectionState = trackListAdapter2;
        this.binding = profileInfoBinding;
    }
}
