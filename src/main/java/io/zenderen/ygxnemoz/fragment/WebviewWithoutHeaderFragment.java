/*
 * Shows a URL taken from A in a WebView with toolbar, back and refresh controls, and takes over
 * the activity's back handling while it is registered. O registers the fragment as
 * MainActivity.backPressHandler and F clears it. Both use mainActivity, which is set only in
 * onViewCreated, so that must run first.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.OnBackPressedListener;
import core.SessionManager;

import io.zenderen.ygxnemoz.activity.MainActivity;

import databinding.FragmentWebviewWithoutHeaderBinding;

import model.CommonEvent;

import util.PlayerUtils;

import viewmodel.CommonViewModel;

public class WebviewWithoutHeaderFragment extends Fragment implements OnBackPressedListener {
  public FragmentWebviewWithoutHeaderBinding binding;
  public MainActivity mainActivity;
  public CommonViewModel viewModel;
  public Activity activity;

  public String url;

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
    this.binding = FragmentWebviewWithoutHeaderBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public final void F() {
    Y = true;
    this.binding = null;
    // The handler is cleared together with the binding, because onBackPressed uses binding.
    this.mainActivity.backPressHandler = null;
  }

  @Override
  public final void O() {
    Y = true;
    this.mainActivity.backPressHandler = this;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.url = A.getString("url");
    this.mainActivity = (MainActivity) this.activity;
    // With the activity as owner, the CommonViewModel is shared, so the event sent from
    // onBackPressed reaches any other observer of that instance.
    this.viewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(CommonViewModel.class);
    if (A != null) {
      SessionManager.getInstance().getClass();
      SessionManager.fromMenu = A.getBoolean("fromMenu");
    }

    PlayerUtils.setupWebView(
            this.activity,
            this.binding.webView,
            this.binding.progressBar,
            true,
            this.binding.toolbarView,
            this.binding.backButton,
            this.binding.refreshButton
    );

    this.binding.webView.loadUrl(this.url);
  }

  @Override
  public final void onBackPressed() {
    // Web history is used up first. Only when the WebView cannot go back and navController.l()
    // returns true is a CommonEvent(true, false) sent; otherwise the press does nothing.
    if (this.binding.webView.canGoBack()) this.binding.webView.goBack();
    else if (MainActivity.navController.l()) {
      this.viewModel.sendEvent(new CommonEvent(true, false));
    }
  }
}
