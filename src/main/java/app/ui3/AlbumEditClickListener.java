/*
 * Routes clicks on an album-edit screen to one of several actions, chosen by the mode fixed at
 * construction. Modes 0 and 1 call the fragment's select-all toggle, and mode 2 removes the
 * selected items locally and then sends one server request to delete their tracks. Mode 3 opens a
 * three-item options dialog, and any other mode opens the album dialog with the fragment's static
 * album and track lists. The listener keeps no state of its own: every branch reads and writes
 * fields of the fragment it was built with.
 */
package app.ui3;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import app.bridge.TaggedDispatcher;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.dialogs.DialogHelper;
import app.dispatch2.CallbackDispatcher;
import app.listeners.DialogActionListener;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import prefs.PrefsWriter;
import app.viewmodel.PreferenceStore;
import api.ApiService;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

public final class AlbumEditClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 3 falls to the default album-dialog
     * branch.
     */
    public final int mode;
    public final MyAlbumEditFragment fragment;

    public AlbumEditClickListener(MyAlbumEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MyAlbumEditFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final ArrayList arrayList = MyAlbumEditFragment.albumList;
                fragment.toggleSelectAll();
                return;
            }
            case 1: {
                final ArrayList arrayList2 = MyAlbumEditFragment.albumList;
                fragment.toggleSelectAll();
                return;
            }
            case 2: {
                final ArrayList arrayList3 = MyAlbumEditFragment.albumList;
                // Collects the track ids of the removed items, so one comma-joined request can
                // delete them all on the server.
                final ArrayList<Integer> list = new ArrayList<Integer>();
                // Walk backwards so removals keep the remaining indices valid
                for (int i = fragment.items.size() - 1; i >= 0; --i) {
                    if (fragment.items.get(i).selected) {
                        list.add(fragment.items.get(i).trackId);
                        fragment.items.remove(i);
                        // Each removal is notified at its own index as it happens, so the adapter
                        // gets positions in the same descending order the loop removes them.
                        fragment.adapter.notifyItemRemoved(i);
                    }
                }
                // When every item was removed, selection mode is switched off and the select-all
                // box is unchecked, since nothing is left to select.
                if (fragment.items.isEmpty()) {
                    fragment.selectedCount = 0;
                    fragment.allSelected = false;
                    fragment.isSelectMode = false;
                    fragment.binding.selectAllCheckBox.setChecked(false);
                }
                // Clears the selected flag on the remaining items. The counters are reset inside
                // the loop, so an empty list keeps the values set by the block above.
                for (final Object item : fragment.items) {
                    ((MediaItem) item).selected = false;
                    fragment.selectedCount = 0;
                    fragment.allSelected = false;
                }
                fragment.updateSelectionUi();
                // A full refresh follows the per-item notifications so that rows whose selected
                // flag was just cleared redraw.
                fragment.adapter.notifyDataSetChanged();
                final PreferenceStore viewModel = fragment.viewModel;
                // The ids are in reverse list order because the loop ran backwards. Example:
                // selected items at positions 1 (id 12) and 3 (id 7) give list [7, 12] and join to
                // "7,12".
                final String join = TextUtils.join(",", list);
                final CallbackDispatcher repository = viewModel.repository;
                repository.getClass();
                final String domain = ZenderenUrls.domain;
                final String host = ZenderenUrls.host;
                final String shareHost = ZenderenUrls.shareHost;
                final String deviceId = AppUtils.getDeviceId();
                final String authToken = PrefsWriter.getAuthToken();
                ((ApiService) repository.service).deleteMyAlbumTracks("YG", "a", "1.7.8", domain, host, shareHost, deviceId, authToken, join).enqueue(new TaggedDispatcher(19, fragment));
                return;
            }
            case 3: {
                final ArrayList arrayList4 = MyAlbumEditFragment.albumList;
                // The labels are passed in this order, so the DialogActionListener (tag 8)
                // receives the tapped entry as its index in this array.
                final String[] items = {fragment.getResources().getString(R.string.album_edit_click_items_2), fragment.getResources().getString(R.string.album_edit_click_items_3), fragment.getResources().getString(R.string.album_edit_click_items)};
                final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                builder.setItems(items, new DialogActionListener(8, fragment));
                builder.create().show();
                return;
            }
            default: {
                final ArrayList arrayList5 = MyAlbumEditFragment.albumList;
                final DialogHelper dialogHelper = fragment.dialogHelper;
                final Activity activity = fragment.activity;
                final ArrayList albums = MyAlbumEditFragment.albumList;
                final ArrayList tracks = MyAlbumEditFragment.trackList;
                UserPrefs.getInstance().getClass();
                final String userKey = UserPrefs.userKey;
                dialogHelper.getClass();
                // Default branch: the album dialog gets the fragment's activity, the fragment
                // itself, both static lists and the user key read from UserPrefs.
                DialogHelper.showAlbumDialog(activity, fragment, albums, tracks, userKey);
            }
        }
    }
}
