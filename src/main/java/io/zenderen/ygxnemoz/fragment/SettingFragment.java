/*
 * Settings screen: a pair of status labels driven by StatusChecker, the sizes of two cache
 * folders, and buttons wired to indexed click listeners. onViewCreated starts the user-setting
 * load on the activity-scoped AudioViewModel, sets the two cache folders under the activity's
 * cache directory, and then fills in their sizes. refreshCacheSize reads those folder fields, so
 * they must be set first. Constructing the fragment sets SessionManager.fromMenu to true.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import compat.StatusChecker;

import core.SessionManager;

import handler.IndexedClickListener;

import listener.ControlClickListener;

import io.zenderen.ygxnemoz.common.AppController;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import databinding.FragmentSettingBinding;

import ui.SettingClickListener;

import action.ButtonClickListener;

import observer.IndexedObserver;

import util.AppUtils;

import viewmodel.AudioViewModel;

import api.ApiResponse;

public class SettingFragment extends Fragment {
  public static final int DEFAULT_VALUE = 0;
  public Activity activity;
  public FragmentSettingBinding binding;
  public AppController appController;
  public AudioViewModel viewModel;
  public File mediaCacheDir;
  public File imageCacheDir;
  /**
   * Null-checked and passed to d() in E(); nothing in this class assigns it.
   */
  public io.reactivex.rxjava3.observers.a_2<ApiResponse> clearCacheObserver;

  public SettingFragment() {
    SessionManager.getInstance().getClass();
    SessionManager.fromMenu = true;
  }

  /**
   * Works depth-first, deleting children before their directory, since File.delete only removes an
   * empty directory. delete's boolean result is ignored, so a failure is silent. If listFiles
   * returns null for a directory that cannot be listed, requireNonNull throws
   * NullPointerException.
   */
  public static void deleteRecursively(File file) {
    if (file.isDirectory()) {
      for (File f : Objects.requireNonNull(file.listFiles())) {
        deleteRecursively(f);
      }
    }
    file.delete();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.activity = (Activity) context;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.logScreenView(this.activity, "\uc124\uc815", "Setting");
    this.binding = FragmentSettingBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public final void E() {
    Y = true;
    if (this.clearCacheObserver != null) this.clearCacheObserver.d();
  }

  @Override
  public final void F() {
    Y = true;
    this.binding = null;
  }

  @Override
  public final void O() {
    Y = true;
    Activity activity = this.activity;
    // After this branch exactly one of the two labels is visible. binding must still be non-null
    // when this runs.
    if (new StatusChecker(activity).isEnabled()) {
      binding.enabledLabel.setVisibility(View.VISIBLE);
      binding.disabledLabel.setVisibility(View.GONE);
    } else {
      binding.enabledLabel.setVisibility(View.GONE);
      binding.disabledLabel.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // With the activity as owner, this AudioViewModel is shared with other fragments of the same
    // activity.
    this.viewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AudioViewModel.class);
    Activity activity = this.activity;
    SessionManager.getInstance().getClass();
    // The JWT and user id are read from SessionManager's statics at this moment and sent as the
    // request parameters.
    String jwt = SessionManager.getJwt();
    SessionManager.getInstance().getClass();
    // Observed with the view's lifecycle as owner, so the observer lives as long as this
    // fragment's view.
    viewModel.loadUserSetting(activity, jwt, SessionManager.getUserId())
            .e((LifecycleOwner) getViewLifecycleOwner(), new IndexedObserver(24, this));
    // Both folders sit under the activity's cache directory and must be set before
    // refreshCacheSize below reads them.
    this.mediaCacheDir = new File(this.activity.getCacheDir().getAbsolutePath(), "media");
    this.imageCacheDir = new File(this.activity.getCacheDir().getAbsolutePath(), "image_manager_disk_cache");
    this.appController = (AppController) this.activity.getApplication();
    this.refreshCacheSize();
    this.binding.statusButton.setOnClickListener(new SettingClickListener(this, 0));
    this.binding.mediaCacheButton.setOnClickListener(new ControlClickListener(15, this));
    this.binding.imageCacheButton.setOnClickListener(new IndexedClickListener(13, this));
    this.binding.accountButton.setOnClickListener(new ButtonClickListener(19, this));
    this.binding.settingButton.setOnClickListener(new SettingClickListener(this, 1));
  }

  public final void refreshCacheSize() {
    // Each folder size is divided by 1024 twice and formatted with US digit grouping, so a result
    // of 1234 shows as "1,234 MB".
    this.binding.mediaCacheSizeText.setText(String.format("%s MB", NumberFormat.getNumberInstance(Locale.US).format(AppUtils.getFolderSize(this.mediaCacheDir) / 1024 / 1024)));
    this.binding.imageCacheSizeText.setText(String.format("%s MB", NumberFormat.getNumberInstance(Locale.US).format(AppUtils.getFolderSize(this.imageCacheDir) / 1024 / 1024)));
  }
}
