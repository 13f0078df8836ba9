/*
 * Screen listing the member's hidden albums. onViewCreated requests the first page through the
 * view model's service, and the callback delivers the result into a new LiveData. An observer tied
 * to the view lifecycle then reacts to that result. The binding lives only between onCreateView
 * and onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.databinding.RecyclerTextBinding;
import io.zenderen.zenderen.R;
import app.listeners.ScreenObserver;
import app.zenderen.util.IncludedLayouts;
import prefs.PrefsWriter;
import app.data.ServiceHolder;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;
import app.viewmodel.AlbumHolder;

public class AlbumHiddenFragment extends BaseViewModelFragment {
    public RecyclerTextBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AlbumHolder albumViewModel = this.albumViewModel;
        Activity activity = this.activity;
        ServiceHolder service = albumViewModel.serviceHolder;
        // A new LiveData is made for each request, and the enqueued callback posts the response
        // into it.
        MutableLiveData liveData = PrefsWriter.createLiveData(service);
        ((ApiService) service.service).getHiddenAlbums(
            PrefsWriter.getAuthToken(), 1
        ).enqueue(new IncludedLayouts(service, activity, liveData, 14));
        // Registered after enqueue. LiveData still hands the latest value to a new active
        // observer, so a response that arrives first is not lost.
        liveData.observe(this.getViewLifecycleOwner(), new ScreenObserver(8, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.trackScreen(this.activity, "숨김앨범관리", "AlbumHidden");
        this.binding = DataBindingUtil.inflate(inflater, R.layout.recycler_text, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the old view hierarchy is not kept alive. The observer stops with the view
        // lifecycle, so it does not outlive this.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
