/*
 * Handles the clicks on the password-reset screen, with the action chosen by kind. Kind 0 goes
 * back, kind 1 shows the edit field next to its label, and any other kind requests a verification
 * code for the email typed in. That request goes through the account repository's service together
 * with device details. Its result goes to an ApiResultObserver, which the fragment keeps as
 * requestObserver.
 */
package app.ui3;

import app.databinding.PickerBaseBinding;

import android.text.Editable;
import android.view.View;

import io.zenderen.zenderen.fragment.ResetPasswordFragment01;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ResetPasswordClickListener implements View.OnClickListener {
	public final int kind;
	public final ResetPasswordFragment01 fragment;
	public ResetPasswordClickListener(ResetPasswordFragment01 resetPasswordFragment01, int kind) {
		this.kind = kind;
		this.fragment = resetPasswordFragment01;
	}
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				this.fragment.activity.onBackPressed();
				return;
			case 1:
				PickerBaseBinding binding = this.fragment.binding;
				util.AppUtils.showEditText(binding.editText, binding.label);
				return;
			default:
				ResetPasswordFragment01 resetPasswordFragment01 = this.fragment;
				// Records an analytics event before the request is sent.
				util.AppUtils.logEvent(resetPasswordFragment01.activity, "비밀번호_재설정_01", "인증번호_받기");
				Editable editable = resetPasswordFragment01.binding.editText.getText();
				Objects.requireNonNull(editable);
				// Leading and trailing spaces are trimmed from the email before sending.
				String email = editable.toString().trim();
				app.zenderen.util.IncludedLayouts client = resetPasswordFragment01.accountManager.repository;
				client.getClass();
				String lang = common.DeviceInfo.lang;
				String carrier = common.DeviceInfo.carrier;
				String mcc = common.DeviceInfo.mcc;
				String connectionType = util.AppUtils.getConnectionType();
				// The network call runs on the IO scheduler, and its result is delivered on the
				// main thread.
				Single single = ((api.ApiService)client.service).requestVerificationCode("YG", "a", "1.7.8", lang, carrier, mcc, connectionType, email)
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
				// Observer kind 3 receives the fragment and the email it was sent for.
				app.listeners.ApiResultObserver observer = new app.listeners.ApiResultObserver(3, resetPasswordFragment01, email);
				single.subscribe(observer);
				resetPasswordFragment01.requestObserver = observer;
		}
	}
}
