/*
 * Shows the FAQ in a web view that is set up with a progress bar and three images, and fetches the
 * FAQ list for a ScreenObserver tied to the view lifecycle. While resumed, the fragment is the
 * main activity's primaryBackHandler, so back presses reach onBackPressed. The handler is cleared
 * in onDestroyView together with the binding. Back first walks the web view's own history and pops
 * the navigation stack only once that history is empty.
 */
package io.zenderen.zenderen.fragment;

import app.cast.DaoHolder;
import album.link.NavigationController;

import io.zenderen.zenderen.R;
import util.AppUtils;


import app.listeners.ScreenObserver;

import app.databinding.WebImageBindingBase;

import app.ui3.BaseViewModelFragment;

import app.playback.PlaybackListener;

import api.ApiService;

import app.api.response.BannerLinkCallback;

import app.viewmodel.UserSession;


import androidx.databinding.DataBindingUtil;

import io.zenderen.zenderen.models.ResultEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

public class FaqFragment extends BaseViewModelFragment implements PlaybackListener {

    public WebImageBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"자주묻는질문","Faq");
        binding = (WebImageBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        AppUtils.setupWebView(activity, binding.webView, binding.progressBar, true, binding.firstImage, binding.secondImage, binding.thirdImage);

        DaoHolder repository = downloadViewModel.repository;
        MutableLiveData banner = new MutableLiveData();
        ((ApiService) repository.service).getFaqList().enqueue(new BannerLinkCallback(banner, 0));
        banner.observe(getViewLifecycleOwner(), new ScreenObserver(11,this));

    }

    @Override
    public final void onBackPressed() {
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }
        else{
            // popBackStack returns false when nothing was popped, so ResultEvent(true) is posted
            // through UserSession.runJob only after a real pop.
            boolean isBackFlag = NavigationController.getInstance().getNavController().popBackStack();
            if(isBackFlag){
                ResultEvent data = new ResultEvent(true);
                UserSession.runJob(data);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        mainActivity.primaryBackHandler = this;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cleared after the view is gone, so a later back press no longer reaches onBackPressed,
        // which reads binding.
        mainActivity.primaryBackHandler = null;
    }
}
