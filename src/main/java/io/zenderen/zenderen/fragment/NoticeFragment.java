/*
 * Shows the notice page in a WebView with back, forward and refresh controls. While resumed, it
 * registers itself as the main activity's primaryBackHandler, so back first walks the WebView
 * history and only then pops the navigation stack. onViewCreated enqueues the notice-list call;
 * its callback fills a fresh MutableLiveData that ScreenObserver mode 20 observes for the view's
 * lifetime.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;


import app.listeners.ScreenObserver;

import app.databinding.WebPageBinding4;

import app.ui3.BaseViewModelFragment;

import app.playback.PlaybackListener;

import api.ApiService;
import app.api.response.OrderCallback;
import app.cast.DaoHolder;

import album.link.NavigationController;

import app.viewmodel.UserSession;

import io.zenderen.zenderen.models.ResultEvent;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

public class NoticeFragment extends BaseViewModelFragment implements PlaybackListener {
    @Override
    public final void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if(NavigationController.getInstance().getNavController().popBackStack()) {
            UserSession.setSelected(new ResultEvent(true));
        }
    }

    public WebPageBinding4 binding;

    public NoticeFragment() {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cleared together with the binding, so the activity no longer routes back presses to a
        // fragment without a view.
        mainActivity.primaryBackHandler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so this fragment takes back presses again after another screen held
        // them.
        mainActivity.primaryBackHandler = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AppUtils.trackScreen(activity, "공지사항", "Notice");

        binding = (WebPageBinding4) DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        return binding.getRoot();
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.setupWebView(activity, binding.webView, binding.loading, true, binding.back, binding.forward, binding.refresh);

        ScreenObserver event = new ScreenObserver(20, this);
        DaoHolder repository = downloadViewModel.repository;
        // A new LiveData is made for each view, so a result from an earlier view's request never
        // reaches this observer.
        MutableLiveData liveData = new MutableLiveData();
        ((ApiService) repository.service).getNoticeList().enqueue(new OrderCallback(liveData, 0));
        liveData.observe(getViewLifecycleOwner(), event);
    }
}
