/*
 * Handles taps on an artist entry and navigates through NavigationController, passing the artist
 * in a Bundle. Mode 0 opens the voice book detail screen with only the artist number. Any other
 * mode opens the voice card detail screen with the header's number, names, image and counts.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;

public final class ArtistClickListener implements View.OnClickListener {
    public final int mode;
    public final ArtistHeader artist;

    public ArtistClickListener(ArtistHeader artistHeader, int mode) {
        this.mode = mode;
        this.artist = artistHeader;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = VoiceBookFragment.artistList;
                Bundle bundle = new Bundle();
                // The voice book detail screen receives nothing but this key.
                bundle.putInt("artistNo", this.artist.artistNo);
                NavigationController.getInstance().navigate(R.id.voicebook_detail, bundle);
                return;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("artistNo", this.artist.artistNo);
                bundle2.putString("artistName", this.artist.artistName);
                bundle2.putString("artistGroupName", this.artist.groupName);
                bundle2.putString("artistImageUrl", this.artist.artistImage);
                bundle2.putInt("numCollection", this.artist.numCollection);
                // Key numTotal carries totalCount, so the destination must read these exact key
                // strings.
                bundle2.putInt("numTotal", this.artist.totalCount);
                NavigationController.getInstance().navigate(R.id.voice_card_detail, bundle2);
                return;
        }
    }
}
