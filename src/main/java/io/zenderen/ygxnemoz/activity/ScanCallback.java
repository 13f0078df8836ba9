/*
 * Decides what a decoded barcode means and acts on it for QrScanActivity. Each new text is
 * recorded in the activity, checked as a URL, and then routed by its content. Short links are
 * resolved through Firebase Dynamic Links. Serial and demo registration URLs return their query
 * values to the caller as the activity result. The welcome URL triggers a welcome-ticket lookup
 * through the activity's view model, and anything else shows an invalid-code message. Branches
 * that resolve asynchronously pass the shared, still empty intent to their handlers.
 */
package io.zenderen.ygxnemoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertController;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import d5.i_2;

import gf.e1_2;
import gf.f1_2;

import io.zenderen.ygxnemoz.R;

import java.util.List;

import model.ApiResponse;

import o1.b0;

import util.AppUtils;

public final class ScanCallback implements BarcodeCallback {
	public final QrScanActivity activity;
	
	public ScanCallback(QrScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void barcodeResult(BarcodeResult result) {
		Result resultString = result.getResult();
		if (resultString.getText() == null) {
			return;
		}
		
		// Continuous decoding reports the same code many times. Skipping a match with the last
		// text handles each code once, until a different code is scanned.
		if (resultString.getText().equals(activity.lastScannedUrl)) {
			return;
		}
		// The text is recorded before validation, so an invalid code raises its dialog once and is
		// silently ignored on later frames.
		activity.lastScannedUrl = resultString.getText();
		
		if (!URLUtil.isValidUrl(activity.lastScannedUrl)) {
			v9.b_2 dialogBuilder = new v9.b_2(activity);
			AlertController.b_2 dialogParams = dialogBuilder.a;
			dialogParams.f = activity.getResources().getString(
					R.string.qr_scan_invalid);
			dialogBuilder.f(
					activity.getResources().getString(R.string.btn_confirm),
					new e1_2());
			dialogParams.k = true;
			dialogBuilder.d();
			return;
		}
		
		Uri uri = Uri.parse(activity.lastScannedUrl);
		
		Intent intent = new Intent();
		// Checks run in order with contains(), so a URL matching several patterns takes the first
		// matching branch, and the short-link hosts are tested first.
		if (activity.lastScannedUrl.contains("https://n1.fanbox.example/a/") || activity.lastScannedUrl.contains(
				"https://n2.fanbox.example/a/") || activity.lastScannedUrl.contains("https://n3.fanbox.example/a/")
				|| activity.lastScannedUrl.contains(
				"https://links.fanbox.example/") || activity.lastScannedUrl.contains("https://app-links.fanbox.example")) {
			// Resolution is asynchronous. The success handler runs on the main thread with the
			// prepared intent, and the activity stays open in the meantime.
			FirebaseDynamicLinks.getInstance()
			     .getDynamicLink(Uri.parse(activity.lastScannedUrl))
			     .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new b0(this, 8, intent))
			     .addOnFailureListener(new f1_2(0));
		} else if (activity.lastScannedUrl.contains("fanbox.example/album/register/serial?")) {
			// For a URL whose query holds number=..., that value is returned as "serialnumber". If
			// the parameter is absent, the extra is null.
			String albumId = uri.getQueryParameter("number");
			intent.putExtra("serialnumber", albumId);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else if (activity.lastScannedUrl.contains("fanbox.example/album/register/demo?")) {
			String albumNo = uri.getQueryParameter("album_no");
			String serialNo = uri.getQueryParameter("serialnumber_no");
			intent.putExtra("album_no", albumNo);
			intent.putExtra("serialnumber_no", serialNo);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else if (activity.lastScannedUrl.equals("https://fanbox.example/welcome") || activity.lastScannedUrl.equals(
				"http://fanbox.example/welcome")) {
			// Only an exact match on the welcome URL, over http or https, reaches here. The result
			// is observed with the activity as lifecycle owner.
			LiveData<ApiResponse> registerCheckLiveData = activity.registerViewModel.repository.getWelcomeTicket();
			registerCheckLiveData.observe(activity, new i_2(this, 12, intent));
		} else {
			AppUtils.showMessage(activity, activity.getResources().getString(R.string.qr_scan_invalid));
		}
	}

	
	@Override
	public void possibleResultPoints(List<ResultPoint> resultPoints) {
	
	}
}
