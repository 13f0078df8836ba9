/*
 * Shows the scan-failure screen, reports the failure once to the server with device details, and
 * wires the guide and confirm buttons. The report is fire-and-forget. It runs on the IO scheduler,
 * and its result is delivered on the main thread to ScanFailedObserver, which ignores success.
 */
package io.zenderen.ygxnemoz.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityScanFailedBinding;

import f3.g_2;

import gf.ControlClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import sa.t0_2;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class ScanFailedActivity extends BaseActivity {
	
	public static final int DEFAULT_RESULT_CODE = 0;
	public ActivityScanFailedBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.logScreenView(this, "스캔실패", "ScanFailed");
		
		binding = ActivityScanFailedBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		AudioViewModel viewModel = new ViewModelProvider(this).get(AudioViewModel.class);
		String dPlayer = g_2.a();
		String deviceModel = Build.MODEL;
		// The device identifier and Build.MODEL are sent with the fixed arguments, and each
		// creation of this activity sends one report.
		viewModel.repository
				.apiService.reportScanFailed("YG", "a", t0_2.V,
				     t0_2.W, t0_2.X,
				     t0_2.Y,
				     AppUtils.getDeviceId(),
				     dPlayer,
				     deviceModel
				)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ScanFailedObserver());
		
		binding.btnGuide.setOnClickListener(new oa.b_2(7, this));
		binding.btnConfirm.setOnClickListener(new ControlClickListener(3,this));
	}
}
