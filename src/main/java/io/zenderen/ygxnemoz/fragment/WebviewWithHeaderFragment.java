/*
 * Shows one of four fixed pages in a WebView under an optional header. onViewCreated reads the
 * page type and header flag from A, sets SessionManager.fromMenu and sets up the WebView without
 * toolbar controls. It then maps the page type to a title and URL and loads that URL. O logs a
 * screen-view analytics event each time it runs.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.AnalyticsLogger;
import core.SessionManager;

import io.zenderen.ygxnemoz.R;

import databinding.FragmentWebviewWithHeaderBinding;

import ui.WebviewArgsHelper;

import action.ButtonClickListener;

import config.UrlConstants;

import util.PlayerUtils;

public class WebviewWithHeaderFragment extends Fragment {
  public FragmentWebviewWithHeaderBinding binding;
  public Activity activity;

  public String url;
  public String title;
  public boolean showHeader;
  public String pageType;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.activity = (Activity) context;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    this.binding = FragmentWebviewWithHeaderBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public final void F() {
    Y = true;
    this.binding = null;
  }

  @Override
  public final void O() {
    Y = true;
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "\uc6f9\ubdf0");
    params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Webview");
    // The screen name and class go in a Bundle under the analytics parameter keys and are logged
    // as a screen-view event.
    AnalyticsLogger.getInstance(this.activity).logEvent(params, FirebaseAnalytics.Event.SCREEN_VIEW);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.pageType = WebviewArgsHelper.fromBundle(A).getPageType();
    this.showHeader = WebviewArgsHelper.fromBundle(A).getShowHeader();

    this.binding.header.backButton.setOnClickListener(new ButtonClickListener(22, this));

    // Falls back to the plain "pagetype" key when the args helper gives no page type.
    if (this.pageType == null) {
      this.pageType = A.getString("pagetype");
    }

    SessionManager.getInstance().getClass();
    SessionManager.fromMenu = A.getBoolean("fromMenu");

    PlayerUtils.setupWebView(
            this.activity,
            this.binding.webView,
            this.binding.progressBar,
            false,
            null,
            null,
            null
    );

    // Three cases build the same terms URL and differ only in the type parameter. For example,
    // PRIVACY gives BASE_URL + "customer/terms?app=YG&os=a&version=" + APP_VERSION + "&lang=" +
    // LANGUAGE + "&type=privacy". Any other value leaves title and url unchanged.
    switch (pageType) {
      case "ZENDEREN":
        this.title = r().getString(R.string.menu_company);
        this.url = UrlConstants.COMPANY_URL;
        break;
      case "GUIDE":
        this.title = r().getString(R.string.menu_terms);
        this.url = UrlConstants.BASE_URL + "customer/terms?app=YG&os=a&version="
                + UrlConstants.APP_VERSION
                + "&lang=" + UrlConstants.LANGUAGE
                + "&type=agreement";
        break;
      case "PRIVACY":
        this.title = r().getString(R.string.menu_privacy);
        this.url = UrlConstants.BASE_URL + "customer/terms?app=YG&os=a&version="
                + UrlConstants.APP_VERSION
                + "&lang=" + UrlConstants.LANGUAGE
                + "&type=privacy";
        break;
      case "OPENSOURCE":
        this.title = r().getString(R.string.menu_opensource);
        this.url = UrlConstants.BASE_URL + "customer/terms?app=YG&os=a&version="
                + UrlConstants.APP_VERSION
                + "&lang=" + UrlConstants.LANGUAGE
                + "&type=opensource";
        break;
    }

    // Only the header row is hidden; the title text is still set below.
    if (!this.showHeader) {
      this.binding.header.getRoot().setVisibility(View.GONE);
    }

    this.binding.titleText.setText(this.title);
    this.binding.webView.loadUrl(this.url);
  }
}
