/*
 * Shows the member's album list by requesting the first page of albums each time the view is
 * created. The request goes through the repository of the inherited albumViewModel, with the
 * stored auth token, page 1 and "regist". A ListReplyCallback delivers the reply into a new
 * MutableLiveData, and a ResultObserver watches it for the life of the view. The binding is held
 * only between onCreateView and onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import androidx.databinding.DataBindingUtil;
import util.AppUtils;
import prefs.PrefsWriter;

import state.AppState;

import binding.MyAlbumListBinding;

import app.ui3.BaseViewModelFragment;

import album.AlbumRepository;

import api.ApiService;

import app.viewmodel.AlbumHolder;


import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.media.session.ListReplyCallback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.ResultObserver;

import callback.ListCallback;

import io.zenderen.zenderen.R;


public class MyAlbumListFragment extends BaseViewModelFragment {

    public MyAlbumListBinding binding;

    /**
     * Each new instance sets the static AppState.active flag to true, right after
     * AppState.getInstance().
     */
    public MyAlbumListFragment() {
        AppState.getInstance();
        AppState.active = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "마이앨범_목록", "MyAlbumList");

        int bindingId = MyAlbumListBinding.BINDING_ID;
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_myalbum_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment keeps no reference to the view hierarchy after it is destroyed.
        binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlbumHolder viewModel = this.albumViewModel;
        Activity activity = this.activity;
        AlbumRepository repository = viewModel.albumRepository;
        MutableLiveData liveData = new MutableLiveData();
        String token = PrefsWriter.getAuthToken();
        ((ApiService) repository.albumService).getAlbums(token, 1, "regist").enqueue(new ListReplyCallback(repository, activity, liveData, 12));
        // The observer is tied to the view lifecycle, so it stops with the view. A recreated view
        // sends a fresh request rather than reusing this LiveData.
        liveData.observe(getViewLifecycleOwner(), new ResultObserver(18, this));
    }
}
