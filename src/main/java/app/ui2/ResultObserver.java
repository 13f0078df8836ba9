/*
 * Receives the answer of an album request for one of two screens, with kind choosing both the
 * target's type and the handling. Kind 0 expects a RequestObserver whose target is an
 * InputFragment. On a 00 response it flags the matching albums in PreferenceStore's shared list,
 * marks the shared track list for refresh, shows a message and closes the sheet; otherwise it
 * shows the server message. Any other kind expects an AlbumListFragment: on a 00 response it
 * removes the album at position and updates that screen's adapter, while a 05 response opens the
 * session-expired dialog.
 */
package app.ui2;

import app.listeners.FlagSetConsumer;
import io.zenderen.zenderen.R;
import listeners.RequestObserver;

import android.view.View;
import android.widget.Toast;

import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;


import util.AppUtils;

import app.viewmodel.AccountManager;
import app.viewmodel.PreferenceStore;

import api.ApiResponse;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.TrackListResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import logging.ErrorLogger;

public final class ResultObserver extends DisposableSingleObserver {
    public final int kind;
    /**
     * Used as an album number to match in kind 0 and as an index into albumList in the other
     * kinds.
     */
    public final int position;
    public final Object target;

    public ResultObserver(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                AppUtils.showMessage(((InputFragment) ((RequestObserver) this.target).target).activity, "Error: " + error.getMessage());
                return;
            default:
                String message = String.valueOf(error.getMessage());
                // For other kinds, a Throwable with no message is logged as "null".
                ErrorLogger.log(message);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                boolean isSuccess00 = AppUtils.isSuccess00(apiResponse);
                InputFragment inputFragment = (InputFragment) ((RequestObserver) this.target).target;
                if (!isSuccess00) {
                    AppUtils.showMessage(inputFragment.activity, apiResponse.getMessage());
                    return;
                }
                // getClass only checks that viewModel is non-null; the lists are read and written
                // through PreferenceStore's static accessors.
                inputFragment.viewModel.getClass();
                ArrayList arrayList = (ArrayList) PreferenceStore.getLists().getValue();
                if (arrayList != null) {
                    // Matching entries are changed in place, then setLists publishes the same list
                    // again so its observers see the change; a null list skips both steps.
                    arrayList.stream().filter(new IdMatchPredicate(this.position, 0)).forEach(new FlagSetConsumer(1));
                    inputFragment.viewModel.getClass();
                    PreferenceStore.setLists(arrayList);
                }
                inputFragment.viewModel.getClass();
                TrackListResult trackListResult = (TrackListResult) PreferenceStore.getItems().getValue();
                if (trackListResult != null) {
                    // Same pattern for the track list: flag it, then publish it again.
                    trackListResult.refreshRequired = true;
                    inputFragment.viewModel.getClass();
                    PreferenceStore.setItems(trackListResult);
                }
                AppUtils.showMessage(inputFragment.activity, inputFragment.getResources().getString(R.string.result_show_message));
                inputFragment.dismiss();
                return;
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                // 05 is tested before 00, so a session-expired response opens the dialog and
                // changes nothing else.
                boolean isSuccess05 = AppUtils.isSuccess05(apiResponse2);
                AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                if (isSuccess05) {
                    AppUtils.showSessionExpiredDialog(albumListFragment.activity);
                } else if (!AppUtils.isSuccess00(apiResponse2)) {
                    Toast.makeText(albumListFragment.activity, apiResponse2.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // position must be a valid index, and every later step reads the list after
                    // this removal.
                    albumListFragment.albumList.remove(this.position);
                    albumListFragment.accountManager.getClass();
                    AccountManager.applyPlan("PLUS");
                    // Count the albums still marked active after the removal
                    Iterator it = albumListFragment.albumList.iterator();
                    int activeCount = 0;
                    while (it.hasNext()) {
                        if (((Album) it.next()).active) {
                            activeCount++;
                        }
                    }
                    int tabIndex = albumListFragment.tabIndex;
                    // Tab 1 only removes the row and refreshes row 0, tab 0 also highlights a
                    // neighbour, and any other tab gets no adapter notification.
                    if (tabIndex != 0) {
                        if (tabIndex == 1) {
                            albumListFragment.adapter.notifyItemRemoved(this.position);
                            albumListFragment.adapter.notifyItemChanged(0);
                        }
                    } else {
                        albumListFragment.adapter.notifyItemRemoved(this.position);
                        if (!albumListFragment.albumList.isEmpty()) {
                            albumListFragment.sortIndex = AlbumListFragment.getFirstVisiblePosition(albumListFragment);
                            // Steps back one row when possible: a first visible position of 3
                            // highlights album 2, while 0 stays 0.
                            if (albumListFragment.sortIndex > 0) {
                                albumListFragment.sortIndex--;
                            }
                            ((Album) albumListFragment.albumList.get(albumListFragment.sortIndex)).highlighted = Boolean.TRUE;
                            albumListFragment.adapter.notifyItemChanged(albumListFragment.sortIndex);
                        }
                        albumListFragment.adapter.notifyItemChanged(0);
                    }
                    // The empty view is only shown here, never hidden.
                    if (activeCount == 0) {
                        albumListFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }
}
