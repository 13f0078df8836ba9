/*
 * Shows the user's artists in a vertical list, with an edit mode that toggles two header views and
 * the adapter's selected flag. When artistItems already has entries the list is built at once;
 * otherwise the view model's artist data is observed. showArtistList rebuilds the list through
 * setupList.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.ui.ClickListener;

import app.listeners.ScreenObserver;

import app.adapter.TrackListAdapter;

import app.databinding.PanelListBaseBinding;

import app.ui3.BaseViewModelFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

public class VoiceMyArtistListFragment extends BaseViewModelFragment {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public PanelListBaseBinding binding;

    /**
     * Handed to each new TrackListAdapter; the entries live on the fragment, so they outlast a
     * recreated view.
     */
    public ArrayList artistItems = new ArrayList<>();
    /**
     * Null until setupList first runs, which is why updateEditMode checks it.
     */
    public TrackListAdapter adapter;

    /**
     * Copied into the header visibility and the adapter's selected flag by updateEditMode.
     */
    public boolean editMode = false;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "보이스카드_나의아티스트목록", "VoiceMyArtistList");
        binding = (PanelListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_voice_my_artist_list, container, false);

        binding.centerPanel.setOnClickListener(new ClickListener(23, this));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// On first creation no adapter exists yet, so only the panels change; after a view
		// recreation a kept adapter is refreshed as well.
		updateEditMode();

		if ( artistItems.isEmpty() == false ) {
			setupList();
		} else {
			// Observed on the view lifecycle, so it stops when the view is destroyed.
			voiceCardViewModel.getMyArtists(activity).observe(getViewLifecycleOwner(), new ScreenObserver(27, this));
		}
	}

    public final void setupList() {
        // A new adapter is built on each call and replaces the previous one.
        adapter = new TrackListAdapter(activity, artistItems, this);
        // The list starts in the current edit mode; updateEditMode keeps the adapter's flag in sync
        // when it changes.
        adapter.selected = editMode;
        adapter.notifyDataSetChanged();
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.setAdapter(adapter);
    }








    /**
     * Needs a live binding; call it after each change to editMode.
     */
    public final void updateEditMode() {
        binding.titleView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.rightPanel.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (adapter != null) {
            adapter.selected = editMode;
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the artists just loaded. */
    public final void showArtistList() {
        setupList();
    }
}
