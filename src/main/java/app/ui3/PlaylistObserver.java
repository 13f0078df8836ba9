/*
 * First step of loading the video page: stores the new episode list, reads the current episode and
 * requests its card. The card result goes to a PlayerVideoObserver2 bound to this observer.
 * expectedId ties the whole chain to one load, so results are dropped once the fragment's
 * loadCounter has moved on or its binding is null.
 */
package app.ui3;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;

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
            // The list is refilled in place rather than replaced, so the fragment keeps the same
            // list object.
            frag.episodes.clear();
            frag.episodes.addAll(list);
            
            PlayerVideoFragment episodeFragment = fragment;
            episodeFragment.currentEpisode = (PlaybackInfo) episodeFragment.viewModel.getCurrentEpisode().getValue();
            
            PlayerVideoFragment cardFragment = fragment;
            // With no current episode, no card is requested and the chain stops here.
            if (cardFragment.currentEpisode != null) {
                androidx.lifecycle.MutableLiveData liveData = cardFragment.albumViewModel.getCard(cardFragment.activity, cardFragment.currentEpisode.albumId, cardFragment.currentEpisode.trackId);
                PlayerVideoObserver2 observer = new PlayerVideoObserver2(this, liveData, cardFragment.currentEpisode);
                // Observed with the view lifecycle owner, so delivery stops when the fragment's
                // view is destroyed.
                liveData.observe(cardFragment.getViewLifecycleOwner(), observer);
            }
        }
    }
}
