/*
 * Receives the scan-failure report result. A success is discarded, and only an error is passed on
 * to a helper with a fixed tag.
 */
package io.zenderen.ygxnemoz.activity;

import f3.g_2;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import model.ApiResponse;

public final class ScanFailedObserver extends DisposableSingleObserver<ApiResponse> {
	
	public ScanFailedObserver() {
	}
	
	@Override
	public void onSuccess(ApiResponse response) {
	}
	
	@Override
	public void onError(Throwable e) {
		android.support.v4.media.b_2.p(e, g_2.e(e, "onError : "), "TAG_FANBOX");
	}
}
