package io.zenderen.zenderen.activity;

import prefs.PrefsWriter;

import util.AppUtils;

import com.google.zxing.BarcodeFormat;

import app.listeners.ClickActionListener;
import app.listeners.QrScanLayoutListener;
import app.listeners.ApiResultObserver;
import app.listeners.InputTextWatcher;
import app.listeners.ClickActionListener2;
import app.listeners.OwnerHolder;
import app.listeners.BaseActivity;

import app.cast.BarcodeCallback;

import app.databinding.ScannerBinding3;

import Q7.n_2;

import app.bridge.ClickListener;

import app.viewmodel.AlbumHolder;
import app.viewmodel.UserSession;

import app.dispatch2.CallbackDispatcher;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0;
import androidx.lifecycle.f0_2;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Arrays;
import java.util.List;

import l4.m_2;

public class QrScanActivity extends BaseActivity {
   public ScannerBinding3 binding;
   public UserSession userSession;
   public AlbumHolder albumHolder;
   public String cardNo;
   public String joinCode;
   public String lastScanned = "";
   public boolean isScanning = false;
   public final CallbackDispatcher scanCallback = new CallbackDispatcher(4, this);
   public final OwnerHolder resultCallback = new OwnerHolder(this, 1);
   public ApiResultObserver resultObserver;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppUtils.logScreenView(this, "QR스캐너", "QrScan");
      LayoutInflater layoutInflater = getLayoutInflater();
      binding = (ScannerBinding3) d_2.b(layoutInflater, 2131558439, null, false);

      setContentView(binding.y);
      Window window = getWindow();
      ConstraintLayout rootLayout = binding.rootLayout;
      requestBuffer.a(this, window, rootLayout, rootLayout, 0, false, null);

      f0_2 userSessionFactory = f();
      c0 userSessionStore = d();
      n_2 userSessionProvider = PrefsWriter.createProvider(userSessionStore, "factory", userSessionFactory, userSessionStore, e());
      o8.d_2 userSessionClass = o8.q_2.a(UserSession.class);
      String userSessionName = userSessionClass.b();
      // Classes without a canonical name cannot be keyed, so they are rejected.
      if (userSessionName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key follows the ViewModelProvider default-key format, so the same activity gets the
      // same instance back.
      userSession = (UserSession) userSessionProvider.q(userSessionClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(userSessionName));

      f0_2 albumHolderFactory = f();
      c0 albumHolderStore = d();
      n_2 albumHolderProvider = PrefsWriter.createProvider(albumHolderStore, "factory", albumHolderFactory, albumHolderStore, e());
      o8.d_2 albumHolderClass = o8.q_2.a(AlbumHolder.class);
      String albumHolderName = albumHolderClass.b();
      if (albumHolderName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      albumHolder = (AlbumHolder) albumHolderProvider.q(albumHolderClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(albumHolderName));

      // Only QR and Code 39 symbols are decoded.
      List<BarcodeFormat> barcodeFormats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);

      binding.barcodeScanner.getViewFinder().setVisibility(View.INVISIBLE);
      binding.barcodeScanner.a(getIntent());
      binding.barcodeScanner.getBarcodeView().setDecoderFactory(new m_2(barcodeFormats));
      DecoratedBarcodeView barcodeView = binding.barcodeScanner;
      BarcodeView decoderView = barcodeView.t;
      BarcodeCallback barcodeCallback = new BarcodeCallback(barcodeView, scanCallback, 10, false);
      // The callback is set directly on the decoder view, then decoding is started.
      decoderView.U = 2;
      decoderView.V = barcodeCallback;
      decoderView.h();

      // 카메라 권한 요청
      j7.a_2 permissionRequest = new j7.a_2();
      permissionRequest.b = resultCallback;
      permissionRequest.d = getResources().getString(2132018079);
      permissionRequest.e = getResources().getString(2132018078);
      permissionRequest.f = getResources().getString(2132018011);
      permissionRequest.c = new String[]{"android.permission.CAMERA"};
      // Scanning depends on camera access, so the permission is requested as soon as the screen is
      // built.
      permissionRequest.a();

      binding.btnClose.setOnClickListener(new ClickListener(3, this));
      binding.barcodeScanner.setOnClickListener(new ClickActionListener(0));
      binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new QrScanLayoutListener(this));
      binding.editCode.setMovementMethod(null);
      binding.editCode.addTextChangedListener(new InputTextWatcher(this));
      binding.btnConfirm.setOnClickListener(new ClickActionListener2(0, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The camera is resumed and paused with the activity so it is not held while the screen is
      // hidden.
      binding.barcodeScanner.t.c();
   }

   @Override
   public final void onPause() {
      super.onPause();
      binding.barcodeScanner.t.g();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The observer exists only after a lookup has started, hence the null check.
      if (resultObserver != null) {
         resultObserver.b();
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // The scanner view gets first chance at key presses; unhandled keys fall through to the
      // default handling.
      return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
   }
}
