/*
 * Shows a vertical list of tracks that can be added to an album. When the view is created it reads
 * the current member's saved track list and joins one field of each entry into a comma-separated
 * string. It asks the album view model to load tracks for that string and observes the result for
 * as long as the view exists. onCreateView inflates the binding, so it must run before
 * onViewCreated uses it.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.TrackListAdapter2;
import androidx.databinding.DataBindingUtil;
import app.databinding.LinearRecyclerBinding;
import app.listeners.ExtractFieldFunction;
import app.listeners.ScreenObserver;
import app.player.AppPreferences;
import app.player.UserPrefs;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;

import java.util.HashSet;
import java.util.stream.Collectors;

public class AlbumAddTrackFragment2 extends BaseViewModelFragment {
    public LinearRecyclerBinding binding;

    public TrackListAdapter2 adapter;

    public final HashSet trackIds = new HashSet();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Replaces the recycler's layout params so it fills the width and only takes the height
        // its rows need.
        binding.recyclerView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        UserPrefs userPreference = UserPrefs.getInstance();
        userPreference.getClass();
        int memberNo = UserPrefs.getMemberNo();
        AppPreferences.getInstance().getClass();
        // Two entries that yield 12 and 40 give "12,40". An empty saved list gives "".
        String joinedString = (String) AppPreferences.getTrackList(memberNo).stream().map(new ExtractFieldFunction(1)).collect(Collectors.joining(","));

        // The toolbar is made visible only when the member has no saved tracks; otherwise its
        // visibility is left as the layout sets it.
        if (joinedString.isEmpty()) {
            binding.toolbar.setVisibility(View.VISIBLE);
        }
        // Tying the observer to the view lifecycle stops updates after onDestroyView, so a late
        // result never reaches a destroyed binding.
        albumViewModel.loadTracks(activity, joinedString).observe(getViewLifecycleOwner(), new ScreenObserver(18, this));

        // Only the add-track activity keeps a selection count, so other hosts are skipped.
        if (getActivity() instanceof MyAlbumAddTrackActivity) {
            ((MyAlbumAddTrackActivity) getActivity()).updateSelectionCount();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        int i = LinearRecyclerBinding.BIND_INDEX;
        binding = (LinearRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myalbum_add_track_recent, container, false);
        return binding.getRoot();
    }
}
