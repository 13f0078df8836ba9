/*
 * Lets the user supply an album serial number either by scanning a QR or Code 39 code with the
 * camera or by typing it into a masked field, and returns it to the caller through setResult.
 * Camera decoding runs continuously and hands each result to ScanCallback, which reads and writes
 * lastScannedUrl and registerViewModel on this activity and may finish it. A TextWatcher
 * normalizes typed input into serialBuffer. The register button checks serialBuffer before
 * returning it as the "serialnumber" extra. The scanner view is paused and resumed along with the
 * activity lifecycle.
 */
package io.zenderen.ygxnemoz.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import io.zenderen.ygxnemoz.R;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import callback.PermissionCallback;

import databinding.ActivityQrScanBinding;

import model.ApiResponse;

import permission.PermissionRequest;

import util.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.CommonViewModel;

public class QrScanActivity extends BaseActivity {
	
	public static final int DEFAULT_RESULT_CODE = 0;
	public ActivityQrScanBinding binding;
	public CommonViewModel registerViewModel;
	public AlbumViewModel scanViewModel;
	public String serialBuffer = "";
	public DisposableSingleObserver<ApiResponse> disposable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.logScreenView(this, "QR스캐너", "QrScan");
		
		binding = ActivityQrScanBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		scanViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
		registerViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
		
		// Only QR and Code 39 are decoded, and the decoder ignores other formats.
		List<BarcodeFormat> codeFormats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
		binding.barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(codeFormats));
		binding.barcodeScanner.getViewFinder().setVisibility(View.INVISIBLE);
		binding.barcodeScanner.initializeFromIntent(getIntent());
		// scanCallback is a field initializer, so it already exists when onCreate runs.
		// decodeContinuous keeps reporting results, including the same code repeatedly.
		binding.barcodeScanner.decodeContinuous(scanCallback);
		
		PermissionRequest permissionRequest = new PermissionRequest();
		permissionRequest.listener = permissionListener;
		permissionRequest.title = getResources().getString(R.string.qrcode_permission_title);
		permissionRequest.description = getResources().getString(R.string.qrcode_permission_description);
		permissionRequest.deniedMessage = getResources().getString(R.string.permission_denied);
		permissionRequest.permissions = new String[] { android.Manifest.permission.CAMERA };
		// Only a denial has a visible effect, because the grant callback is empty.
		permissionRequest.request();
		
		binding.btnClose.setOnClickListener(new oa.b_2(6, this));
		binding.barcodeScanner.setOnClickListener(v -> {
		
		});
		
		// Runs on every layout pass. When layoutInput holds four or more children, every child
		// from index 3 on is hidden, so only the first three stay visible.
		binding.layoutInput.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			if (binding.layoutInput.getChildCount() >= 4) {
				for (int i = 3; i < binding.layoutInput.getChildCount(); i++) {
					binding.layoutInput.getChildAt(i).setVisibility(View.INVISIBLE);
				}
			}
		});
		binding.editSerial.setMovementMethod(null);
		binding.editSerial.addTextChangedListener(new TextWatcher() {
			public String currentText = "";
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// inputText keeps the text as it was before the edit, upper-cased and stripped of
				// spaces and '*' padding, so onTextChanged can compare old and new lengths.
				String sText = s.toString().toUpperCase(Locale.ROOT).replace(" ", "").replace("*", "");
				inputText = sText;
			}
			
			@SuppressLint("SetTextI18n")
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String input = s.toString();
				currentText = input.toUpperCase(Locale.ROOT).replace(" ", "").replace("*", "");
				
				// setText below re-enters this watcher. The reformatted text normalizes back to
				// serialBuffer, so this return stops the recursion.
				if (currentText.equals(serialBuffer)) {
					return;
				}
				
				// Worked cases with previous text "AB": a new text that normalizes to more than 16
				// characters keeps the previous value. "A" is shorter, a deletion, and becomes the
				// new buffer. "CAB" takes the else branch, giving "AB" plus "C" = "ABC".
				if (currentText.length() > 16) {
					serialBuffer = inputText;
				} else if (inputText.length() > currentText.length()) {
					serialBuffer = currentText;
				} else {
					serialBuffer = inputText + currentText.substring(0, 1);
				}
				
				// Pads the serial with '*' up to 16 characters and groups it in blocks of four
				String g = serialBuffer
						+ TextUtils.join("", Collections.nCopies(Math.max(0, 16 - currentText.length()), "*"));
				// Example: buffer "ABC" with a currentText of length 3 gets 13 '*' to form
				// "ABC*************", which the regex splits into "ABC* **** **** ****". The
				// lookahead keeps a space from being added after the last group. The padding count
				// uses currentText's length, not serialBuffer's.
				g = g.replaceAll(".{4}(?!$)", "$0 ");
				currentText = g;
				binding.editSerial.setText(g);
			}
			
			public void afterTextChanged(Editable s) {
			}
		});

		binding.btnRegister.setOnClickListener(v -> {
			// With fewer than 16 buffered characters, an invalid-album message is shown and the
			// activity stays open.
			if (serialBuffer.length() < 16) {
				AppUtils.showMessage(this, getResources().getString(R.string.invalidalbum_subtitle));
			} else {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("serialnumber", serialBuffer);
				setResult(Activity.RESULT_OK, returnIntent);
				finish();
			}
		});
	}
	
	public boolean scanPaused = false;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposing the held RxJava subscription on destroy keeps a pending response from reaching
		// a finished activity.
		if (disposable != null) {
			disposable.dispose();
		}
	}
	
	/**
	 * Last decoded text, set by ScanCallback before validation, so a repeat of it is ignored.
	 */
	public String lastScannedUrl;
	
	public final ScanCallback scanCallback = new ScanCallback(this);
	public final PermissionCallback permissionListener = new PermissionCallback() {
		
		@Override
		public void onGranted() {
		
		}
		
		@Override
		public void onDenied() {
			AppUtils.showMessage(QrScanActivity.this, "Permission Denied");
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The scanner view gets the first chance at each key, and keys it does not handle fall
		// through to the default handling.
		return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pausing the scanner here and resuming it in onResume keeps the camera tied to the
		// visible activity.
		binding.barcodeScanner.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		binding.barcodeScanner.resume();
	}

	/**
	 * Written by beforeTextChanged and read by onTextChanged within the same edit.
	 */
	public String inputText;
}
