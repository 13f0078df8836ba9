/*
 * Shows voice artists in a three-column grid. It fetches the list from the API only while artists
 * is still empty and reuses the filled list otherwise.
 */
package io.zenderen.zenderen.fragment;

import prefs.PrefsWriter;

import util.AppUtils;

import app.listeners.ScreenObserver;

import app.databinding.RecyclerPanelBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.bridge.ClickListener;

import app.adapter.VoiceListAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.os.Bundle;
import android.support.v4.media.session.ListReplyCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public class VoiceAllArtistListFragment extends BaseViewModelFragment {
    public RecyclerPanelBinding binding;
    public ArrayList artists = new ArrayList();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, showArtistGrid may run only while the view exists.
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "보이스카드_전체아티스트목록", "VoiceAllArtistList");

        binding = RecyclerPanelBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A filled list, kept on the same fragment instance when the view is recreated, is shown
        // without a new request.
        if (!artists.isEmpty()) {
            showArtistGrid();
        } else {
            ClickListener repository = settingsViewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            // ListReplyCallback hands the reply to liveData; observing with the view's lifecycle
            // owner stops delivery once the view is destroyed.
            String token = PrefsWriter.getAccessToken();
            ((ApiService) repository.apiService).getVoiceArtists(token).enqueue(new ListReplyCallback(repository, activity, liveData, 15));
            liveData.observe(getViewLifecycleOwner(), new ScreenObserver(25, this));
        }
    }

    public final void showArtistGrid() {
        VoiceListAdapter adapter = new VoiceListAdapter(activity, artists, this);
        // Each call builds a new adapter over the same artists list.
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.setAdapter(adapter);
    }
}
