/*
 * Handles the result of a launched activity for the library list. The main activity is refreshed
 * on every result, but the rest runs only for result code 5000: it stops playback in the player
 * container, rebuilds the session's detail from the library view model's current playback info or
 * clears it, hides the player view and reloads the playlists.
 */
package app.ui3;

import androidx.appcompat.app.AppCompatActivity;

import android.view.View;

import app.viewmodel.UserSession;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class LibraryResultListener implements ActivityResultCallback {

    public final LibraryListFragment fragment;

    public LibraryResultListener(LibraryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;

        ArrayList<AlbumInfo2> titles = LibraryListFragment.titles;
        LibraryListFragment fragment = this.fragment;
        fragment.mainActivity.refresh();
        if (result.getResultCode() != 5000) {
            return;
        }

        Fragment context = ((AppCompatActivity) fragment.activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // The instanceof check also covers an empty container, where findFragmentById gives null.
        if (context instanceof AudioPlayerFragment) {
            ((AudioPlayerFragment) context).stopPlayback();
        }

        PlaybackInfo playbackInfo = (PlaybackInfo) fragment.libraryViewModel.getLiveData().getValue();
        if (playbackInfo != null) {
            UserSession session = fragment.userSession;
            DetailResponse detailResponse = new DetailResponse(playbackInfo, 0L, true, false, false);
            session.setDetail(detailResponse);
        } else {
            fragment.userSession.setDetail(null);
        }

        fragment.binding.playerView.setVisibility(View.GONE);

        fragment.loadPlaylists(true);
    }
}
