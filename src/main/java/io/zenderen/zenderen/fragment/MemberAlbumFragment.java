package io.zenderen.zenderen.fragment;

import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ScreenObserver;

import app.adapter.MixedListAdapter;

import app.ui2.ScrollListener;

import O1.ResponseCallback;

import app.databinding.RecyclerTitleBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.AlbumInfo;

import java.util.ArrayList;

/**
 * Pages through the member's purchased albums, requesting the next page as the list scrolls.
 */
public class MemberAlbumFragment extends BaseViewModelFragment {

    public RecyclerTitleBinding binding;

    public MixedListAdapter adapter;

    public final ArrayList albums = new ArrayList<>();
    public AlbumInfo memberInfo;

    public boolean loading = false;
    public int page = 1;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The page outlives its view while the screen is in the back stack; clearing here keeps a
        // recreated view from showing the albums of an earlier view twice.
        albums.clear();
        page = 1;
        loadAlbums();

        binding.recyclerView.addOnScrollListener(new ScrollListener(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "구매앨범", "MemberAlbum");
        binding = RecyclerTitleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Sets loading before the request; each call makes a new live data and observer, so every page
     * delivers its response only once.
     */
    public final void loadAlbums() {
        loading = true;

        // Request the next page and publish the response through a live data observed by this view
        String userId = PrefsWriter.getToken();
        IncludedLayouts repository = playerViewModel.repository;
        MutableLiveData albumData = new MutableLiveData();
        ((ApiService) repository.apiService).getMemberAlbums(userId, page).enqueue(new ResponseCallback(5, activity, albumData));
        albumData.observe(getViewLifecycleOwner(), new ScreenObserver(15, this));
    }

}
