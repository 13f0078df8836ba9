/*
 * Handles an API response expected to carry a serial number and, when one is found, returns it to
 * the scanning activity as its result. The response data is round-tripped through Gson into a
 * JSONObject so nested keys can be checked. A missing "info" object, or a missing "serialnumber"
 * inside it, shows an invalid-album message instead.
 */
package io.zenderen.ygxnemoz.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import f3.g_2;

import io.zenderen.ygxnemoz.R;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import model.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import state.AppState;

import util.AppUtils;
import util.PlayerUtils;

public final class SerialResultObserver extends DisposableSingleObserver<ApiResponse> {
	public final ScanCallback callback;
	public final Intent intent;
	
	public SerialResultObserver(ScanCallback scanCallback, Intent intent) {
		callback = scanCallback;
		this.intent = intent;
	}
	
	@Override
	public void onSuccess(ApiResponse response) {
		// Error responses go to the shared error handler and stop here.
		if (PlayerUtils.isErrorResponse(response)) {
			PlayerUtils.handleErrorResponse(callback.activity);
		} else {
			try {
				// Example: data shaped like {"info":{"serialnumber":"X"}} passes both checks and
				// returns "X".
				JSONObject jsonObject = new JSONObject(new Gson().toJson(response.getData()));
				if (jsonObject.has("info")) {
					JSONObject member = jsonObject.getJSONObject("info");
					if (member.has("serialnumber")) {
						// The flag is cleared only once a serial is found, just before the
						// activity finishes.
						AppState
								.getInstance()
								.setNeedResistForce(false);
						String serialnumber = member.getString("serialnumber");
						intent.putExtra("serialnumber", serialnumber);
						callback.activity.setResult(Activity.RESULT_OK, intent);
						callback.activity.finish();
					} else {
						AppUtils.showMessage(
								callback.activity,
								callback.activity.getResources().getString(R.string.invalidalbum_subtitle));
					}
				} else {
					AppUtils.showMessage(
							callback.activity,
							callback.activity.getResources().getString(R.string.invalidalbum_subtitle));
				}
			} catch (JSONException e) {
				// A parse failure is only printed, and the activity stays open with no message.
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onError(Throwable e) {
		android.support.v4.media.b_2.p(e, g_2.e(e, "onError : "), "TAG_FANBOX");
	}
}
