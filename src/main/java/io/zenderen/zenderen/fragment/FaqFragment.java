package io.zenderen.zenderen.fragment;

import album.link.NavigationController;

import util.AppUtils;

import app.views.ViewUtils;

import app.listeners.ScreenObserver;

import app.databinding.WebImageBindingBase;

import app.ui3.BaseViewModelFragment;

import app.playback.PlaybackListener;

import api.ApiService;

import app.api.response.BannerLinkCallback;

import app.viewmodel.UserSession;

import app.zenderen.util.ContentRepository;

import Z.d_2;

import io.zenderen.zenderen.models.RefreshEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.G_2;

/**
 * Shows the FAQ page in a web view and takes over the back button while it is visible.
 */
public class FaqFragment extends BaseViewModelFragment implements PlaybackListener {

    public WebImageBindingBase binding;

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"자주묻는질문","Faq");
        binding = (WebImageBindingBase) d_2.b(inflater, 2131558526, container, false);
        return binding.y;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {

        ViewUtils.setupWebView(activity, binding.webView, binding.progressBar, true, binding.firstImage, binding.secondImage, binding.thirdImage);

        ContentRepository repository = downloadViewModel.repository;
        G_2 banner = new G_2();
        ((ApiService) repository.service).getFaq().v(new BannerLinkCallback(banner, 0));
        banner.e(p(), new ScreenObserver(11,this));

    }

    @Override
    public final void onBackPressed() {
        // Back first moves through the web view history, and only leaves the screen when there is
        // no history left.
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }
        else{
            boolean isBackFlag = NavigationController.getInstance().getNavController().d();
            // A refresh event is posted only when popping the back stack succeeded.
            if(isBackFlag){
                RefreshEvent data = new RefreshEvent(true);
                UserSession.runJob(data);
            }
        }
    }

    @Override
    public final void G() {
        a0 = true;
        // The fragment registers for back presses on resume and unregisters when its view is
        // destroyed, so only the visible screen gets them.
        mainActivity.backPressedListener = this;
    }

    @Override
    public final void B() {
        a0 = true;
        binding = null;
        mainActivity.backPressedListener = null;
    }
}
