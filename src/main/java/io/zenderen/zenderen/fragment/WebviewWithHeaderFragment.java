/*
 * Shows a fixed web page under a title header, chosen by the pagetype navigation argument.
 * onCreateView inflates the binding. onViewCreated reads the arguments, sets up the web view and
 * maps the page type to a title and URL. It hides the header block when showAppbar is false, then
 * shows the title and loads the URL. onPause logs a screen_view analytics event on every pause.
 */
package io.zenderen.zenderen.fragment;

import app.ui.ClickListener;

import util.AppUtils;

import app.player.ZenderenUrls;

import app.databinding.WebPageBinding2;

import app.ui3.BaseViewModelFragment;
import app.ui3.WebviewWithHeaderFragmentArgs;

import managers.AnalyticsTracker;

import io.zenderen.zenderen.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public class WebviewWithHeaderFragment extends BaseViewModelFragment {

    public WebPageBinding2 binding;
    public String title;
    public String url;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding holds views of the destroyed hierarchy, so any code that touches binding
        // after this point needs a new onCreateView first.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Bundle params = new Bundle();
        params.putString("screen_name", "웹뷰");
        params.putString("screen_class", "Webview");
        AnalyticsTracker.getInstance(activity).logEvent("screen_view", params);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String pageType = WebviewWithHeaderFragmentArgs.fromBundle(getArguments()).getPagetype();
        boolean showAppbar = WebviewWithHeaderFragmentArgs.fromBundle(getArguments()).getShowAppbar();

        binding.includedPage.headerView.setOnClickListener(new ClickListener(24, this));

        // The false flag and null image slots differ from the header-less web fragment, which
        // passes true and three image views.
        AppUtils.setupWebView(activity, binding.webView, binding.progressBar, false, null, null, null);

        // A page type not listed here leaves title and url at their earlier values, which are null
        // on a fresh instance.
        switch (pageType) {
            case "GUIDE":
                title = getResources().getString(R.string.user_guide);
                // GUIDE, PRIVACY and OPENSOURCE share one terms URL that differs only in its type
                // parameter; lang is ZenderenUrls.domain as read at this moment.
                url = ZenderenUrls.baseUrl + "customer/terms?app=ACME&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=agreement";
                break;
            case "PRIVACY":
                title = getResources().getString(R.string.personal_info_term);
                url = ZenderenUrls.baseUrl + "customer/terms?app=ACME&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=privacy";
                break;
            case "ZENDEREN":
                title = getResources().getString(R.string.zenderen);
                url = "https://www.company.example";
                break;
            case "OPENSOURCE":
                title = getResources().getString(R.string.opensource);
                url = ZenderenUrls.baseUrl + "customer/terms?app=ACME&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=opensource";
                break;
            default:
                break;
        }
        if (!showAppbar) {
            binding.includedPage.getRoot().setVisibility(View.GONE);
        }
        binding.titleView.setText(title);
        binding.webView.loadUrl(url);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WebPageBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_webview_with_header, container, false);
        return binding.getRoot();
    }
}
