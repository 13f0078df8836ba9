/*
 * Click handler for the second password-reset screen, dispatching by type. 0 goes back, 1 clears
 * the code field, 2 calls findPassword again for the stored email, and any other value submits the
 * entered code for verification. Both network branches run on the io scheduler, are observed on
 * the main thread, and keep their observer in the fragment's observer field, replacing any earlier
 * one.
 */
package app.ui3;

import api.ApiService;
import common.DeviceInfo;
import app.databinding.SearchBarBindingBase;
import helper.ApiChecks;
import app.zenderen.util.IncludedLayouts;
import app.listeners.ApiResultObserver;
import app.listeners.ResultObserver;
import util.AppUtils;
import app.viewmodel.AccountManager;

import android.text.Editable;
import android.view.View;

import io.zenderen.zenderen.fragment.ResetPasswordFragment02;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

public final class ResetPasswordClickListener2 implements View.OnClickListener {

    public final int type;
    public final ResetPasswordFragment02 fragment;

    public ResetPasswordClickListener2(ResetPasswordFragment02 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.activity.onBackPressed();
                return;
            case 1: {
                SearchBarBindingBase binding = this.fragment.binding;
                ApiChecks.clearInput(binding.codeEdit, binding.clearButton);
                return;
            }
            case 2: {
                ResetPasswordFragment02 resetPasswordFragment02 = this.fragment;
                AppUtils.logEvent(resetPasswordFragment02.activity, "비밀번호_재설정_02", "인증번호_다시_받기");
                AccountManager accountManager = resetPasswordFragment02.accountManager;
                String email = resetPasswordFragment02.email;
                IncludedLayouts includedLayouts = accountManager.repository;
                String lang = DeviceInfo.lang;
                String carrier = DeviceInfo.carrier;
                String mcc = DeviceInfo.mcc;
                String connectionType = AppUtils.getConnectionType();
                // The request carries the fixed values YG, a and 1.7.8, then the device language,
                // carrier, mcc, connection type and the email; ResultObserver type 17 handles the
                // reply.
                Single single = ((ApiService) includedLayouts.service).findPassword("YG", "a", "1.7.8", lang, carrier, mcc, connectionType, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultObserver resultObserver = new ResultObserver(17, resetPasswordFragment02);
                single.subscribe(resultObserver);
                resetPasswordFragment02.observer = resultObserver;
                return;
            }
            default: {
                ResetPasswordFragment02 resetPasswordFragment02 = this.fragment;
                AppUtils.logEvent(resetPasswordFragment02.activity, "비밀번호_재설정_02", "확인");
                Editable text = resetPasswordFragment02.binding.codeEdit.getText();
                // A null Editable throws NullPointerException here, before any request is made.
                Objects.requireNonNull(text);
                // The code is trimmed and upper-cased with Locale.ROOT so locale-specific casing
                // rules do not change it, for example " ab12c " becomes "AB12C".
                String code = text.toString().trim().toUpperCase(Locale.ROOT);
                AccountManager accountManager = resetPasswordFragment02.accountManager;
                String email = resetPasswordFragment02.email;
                Single single = ((ApiService) accountManager.repository.service).verifyResetCode(code, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The normalized code is also handed to ApiResultObserver type 4, so the reply
                // handler has the exact code that was sent for verification.
                ApiResultObserver apiResultObserver = new ApiResultObserver(4, resetPasswordFragment02, code);
                single.subscribe(apiResultObserver);
                resetPasswordFragment02.observer = apiResultObserver;
                return;
            }
        }
    }
}
