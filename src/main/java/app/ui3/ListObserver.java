/*
 * Drives the two loading steps of AlbumAddTrackFragment. As type 0 it receives the playlist query
 * result, joins one extracted field of each entry with commas and asks albumViewModel to load
 * those tracks, observing that load with a new type 1 instance. As type 1 it builds a
 * TrackListAdapter2 over the tracks and attaches it to the fragment's list. In both steps a null
 * list shows a toast instead.
 */
package app.ui3;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.R;
import java.util.ArrayList;
import java.util.stream.Collectors;

import app.adapter.TrackListAdapter2;
import app.crashlytics.events.ContentCommitCallback;
import app.listeners.ExtractFieldFunction;
import util.AppUtils;

public final class ListObserver implements Observer {
    public final int type;
    public final AlbumAddTrackFragment fragment;

    public ListObserver(AlbumAddTrackFragment albumAddTrackFragment, int type) {
        this.type = type;
        this.fragment = albumAddTrackFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be an ArrayList or null; anything else makes this cast throw.
        ArrayList list = (ArrayList) obj;
        switch (this.type) {
            case 0:
                if (list == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.live_data_toast));
                } else if (!list.isEmpty()) {
                    // Load the tracks for the comma-joined entries
                    String joined = (String) list.stream().map(new ExtractFieldFunction(2)).collect(Collectors.joining(","));
                    // Observing with the view lifecycle owner removes the type 1 observer when the
                    // fragment's view is destroyed.
                    fragment.albumViewModel.loadTracks(fragment.activity, joined).observe(fragment.getViewLifecycleOwner(), new ListObserver(fragment, 1));
                } else {
                    // An empty query result skips the track load, so no adapter is set and only
                    // the empty view shows.
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                if (list == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.live_data_toast));
                } else {
                    // A fresh adapter is built on each change and stored on the fragment. It gets
                    // the fragment's selectedIds so selections carry over, and the activity must
                    // be an AppCompatActivity for the cast.
                    fragment.adapter = new TrackListAdapter2((AppCompatActivity) fragment.getActivity(), list, fragment.selectedIds, new ContentCommitCallback(4, fragment));
                    fragment.binding.itemList.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                    fragment.binding.itemList.setAdapter(fragment.adapter);
                    // The tracks can still come back empty after a non-empty query, and then the
                    // empty view is shown over the empty list.
                    fragment.binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
        }
    }
}
