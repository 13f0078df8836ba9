/*
 * Reacts to one LiveData change, with kind choosing the branch. For kind 0 it merges fetched album
 * entries into a shared media list, posts the album and a copy of the list through the fragment's
 * view model, labels the first tab with the item count and attaches the pager adapter once. Any
 * other kind reads an ItemModel and either runs a login callback at once or first shows a
 * non-cancelable entry dialog.
 */
package app.ui3;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.adapter.AlbumPagerAdapter;
import app.cast.ActionHolder;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.ui2.EntryDialog;


import io.zenderen.zenderen.fragment.AlbumDetailFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.MediaItem;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class AlbumDetailObserver implements Observer {

    /**
     * 0 selects the album-list branch and every other value selects the login branch, which
     * changes how owner, payload and extra are cast.
     */
    public final int kind;

    public final Object owner;
    public final Object payload;
    public final Object extra;

    public AlbumDetailObserver(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ArrayList<AlbumData> datas = (ArrayList<AlbumData>) value;
                AlbumDetailFragment fragment = (AlbumDetailFragment) owner;
                if (datas != null) {
                    ArrayList<MediaItem> albumList = (ArrayList<MediaItem>) payload;
                    boolean hasGallery = false;
                    for (MediaItem item : albumList) {
                        if (item.type.equals("GALLERY")) {
                            hasGallery = true;
                            break;
                        }
                    }

                    // New entries go before the trailing gallery item, if there is one
                    for (AlbumData res : datas) {
                        // The index is recomputed on each insert, so entries keep their data
                        // order: [first, A, GALLERY] plus X then Y gives [first, A, X, Y,
                        // GALLERY]. A GALLERY item anywhere in the list counts, but the slot is
                        // always just before the last element.
                        albumList.add(albumList.size() - (hasGallery ? 1 : 0), new MediaItem(res.no, res.text, res.imageUrl, res.externalUrl, res.type));
                    }

                    // The first element is removed before the binding check, so the shared list is
                    // changed even when the view is already gone.
                    albumList.remove(0);

                    if (fragment.binding == null) {
                        return;
                    }

                    fragment.viewModel.album.postValue((Album) extra);
                    // A copy is posted, so later edits to albumList do not reach observers of
                    // albums.
                    fragment.viewModel.albums.postValue(new ArrayList<>(albumList));

                    TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(tab);
                    tab.setText(fragment.getResources().getString(R.string.album_detail) + " (" + albumList.size() + ")");

                    // The adapter is built only on the first update that reaches here; later
                    // updates reuse it and only refresh the posted data and the tab text.
                    if (fragment.musicPlayer == null) {
                        AlbumPagerAdapter musicAdapter = new AlbumPagerAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle(), 0);
                        musicAdapter.firstFragment = new TrackDetailFragment();
                        musicAdapter.secondFragment = new AlbumFragment();

                        fragment.musicPlayer = musicAdapter;
                        fragment.binding.pager.setAdapter(musicAdapter);
                    }
                } else {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.live_data_toast));
                }
                return;
            }
            default: {
                ItemModel itemModel = (ItemModel) value;
                Runnable onLogin = (Runnable) payload;
                Runnable onLogout = (Runnable) extra;
                if (itemModel != null) {
                    // With loginRequired false the dialog receives both callbacks through the
                    // holder; with true onLogin runs at once; a null item does nothing.
                    if (!itemModel.loginRequired) {
                        ActionHolder holder = new ActionHolder(onLogin, onLogout);
                        EntryDialog dialog = new EntryDialog(3, (Activity) owner, holder);
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        onLogin.run();
                    }
                }
            }
        }
    }
}
