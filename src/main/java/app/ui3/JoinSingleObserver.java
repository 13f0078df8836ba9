/*
 * Handles the results of the Rx Single calls made during sign-up in JoinFragment01, with the
 * constructor's type choosing the branch. Type 0 re-shows the fragment's stored field messages and
 * checks that the two edit texts match. When no message is left, it trims the join form and sends
 * joinMember with a new type 1 observer. Type 1 chains submitJoin on a success response and shows
 * a toast otherwise. Types 2, 3 and the default show one stored message each, and type 2 may first
 * open an "already member" dialog. Every branch reads and writes the fragment's fields (binding,
 * message strings, joinForm, observer) directly, so they must run on the main thread, which the
 * observeOn calls here arrange.
 */
package app.ui3;

import android.app.Activity;
import android.text.Editable;

import app.dispatch.IndexedRunnable;
import app.listeners.ResultObserver;
import io.zenderen.zenderen.R;
import logging.ErrorLogger;
import app.zenderen.util.IncludedLayouts;
import util.AppUtils;
import app.databinding.FormScreenBaseBinding;
import app.ui2.ConfirmDialog;
import app.player.ZenderenUrls;

import api.ApiResponse;
import api.ApiService;

import com.google.gson.Gson;

import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves a single step: type and fragment are final, so the branch taken in
 * onSuccess is fixed when the observer is created.
 */
public final class JoinSingleObserver extends DisposableSingleObserver {
	public final int type;

	public final JoinFragment01 fragment;

	public JoinSingleObserver(JoinFragment01 joinFragment, int type) {
		this.type = type;
		this.fragment = joinFragment;
	}

	/**
	 * Every type only logs; an error with no message is logged as "null".
	 */
	@Override
	public final void onError(Throwable error) {
		switch (this.type) {
			case 0:
				ErrorLogger.log(String.valueOf(error.getMessage()));
				return;
			case 1:
				ErrorLogger.log(String.valueOf(error.getMessage()));
				return;
			case 2:
				ErrorLogger.log(String.valueOf(error.getMessage()));
				return;
			case 3:
				ErrorLogger.log(String.valueOf(error.getMessage()));
				return;
			default:
				ErrorLogger.log(String.valueOf(error.getMessage()));
				return;
		}
	}

	@Override
	public final void onSuccess(Object result) {
		String errorMessage;
		// The cast runs before the switch, so every result must be an ApiResponse, even though
		// types 0, 3 and the default never read it.
		ApiResponse apiResponse = (ApiResponse) result;
		JoinFragment01 joinFragment = this.fragment;
		switch (this.type) {
			case 0:
				// The disposables are cleared first in this branch, before any message is shown or
				// a new request is subscribed.
				joinFragment.disposables.clear();
				FormScreenBaseBinding binding = joinFragment.binding;
				// With no binding there are no views to write to, so the whole check is skipped
				// and no join request is sent.
				if (binding != null) {
					String userName = joinFragment.userName;
					if (userName != null) {
						AppUtils.showTextView(joinFragment.activity, binding.editText1, binding.label6, userName);
					}
					String birthDate = joinFragment.birthDate;
					if (birthDate != null) {
						Activity activity = joinFragment.activity;
						FormScreenBaseBinding fieldBinding = joinFragment.binding;
						AppUtils.showTextView(activity, fieldBinding.editText4, fieldBinding.label8, birthDate);
					}
					// Both texts are trimmed before comparing, so "abc " in editText4 and "abc" in
					// editText5 count as equal; requireNonNull throws if editText5 has no
					// Editable.
					String entered = joinFragment.binding.editText4.getText().toString().trim();
					Editable confirmText = joinFragment.binding.editText5.getText();
					Objects.requireNonNull(confirmText);
					if (!entered.equals(confirmText.toString().trim())) {
						// A mismatch stores the resource message in referralCode, which makes the
						// all-null test below fail, so no request is sent from this call.
						String message = joinFragment.getResources().getString(R.string.album_load_second_msg);
						joinFragment.referralCode = message;
						Activity activity = joinFragment.activity;
						FormScreenBaseBinding fieldBinding = joinFragment.binding;
						AppUtils.showTextView(activity, fieldBinding.editText5, fieldBinding.label9, message);
					}
					String searchQuery = joinFragment.searchQuery;
					if (searchQuery != null) {
						Activity activity = joinFragment.activity;
						FormScreenBaseBinding fieldBinding = joinFragment.binding;
						AppUtils.showTextView(activity, fieldBinding.editText3, fieldBinding.label7, searchQuery);
					}
					// The join request goes out only when all four message fields are null,
					// meaning no field has a pending message.
					if (joinFragment.userName == null && joinFragment.birthDate == null && joinFragment.referralCode == null && joinFragment.searchQuery == null) {
						ItemModel form = joinFragment.joinForm;
						// The form is trimmed in place, so the same trimmed values are sent here
						// and reused later by submitJoin in the type 1 branch.
						form.email = form.email.trim();
						form.nickname = form.nickname.trim();
						form.password = form.password.trim();
						form.passwordConfirm = form.passwordConfirm.trim();
						IncludedLayouts includedLayouts = joinFragment.playerViewModel.repository;
						String domain = ZenderenUrls.domain;
						String host = ZenderenUrls.host;
						String shareHost = ZenderenUrls.shareHost;
						String deviceId = AppUtils.getDeviceId();
						String memberId = form.email;
						String password = form.password;
						String nickname = form.nickname;
						String birthday = form.country;
						String gender = form.marketingAgree;
						// The work is subscribed on the io scheduler and its result is delivered
						// on the Android main thread, so the next onSuccess can touch views.
						Single single = ((ApiService) includedLayouts.service).joinMember("YG", "a", "1.7.8", domain, host, shareHost, deviceId, memberId, password, password, nickname, birthday, gender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
						// The join response is handled by a new type 1 observer; storing it in
						// joinFragment.observer keeps a reference to the active subscriber on the
						// fragment.
						DisposableSingleObserver nextObserver = new JoinSingleObserver(joinFragment, 1);
						single.subscribe(nextObserver);
						joinFragment.observer = nextObserver;
						return;
					}
					return;
				}
				return;
			case 1:
				// On a response that AppUtils.isSuccess00 accepts, the form is submitted through
				// the view model and handled by ResultObserver type 8, which receives this
				// observer.
				if (AppUtils.isSuccess00(apiResponse)) {
					Single single = joinFragment.playerViewModel.submitJoin(joinFragment.joinForm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
					ResultObserver resultObserver = new ResultObserver(8, this);
					single.subscribe(resultObserver);
					joinFragment.observer = resultObserver;
					return;
				}
				// Any other response shows the server's message as a toast and submits nothing.
				AppUtils.showToast(joinFragment.activity, apiResponse.getMessage());
				return;
			case 2:
				joinFragment.disposables.clear();
				// This branch acts only while userName holds a message; otherwise it only clears
				// the disposables.
				if (joinFragment.userName != null) {
					if (apiResponse.getCode().equals("03")) {
						try {
							// The data is converted to JSON with Gson and re-parsed so that its
							// "use" object can be read with org.json.
							JSONObject jsonObject = new JSONObject(new Gson().toJson(apiResponse.getData())).getJSONObject("use");
							// Each flag is upper-cased with Locale.ROOT, so "y" also counts. The
							// test stops at the first "Y", and a missing key read before that
							// throws JSONException, which is logged below and skips the dialog.
							if (jsonObject.getString("use_zenderen").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_yg").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_jyp").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_fnc").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_wakeone").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_fanding").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_gd").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_theblacklabel").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_ldh").toUpperCase(Locale.ROOT).equals("Y") || jsonObject.getString("use_starship").toUpperCase(Locale.ROOT).equals("Y")) {
								String memberId = joinFragment.joinForm.email;
								IndexedRunnable indexedRunnable = new IndexedRunnable(16, this, memberId);
								Activity activity = joinFragment.activity;
								// The dialog cannot be cancelled, so it is closed only through its
								// own controls; its callback is IndexedRunnable type 16, built
								// with this observer and the member's email.
								ConfirmDialog confirmDialog = new ConfirmDialog(activity);
								confirmDialog.mode = 0;
								confirmDialog.activity = activity;
								confirmDialog.type = "ALREADY_MEMBER_IN_OTHER_APPS";
								confirmDialog.data = jsonObject;
								confirmDialog.memberId = memberId;
								confirmDialog.callback = indexedRunnable;
								confirmDialog.setCancelable(false);
								confirmDialog.show();
							}
						} catch (JSONException e) {
							ErrorLogger.log(Objects.requireNonNull(e.getMessage()));
						}
					}
					// This runs whatever the response code was: it logs a screen view and then
					// shows the userName message under editText1.
					AppUtils.logScreenView(joinFragment.activity, "팝업_아이디중복", "PopupDevice");
					FormScreenBaseBinding idBinding = joinFragment.binding;
					if (idBinding != null) {
						Activity activity = joinFragment.activity;
						String userName = joinFragment.userName;
						AppUtils.showTextView(activity, idBinding.editText1, idBinding.label6, userName);
						return;
					}
					return;
				}
				return;
			case 3:
				joinFragment.disposables.clear();
				FormScreenBaseBinding birthDateBinding = joinFragment.binding;
				// The assignment inside the condition keeps the message for the call, which runs
				// only when both the binding and birthDate are non-null.
				if (birthDateBinding != null && (errorMessage = joinFragment.birthDate) != null) {
					AppUtils.showTextView(joinFragment.activity, birthDateBinding.editText4, birthDateBinding.label8, errorMessage);
					return;
				}
				return;
			default:
				joinFragment.disposables.clear();
				FormScreenBaseBinding queryBinding = joinFragment.binding;
				// The default branch does the same for searchQuery against editText3 and label7.
				if (queryBinding != null && (errorMessage = joinFragment.searchQuery) != null) {
					AppUtils.showTextView(joinFragment.activity, queryBinding.editText3, queryBinding.label7, errorMessage);
					return;
				}
				return;
		}
	}
}
