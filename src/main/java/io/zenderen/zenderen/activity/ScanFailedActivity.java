/*
 * Shows the scan-failed screen and, on creation, reports the failed scan to the server. It fetches
 * the AccountManager view model, takes its repository's API service and sends the device id,
 * device model, device token and the URL constants. The request runs on the io scheduler, and its
 * outcome goes to ErrorLoggingObserver on the main thread. The retry and close buttons use the
 * same listener class in two modes.
 */
package io.zenderen.zenderen.activity;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ScanFailedClickListener;
import app.listeners.BaseActivity;
import app.listeners.ErrorLoggingObserver;

import app.player.ZenderenUrls;

import app.databinding.ThumbnailBaseBinding;

import app.viewmodel.AccountManager;

import androidx.databinding.DataBindingUtil;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiService;

public class ScanFailedActivity extends BaseActivity {
   public ThumbnailBaseBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      AppUtils.logScreenView(this, "스캔실패", "ScanFailed");
      LayoutInflater layoutInflater = getLayoutInflater();
      binding = (ThumbnailBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_scanfailed, null, false);
      setContentView(binding.getRoot());

      // This default-key lookup returns the same instance as new
      // ViewModelProvider(this).get(AccountManager.class).
      ViewModelStore store = getViewModelStore();
      ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
      ViewModelProvider provider = new ViewModelProvider(store, factory, getDefaultViewModelCreationExtras());
      Class<AccountManager> accountManagerClass = AccountManager.class;
      String accountManagerName = accountManagerClass.getCanonicalName();
      if (accountManagerName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      AccountManager accountManager = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountManagerName), accountManagerClass);
      String currentDeviceId = PrefsWriter.getDeviceId();
      String currentModelName = Build.MODEL;

      // Sent on each onCreate; the buttons are wired right after, without waiting for the reply.
      IncludedLayouts repository = accountManager.repository;
      ((ApiService) repository.apiService).reportScanFailed("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceToken(), currentDeviceId, currentModelName)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorLoggingObserver(0));

      binding.btnRetry.setOnClickListener(new ScanFailedClickListener(this, 0));
      binding.btnClose.setOnClickListener(new ScanFailedClickListener(this, 1));
   }
}
