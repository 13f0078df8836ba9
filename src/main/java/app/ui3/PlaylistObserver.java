package app.ui3;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;

/**
 * Observes the episode list for one load. expectedId records the fragment's load counter when the
 * load started.
 */
public final class PlaylistObserver implements androidx.lifecycle.Observer {
    public final PlayerVideoFragment fragment;
    public final long expectedId;

    public PlaylistObserver(PlayerVideoFragment fragment, long expectedId) {
        this.fragment = fragment;
        this.expectedId = expectedId;
    }

    @Override
    public final void onChanged(Object o) {
        ArrayList<PlaybackInfo> list = (ArrayList<PlaybackInfo>) o;
        PlayerVideoFragment frag = fragment;
        // Ignore results that belong to an outdated load
        if (frag.binding != null && expectedId == frag.loadCounter) {
            // The list is replaced rather than appended, so a repeated delivery does not duplicate
            // episodes.
            frag.episodes.clear();
            frag.episodes.addAll(list);
            
            PlayerVideoFragment f = fragment;
            f.currentEpisode = (PlaybackInfo) f.viewModel.getCurrentEpisode().getValue();
            
            PlayerVideoFragment f2 = fragment;
            if (f2.currentEpisode != null) {
                androidx.lifecycle.MutableLiveData liveData = f2.albumViewModel.getCard(f2.activity, f2.currentEpisode.albumId, f2.currentEpisode.trackId);
                PlayerVideoObserver2 observer = new PlayerVideoObserver2(this, liveData, f2.currentEpisode);
                // Bound to the fragment's lifecycle owner, so the card observer stops with the
                // view.
                liveData.observe(f2.getViewLifecycleOwner(), observer);
            }
        }
    }
}
