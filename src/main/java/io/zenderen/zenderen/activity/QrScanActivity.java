/*
 * Opens a camera barcode scanner that decodes QR and CODE_39 codes continuously, next to a text
 * field for typing a code by hand. onCreate builds the layout, fetches the two view models,
 * restricts the decoder to those formats and starts continuous decoding into scanCallback, then
 * asks for the camera permission with resultCallback as the listener. Decoded results, typed text,
 * the confirm and close buttons and layout passes are each handled by separate listener objects
 * that receive this activity. The camera follows the activity lifecycle: it resumes in onResume
 * and pauses in onPause, and resultObserver, if one was set, is disposed in onDestroy.
 */
package io.zenderen.zenderen.activity;

import io.zenderen.zenderen.R;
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


import app.databinding.ScannerBinding3;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ClickListener;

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
import androidx.lifecycle.ViewModelStore;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Arrays;
import java.util.List;

import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.gun0912.tedpermission.normal.TedPermission;

public class QrScanActivity extends BaseActivity {
   /** A constant that the click and layout listeners read and don't use (as TicketScanActivity's). */
   public static final int defaultValue = 0;
   /** The same constant under the name the close-button listener reads. */
   public static final int requestCode = defaultValue;
   public ScannerBinding3 binding;
   public UserSession userSession;
   public AlbumHolder albumHolder;
   public String rawInput;
   public String displayText;
   public String scannedUrl = "";
   public boolean isKeyboardShown = false;
   /**
    * Receives each decoded result of the continuous scan started in onCreate.
    */
   public final CallbackDispatcher scanCallback = new CallbackDispatcher(4, this);
   /**
    * Permission listener for the camera request; TedPermission reports a grant or a denial to it.
    */
   public final OwnerHolder resultCallback = new OwnerHolder(this, 1);
   /**
    * Set outside onCreate; onDestroy disposes it only when it is not null.
    */
   public ApiResultObserver resultObserver;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppUtils.logScreenView(this, "QR스캐너", "QrScan");
      LayoutInflater layoutInflater = getLayoutInflater();
      binding = (ScannerBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.activity_qrscan, null, false);

      setContentView(binding.getRoot());
      Window window = getWindow();
      ConstraintLayout rootLayout = binding.rootLayout;
      requestBuffer.setupEdgeToEdge(this, window, rootLayout, rootLayout, 0, false, null);

      // Equivalent to new ViewModelProvider(this).get(UserSession.class), because the key is the
      // library's default key plus the canonical name, so other default lookups get the same
      // object. The null check mirrors the library's rule that local and anonymous classes can't
      // be view models.
      ViewModelProvider.Factory userSessionFactory = getDefaultViewModelProviderFactory();
      ViewModelStore userSessionStore = getViewModelStore();
      ViewModelProvider userSessionProvider = new ViewModelProvider(userSessionStore, userSessionFactory, getDefaultViewModelCreationExtras());
      Class<UserSession> userSessionClass = UserSession.class;
      String userSessionName = userSessionClass.getCanonicalName();
      if (userSessionName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      userSession = userSessionProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(userSessionName), userSessionClass);

      // The same default-key lookup for AlbumHolder in the same store.
      ViewModelProvider.Factory albumHolderFactory = getDefaultViewModelProviderFactory();
      ViewModelStore albumHolderStore = getViewModelStore();
      ViewModelProvider albumHolderProvider = new ViewModelProvider(albumHolderStore, albumHolderFactory, getDefaultViewModelCreationExtras());
      Class<AlbumHolder> albumHolderClass = AlbumHolder.class;
      String albumHolderName = albumHolderClass.getCanonicalName();
      if (albumHolderName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      albumHolder = albumHolderProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(albumHolderName), albumHolderClass);

      List<BarcodeFormat> barcodeFormats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);

      // Hides the decorated view's built-in viewfinder overlay; the camera preview itself stays
      // visible.
      binding.barcodeScanner.getViewFinder().setVisibility(View.INVISIBLE);
      binding.barcodeScanner.initializeFromIntent(getIntent());
      // Set after initializeFromIntent, so it replaces the decoder factory that call builds, and
      // only the two formats above are decoded whatever the intent asked for.
      binding.barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(barcodeFormats));
      DecoratedBarcodeView barcodeView = binding.barcodeScanner;
      // Decoding runs continuously and each result goes to scanCallback.
      barcodeView.decodeContinuous(scanCallback);

      // 카메라 권한 요청
      TedPermission.Builder permissionRequest = TedPermission.create();
      // The rationale is shown before the system prompt and the denied message after a refusal;
      // check() starts the request.
      permissionRequest.setPermissionListener(resultCallback);
      permissionRequest.setRationaleTitle(getResources().getString(R.string.qr_scan_2));
      permissionRequest.setRationaleMessage(getResources().getString(R.string.qr_scan));
      permissionRequest.setDeniedMessage(getResources().getString(R.string.content_commit_toast));
      permissionRequest.setPermissions(new String[]{"android.permission.CAMERA"});
      permissionRequest.check();

      binding.btnClose.setOnClickListener(new ClickListener(3, this));
      binding.barcodeScanner.setOnClickListener(new ClickActionListener(0));
      // Global layout callbacks fire on every layout pass of the root view.
      binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new QrScanLayoutListener(this));
      binding.editCode.setMovementMethod(null);
      binding.editCode.addTextChangedListener(new InputTextWatcher(this));
      binding.btnConfirm.setOnClickListener(new ClickActionListener2(0, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Restarts the camera and decoding when the activity returns to the foreground; pause()
      // below releases the camera while the activity is hidden.
      binding.barcodeScanner.resume();
   }

   @Override
   public final void onPause() {
      super.onPause();
      binding.barcodeScanner.pause();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (resultObserver != null) {
         resultObserver.dispose();
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // The scanner view gets each key first, and only keys it doesn't handle fall through to the
      // default handling.
      return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
   }
}
