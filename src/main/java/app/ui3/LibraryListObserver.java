/*
 * Applies three kinds of LiveData updates to a LibraryListFragment. Kind 0 watches the saved
 * playlist list and, once any entry is marked selected, clears every selection, saves the list
 * back and reloads. Kind 1 receives one page of playlists, merges it into the fragment's item
 * list, saves that list and switches between the list and the empty view. Any other kind hands a
 * playlist response to handlePlaylists, or shows a toast when it is null.
 */
package app.ui3;

import android.view.View;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.R;
import util.AppUtils;

import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.AlbumList;
import io.zenderen.zenderen.models.PlaylistResponse;

import java.util.ArrayList;

public final class LibraryListObserver implements Observer {

    public final int kind;
    public final LibraryListFragment fragment;

    public LibraryListObserver(LibraryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LibraryListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ArrayList<AlbumInfo2> playlists = (ArrayList<AlbumInfo2>) value;
                ArrayList<AlbumInfo2> selectedLists = LibraryListFragment.titles;
                if (playlists == null) {
                    return;
                }

                // Only a selected entry triggers the work below: [a selected, b] is saved as [a,
                // b] with both unselected and the playlists reload, while [a, b] alone does
                // nothing.
                boolean isReloadNeeded = false;
                for (AlbumInfo2 playlist : playlists) {
                    if (playlist.selected) {
                        isReloadNeeded = true;
                        break;
                    }
                }

                if (!isReloadNeeded) {
                    return;
                }

                ArrayList<AlbumInfo2> filteredPlaylists = new ArrayList<>();
                for (AlbumInfo2 item : playlists) {
                    // Items are changed in place, so the flag is also cleared on the objects in
                    // the incoming list.
                    item.selected = false;
                    filteredPlaylists.add(item);
                }

                fragment.searchViewModel.save(filteredPlaylists);
                fragment.loadPlaylists(true);
                return;
            }
            case 1: {
                AlbumList result = (AlbumList) value;

                fragment.loading = false;
                fragment.binding.progress.setVisibility(View.GONE);

                // Page 1 replaces the items and any other page appends, so page 2 adds its entries
                // after those from page 1.
                fragment.loadedPage = fragment.page;
                if (result == null) {
                    // A null reply becomes an empty result with total 0, and its null items are
                    // replaced by an empty list below so addAll always receives a list.
                    fragment.selectedPlaylist = new AlbumList(0, null);
                } else {
                    fragment.selectedPlaylist = result;
                }

                if (fragment.page == 1) {
                    fragment.items.clear();
                }

                if (fragment.selectedPlaylist.items == null) {
                    fragment.selectedPlaylist.items = new ArrayList<>();
                }
                fragment.items.addAll(fragment.selectedPlaylist.items);
                // The adapter shares the fragment's list object, so notifyDataSetChanged sees the
                // merged items.
                fragment.adapter.items = fragment.items;
                fragment.adapter.notifyDataSetChanged();

                fragment.searchViewModel.save(fragment.items);

                // With no reply the total is 0 and the text reads "0 PLAYLIST".
                fragment.binding.title.setText(fragment.selectedPlaylist.total + " PLAYLIST");
                // When nothing is loaded the list and the empty text are hidden and the empty view
                // is shown; otherwise the reverse.
                if (fragment.items.isEmpty()) {
                    fragment.binding.listView.setVisibility(View.GONE);
                    fragment.binding.emptyText.setVisibility(View.INVISIBLE);
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.listView.setVisibility(View.VISIBLE);
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                PlaylistResponse res = (PlaylistResponse) value;
                ArrayList<AlbumInfo2> titles = LibraryListFragment.titles;
                if (res == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.live_data_toast));
                } else {
                    fragment.handlePlaylists(res, true);
                }
            }
        }
    }
}
