/*
 * Camera ticket scanner. The constructor creates the scan-result and permission listeners, so both
 * exist before onCreate. onCreate logs the screen view, limits decoding to QR and Code 39, starts
 * a single decode, and asks for camera permission. showScanResult hides the hint and close views,
 * vibrates on API 26 and above, and shows resultDialog, which must be set before it is called. The
 * lifecycle methods pass pause, resume and key events to the scanner view, and onDestroy disposes
 * the result observer if there is one.
 */
package io.zenderen.zenderen.activity;

import app.viewmodel.AccountManager;
import app.ui3.SystemApiHelper;
import io.zenderen.zenderen.R;
import util.AppUtils;

import com.google.zxing.BarcodeFormat;

import app.listeners.ResultObserver;
import app.listeners.DismissListener;
import app.listeners.QrScanResultListener;
import app.listeners.ClickActionListener;
import app.listeners.BaseActivity;
import app.listeners.OwnerHolder;

import app.ui2.EntryDialog;

import app.cast.AlbumDao;

import app.databinding.ScannerBinding;

import androidx.databinding.DataBindingUtil;

import com.gun0912.tedpermission.normal.TedPermission;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Arrays;
import java.util.List;

import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import app.ui.ClickListener;

public class TicketScanActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /** The same constant under the name the close-button listener reads. */
    public static final int requestCode = defaultValue;
    public ScannerBinding binding;
    public EntryDialog resultDialog;
    public ResultObserver disposable;
    public String lastCode;
    public boolean scanning = false;
    /** The view model whose repository holds the ApiService the ticket check is sent with (mainViewModel); set in onCreate. */
    public AccountManager apiHolder;
    public final QrScanResultListener barcodeCallback;
    public final OwnerHolder permissionCallback;

    public TicketScanActivity() {
        new Handler();
        this.barcodeCallback = new QrScanResultListener(this);
        this.permissionCallback = new OwnerHolder(this, 2);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apiHolder = this.mainViewModel;
        AppUtils.logScreenView(this, "티켓스캐너", "QrScan");
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = ScannerBinding.BINDING_ID;
        // Inflated with no parent, then its root is handed to setContentView, which leaves binding
        // set for the lines below.
        setContentView((binding = (ScannerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_ticketscan, null, false)).getRoot());

        // Only these two formats are decoded; any other barcode type is ignored.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        binding.scannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Hides the library's viewfinder overlay; the scanner keeps decoding.
        binding.scannerView.getViewFinder().setVisibility(View.INVISIBLE);
        // Reads any scan options that the launching intent's extras carry.
        binding.scannerView.initializeFromIntent(getIntent());
        // Starts a single decode with the result callback wrapped for the decorated view
        DecoratedBarcodeView scannerView = binding.scannerView;
        // decodeSingle delivers one result and then stops decoding, so another scan needs another
        // decode call.
        scannerView.decodeSingle(this.barcodeCallback);

        TedPermission.Builder permissionBuilder = TedPermission.create();
        permissionBuilder.setPermissionListener(this.permissionCallback);
        permissionBuilder.setRationaleTitle(getResources().getString(R.string.qr_scan_2));
        permissionBuilder.setRationaleMessage(getResources().getString(R.string.qr_scan));
        permissionBuilder.setDeniedMessage(getResources().getString(R.string.content_commit_toast));
        permissionBuilder.setPermissions(new String[] { "android.permission.CAMERA" });
        // check() shows the rationale texts, asks for the camera, and shows the denied message if
        // it is refused; the result goes to permissionCallback.
        permissionBuilder.check();

        binding.button.setOnClickListener(new ClickListener(5, this));


        binding.scannerView.setOnClickListener(new ClickActionListener(2));
    }

    /**
     * Static, and working on the given activity. Its resultDialog must already be set, or show()
     * has nothing to call on.
     */
    public static void showScanResult(TicketScanActivity activity) {
        activity.binding.defaultValue.setVisibility(View.INVISIBLE);
        activity.binding.closeButton.setVisibility(View.INVISIBLE);
        // VibrationEffect exists only from API 26 (O), so older devices skip the vibration and
        // still get the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect vibrationEffect = SystemApiHelper.oneShotVibration();
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibrationEffect);
        }
        activity.resultDialog.setOnDismissListener(new DismissListener(0, activity));
        activity.resultDialog.show();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Null until a ticket check has been subscribed, so closing before any scan disposes
        // nothing.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    @Override public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scanner view gets each key first, and the default handling runs only when it returns
        // false.
        return binding.scannerView.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override public final void onPause() {
        super.onPause();
        // Pausing the view releases the camera while the screen is hidden, and onResume opens it
        // again.
        binding.scannerView.pause();
    }

    @Override public final void onResume() {
        super.onResume();
        binding.scannerView.resume();
    }


}
