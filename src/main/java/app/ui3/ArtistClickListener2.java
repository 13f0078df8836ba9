/*
 * Opens the voice artist screen for one ArtistHeader when a view is clicked, passing its artistNo
 * under the key "artistNo" through the current NavigationController. The kind given to the
 * constructor picks the switch branch, and every value of kind leads to the same navigation.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.ArtistHeader;

public final class ArtistClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; case 0 and the default branch build the same bundle and
     * destination.
     */
    public final int kind;
    public final VoiceCardMainFragment fragment;
    public final ArtistHeader artist;

    public ArtistClickListener2(VoiceCardMainFragment voiceCardMainFragment, ArtistHeader artistHeader, int kind) {
        this.kind = kind;
        this.fragment = voiceCardMainFragment;
        this.artist = artistHeader;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                // artistNo is read at click time, so a change to the header after the listener is
                // built is still used.
                bundle.putInt("artistNo", artist.artistNo);
                NavigationController.current().navigate(R.id.voice_artist_destination, bundle);
                break;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("artistNo", artist.artistNo);
                NavigationController.current().navigate(R.id.voice_artist_destination, bundle);
                break;
            }
        }
    }
}
