package io.zenderen.zenderen.activity;

import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.ApiRepository;

import app.listeners.ScanFailedClickListener;
import app.listeners.BaseActivity;
import app.listeners.ErrorLoggingObserver;

import app.player.ZenderenUrls;

import app.databinding.ThumbnailBaseBinding;

import Q7.n_2;

import app.viewmodel.AccountManager;

import androidx.databinding.DataBindingUtil;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0;
import androidx.lifecycle.f0_2;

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
      binding = (ThumbnailBaseBinding) d_2.b(layoutInflater, 2131558441, null, false);
      setContentView(binding.y);

      f0_2 factory = f();
      c0 store = d();
      n_2 provider = PrefsWriter.createProvider(store, "factory", factory, store, e());
      o8.d_2 accountManagerClass = o8.q_2.a(AccountManager.class);
      String accountManagerName = accountManagerClass.b();
      if (accountManagerName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      AccountManager accountManager = (AccountManager) provider.q(accountManagerClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountManagerName));
      String currentDeviceId = PrefsWriter.getDeviceId();
      String currentModelName = Build.MODEL;

      // A scan failure is reported once per screen creation with device and host details; the
      // result is only logged, and the screen shows regardless.
      ApiRepository repository = accountManager.repository;
      ((ApiService) repository.apiService).reportScanFailed("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceToken(), currentDeviceId, currentModelName)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorLoggingObserver(0));

      // Each button click is told apart by the index passed with this activity.
      binding.btnRetry.setOnClickListener(new ScanFailedClickListener(this, 0));
      binding.btnClose.setOnClickListener(new ScanFailedClickListener(this, 1));
   }
}
