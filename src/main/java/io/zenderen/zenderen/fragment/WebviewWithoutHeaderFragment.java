/*
 * Shows the web page whose address arrives in the url argument, with no title bar. While resumed
 * it registers as the main activity's primaryBackHandler, so back presses reach onBackPressed.
 * That method steps back through the page history before popping the navigation stack.
 * onDestroyView unregisters the handler and drops the binding.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.databinding.WebPageBinding3;

import app.ui3.BaseViewModelFragment;

import app.playback.PlaybackListener;

import app.viewmodel.UserSession;

import album.link.NavigationController;

import io.zenderen.zenderen.models.ResultEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public class WebviewWithoutHeaderFragment extends BaseViewModelFragment implements PlaybackListener {

    public WebPageBinding3 binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The handler is cleared here because onBackPressed reads binding, which is now null. It
        // stays registered through onPause.
        mainActivity.primaryBackHandler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        mainActivity.primaryBackHandler = this;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With no arguments nothing is set up or loaded; a null url sets up the web view but
            // loads nothing.
            AppUtils.setupWebView(activity, binding.webView, binding.progressBar, true, binding.firstImage, binding.secondImage, binding.thirdImage);
            String url = getArguments().getString("url");
            if (url != null) {
                binding.webView.loadUrl(url);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WebPageBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_webview_without_header, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onBackPressed() {
        // Back steps through web history first. At the start of history it only posts a
        // ResultEvent when the navigation state is active, and otherwise does nothing.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (NavigationController.getInstance().getNavController().popBackStack()) {
                UserSession.setSelected(new ResultEvent(true));
            }
        }
    }
}
