/*
 * Holds one album card row and, in openAlbum, turns a list position into navigation to the album
 * detail screen. If a member is loaded who cannot view unreleased albums, and the album is
 * unreleased with a non-empty notice, a non-cancelable dialog shows the notice instead of
 * navigating. The public items and context fields must be set before openAlbum runs, since it
 * reads both.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileCardBinding;
import app.player.UserPrefs;
import io.zenderen.zenderen.R;
import util.AppUtils;
import album.link.NavigationController;
import app.ui2.ConfirmDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;
import java.util.HashMap;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public ProfileCardBinding binding;
    public Context context;
    public ArrayList items;

    /**
     * Position -1 does nothing; any other value must index items, and each entry there is cast to
     * Album.
     */
    public final void openAlbum(int i) {
        if (i != -1) {
            Album album = (Album) items.get(i);
            UserPrefs.getInstance().getClass();
            // With no member loaded, the release check is skipped and navigation goes ahead.
            if (UserPrefs.member != null) {
                UserPrefs.getInstance().getClass();
                if (!UserPrefs.member.canViewUnreleased && !album.released) {
                    String releaseNotice = album.releaseNotice;
                    // An unreleased album with an empty notice still falls through to navigation.
                    if (!AppUtils.isEmpty(releaseNotice)) {
                        Context context = this.context;
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, "RELEASE_NOT_YET", releaseNotice, new CallbackDispatcher(0));
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                        return;
                    }
                }
            }
            int albumNo = album.albumNo;
            androidx.navigation.NavController navigator = NavigationController.getInstance()
                    .getNavigator();
            // The map holds album_no and card_no, with card_no fixed at 0, and each key is copied
            // into the Bundle handed to the detail destination.
            HashMap hashMap = new HashMap();
            hashMap.put("album_no", albumNo);
            hashMap.put("card_no", 0);
            Bundle bundle = new Bundle();
            if (hashMap.containsKey("album_no")) {
                bundle.putInt("album_no", (Integer) hashMap.get("album_no"));
            }
            if (hashMap.containsKey("card_no")) {
                bundle.putInt("card_no", (Integer) hashMap.get("card_no"));
            }
            navigator.navigate(R.id.action_memberAlbum_to_albumDetail, bundle, null);
        }
    }

    public AlbumViewHolder(View view) {
        super(view);
    }
}
