/*
 * Feeds LiveData updates into a TrackDetailFragment: kind 0 stores the new Album, any other kind
 * stores the new track list, and both then call bindData so the fragment redraws from whatever
 * album and tracks it holds at that moment.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

public final class DetailObserver implements Observer {

    public final int kind;
    public final TrackDetailFragment fragment;

    public DetailObserver(TrackDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Album album = (Album) value;
                TrackDetailFragment fragment = this.fragment;
                fragment.album = album;
                fragment.bindData();
                return;
            }
            default: {
                ArrayList<MediaItem> res = (ArrayList<MediaItem>) value;
                TrackDetailFragment fragment = this.fragment;
                // A null list is stored as it is, and bindData is still called.
                fragment.tracks = res;
                fragment.bindData();
            }
        }
    }
}
