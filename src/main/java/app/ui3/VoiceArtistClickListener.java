/*
 * Handles three clicks on the voice artist home screen, chosen by id. Id 0 reloads voice models
 * into the fragment's photos, with a VoiceArtistScrollListener as the callback. Id 1 opens the
 * studio detail screen with the current artist's fields. Any other id triggers the activity's back
 * handling.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;

public final class VoiceArtistClickListener implements View.OnClickListener {

    public final int id;
    public final VoiceArtistHomeFragment target;

    public VoiceArtistClickListener(VoiceArtistHomeFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The new VoiceArtistScrollListener is the callback; its accept method receives
                // the resulting list and starts the follow-up fetch.
                AppUtils.loadVoiceModels(this.target.libraryViewModel, this.target.photos, new VoiceArtistScrollListener(this.target));
                return;
            case 1:
                VoiceArtistHomeFragment VoiceArtistHomeFragment = this.target;
                Bundle bundle = new Bundle();
                // artistInfo must be non-null here. The numTotal key is filled from totalCount,
                // and artistImageUrl is filled from artistImage.
                bundle.putInt("artistNo", VoiceArtistHomeFragment.artistInfo.artistNo);
                bundle.putString("artistName", VoiceArtistHomeFragment.artistInfo.artistName);
                bundle.putString("artistGroupName", VoiceArtistHomeFragment.artistInfo.groupName);
                bundle.putString("artistImageUrl", VoiceArtistHomeFragment.artistInfo.artistImage);
                bundle.putInt("numCollection", VoiceArtistHomeFragment.artistInfo.numCollection);
                bundle.putInt("numTotal", VoiceArtistHomeFragment.artistInfo.totalCount);
                NavigationController.getInstance().navigate(R.id.studio_detail, bundle);
                return;
            default:
                // Every id other than 0 and 1, negatives included, lands here.
                this.target.activity.onBackPressed();
        }
    }
}
