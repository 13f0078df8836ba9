/*
 * Reacts to focus changes on the join form's fields, with kind choosing the field. Kinds 0 to 2
 * swap a field's hint between its focused and unfocused text. Kinds 3 and 4 run a server check on
 * the email or password when that field loses focus with text in it. The response is mapped
 * through ShopFilterFunction on the io scheduler and handed to a JoinSingleObserver on the main
 * thread, and the subscription is kept in the fragment's disposables. Kind 5 compares the
 * confirmation field with the password locally, and any other kind delegates to
 * checkEmailAvailability.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

import api.ApiService;
import app.databinding.FormScreenBaseBinding;
import util.AppUtils;
import app.viewmodel.AccountManager;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final int kind;
    public final JoinFragment01 fragment;

    public FocusChangeHandler2(JoinFragment01 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0, 1 and 2 change the hints of editText4, editText5 and editText3 respectively.
        switch (this.kind) {
            case 0: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.editText4.setHint(joinFragment.getResources().getString(hasFocus ? R.string.simple_join_hint_password2 : R.string.simple_join_hint_password));
                return;
            }
            case 1: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.editText5.setHint(joinFragment.getResources().getString(hasFocus ? R.string.simple_join_hint_pass_inspector2 : R.string.simple_join_hint_pass_inspector));
                return;
            }
            case 2: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.editText3.setHint(joinFragment.getResources().getString(hasFocus ? R.string.simple_join_hint_nickname2 : R.string.simple_join_hint_nickname));
                return;
            }
            case 3: {
                JoinFragment01 joinFragment = this.fragment;
                // Only losing focus triggers work; an empty field or a set searching flag skips
                // the request.
                if (!view.hasFocus()) {
                    if (joinFragment.binding.editText1.getText().toString().trim().isEmpty() || joinFragment.searching) {
                        return;
                    }
                    // The email error held in userName is cleared before the new check;
                    // ShopFilterFunction's default branch stores a new message there if the
                    // response is not a success.
                    joinFragment.userName = null;
                    AccountManager accountManager = joinFragment.accountManager;
                    String strTrim = joinFragment.joinForm.email.trim();
                    Single singleApiResponseCheckEmail = ((ApiService) accountManager.serviceHolder.service).checkEmail(strTrim);
                    ShopFilterFunction responseFunction = new ShopFilterFunction(joinFragment, 5);
                    Objects.requireNonNull(singleApiResponseCheckEmail);
                    // subscribeOn puts the network call on the io scheduler and observeOn delivers
                    // the mapped result on the main thread.
                    Single scheduledSingle = new SingleMap(singleApiResponseCheckEmail, responseFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    JoinSingleObserver observer = new JoinSingleObserver(joinFragment, 2);
                    scheduledSingle.subscribe(observer);
                    // Adding the observer to disposables lets it be disposed together with the
                    // fragment's other subscriptions.
                    joinFragment.disposables.add(observer);
                    return;
                }
                return;
            }
            case 4: {
                JoinFragment01 joinFragment = this.fragment;
                if (!view.hasFocus()) {
                    if (joinFragment.binding.editText4.getText().toString().trim().isEmpty() || joinFragment.searching) {
                        return;
                    }
                    // The password error held in birthDate is cleared first; ShopFilterFunction
                    // kind 0 refills it from a failed response.
                    joinFragment.birthDate = null;
                    AccountManager accountManager = joinFragment.accountManager;
                    String strTrim = joinFragment.joinForm.password.trim();
                    Single singleApiResponseCheckJoinPassword = ((ApiService) accountManager.serviceHolder.service).checkJoinPassword(strTrim);
                    ShopFilterFunction responseFunction = new ShopFilterFunction(joinFragment, 0);
                    Objects.requireNonNull(singleApiResponseCheckJoinPassword);
                    Single scheduledSingle = new SingleMap(singleApiResponseCheckJoinPassword, responseFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    JoinSingleObserver observer = new JoinSingleObserver(joinFragment, 3);
                    scheduledSingle.subscribe(observer);
                    joinFragment.disposables.add(observer);
                    return;
                }
                return;
            }
            case 5: {
                JoinFragment01 joinFragment = this.fragment;
                if (!view.hasFocus()) {
                    if (joinFragment.binding.editText5.getText().toString().trim().isEmpty() || joinFragment.searching) {
                        return;
                    }
                    // referralCode here holds the confirmation error message, which is cleared
                    // before comparing.
                    joinFragment.referralCode = null;
                    FormScreenBaseBinding formBinding = joinFragment.binding;
                    // Matching trimmed texts, or a missing binding, leave no error. Otherwise the
                    // invalid-code message is stored and shown for editText5 in label9.
                    if (formBinding == null || formBinding.editText4.getText().toString().trim().equals(joinFragment.binding.editText5.getText().toString().trim())) {
                        return;
                    }
                    joinFragment.referralCode = joinFragment.getResources().getString(R.string.simple_join_toast_inspector_code_invalid);
                    Activity activity = joinFragment.activity;
                    FormScreenBaseBinding errorBinding = joinFragment.binding;
                    AppUtils.showTextView(activity, errorBinding.editText5, errorBinding.label9, joinFragment.referralCode);
                    return;
                }
                return;
            }
            default:
                this.fragment.checkEmailAvailability(view);
                return;
        }
    }
}
