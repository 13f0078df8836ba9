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

import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;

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
    public final void K(View view, Bundle savedInstanceState) {

        loadAlbums();

        binding.recyclerView.j(new ScrollListener(4, this));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "구매앨범", "MemberAlbum");
        binding = RecyclerTitleBinding.inflate(inflater, container, false);
        return binding.y;
    }

    @Override
    public final void G() {
        a0 = true;
    }

    @Override
    public final void B() {
        a0 = true;
        binding = null;
    }

    /**
     * Sets loading before the request; each call makes a new live data and observer, so every page
     * delivers its response only once.
     */
    public final void loadAlbums() {
        loading = true;

        // Request the next page and publish the response through a live data observed by this view
        String userId = PrefsWriter.getUserId();
        IncludedLayouts repository = playerViewModel.repository;
        D_2 albumData = new G_2();
        ((ApiService) repository.apiService).getMemberAlbums(userId, page).v(new ResponseCallback(5, activity, albumData));
        albumData.e(p(), new ScreenObserver(15, this));
    }

}
