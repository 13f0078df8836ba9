package listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.ArtistHeader;

/**
 * Click on an artist's card-count badge on the voice card main screen (kind 16): opens the voice
 * card detail of that artist, with the same arguments the artist's own card passes.
 */
public final class CardListClickListener implements View.OnClickListener {
    public final VoiceCardMainFragment fragment;
    public final ArtistHeader artist;
    public final Activity activity;
    public final int kind;

    public CardListClickListener(VoiceCardMainFragment fragment, ArtistHeader artist, Activity activity, int kind) {
        this.fragment = fragment;
        this.artist = artist;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("artistNo", this.artist.artistNo);
        bundle.putString("artistName", this.artist.artistName);
        bundle.putString("artistGroupName", this.artist.groupName);
        bundle.putString("artistImageUrl", this.artist.artistImage);
        bundle.putInt("numCollection", this.artist.numCollection);
        bundle.putInt("numTotal", this.artist.totalCount);
        NavigationController.getInstance().navigate(R.id.voice_card_detail, bundle);
    }
}
