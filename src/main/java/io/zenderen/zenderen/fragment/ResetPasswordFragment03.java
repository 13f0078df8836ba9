package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import io.zenderen.zenderen.R;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding.SearchBarBinding2;
import app.listeners.InputTextWatcher;
import app.ui3.BaseViewModelFragment;
import app.ui3.PasswordFocusListener;
import app.ui3.ResetPasswordArgs2;
import app.ui3.ResetPasswordClickListener3;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Final reset-password step. It takes two values from its arguments, and both password fields
 * share watcher mode 8.
 */
public class ResetPasswordFragment03 extends BaseViewModelFragment {

    public SearchBarBinding2 binding;
    /**
     * The disposables are cleared when the view is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public String newPassword;
    public String confirmPassword;
    public String firstValue;
    public String secondValue;
    /**
     * The password key (accountId) and the e-mail (verificationCode) from the arguments, in the
     * order the reset request sends them, kept apart from firstValue/secondValue
     * (which the click handler clears before each request and the observer uses for the two
     * error messages); errorMessage is the message of a failed password check; accountViewModel
     * is the account model (playerViewModel) whose client sends the reset request.
     */
    public String accountId;
    public String verificationCode;
    public String errorMessage;
    public app.viewmodel.AccountManager accountViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "비밀번호_재설정_03", "ResetPassword03");
        this.binding = (SearchBarBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password03, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.includedBackButton.backButton.setOnClickListener(new ResetPasswordClickListener3(this, 0));

        // Parses the arguments twice, once for each value; both reads come from the same Bundle.
        this.firstValue = ResetPasswordArgs2.fromBundle(getArguments()).getEmail();
        this.secondValue = ResetPasswordArgs2.fromBundle(getArguments()).getPasswordKey();
        this.accountId = this.secondValue;
        this.verificationCode = this.firstValue;
        this.accountViewModel = this.playerViewModel;

        this.binding.leftPanel.setOnClickListener(new ResetPasswordClickListener3(this, 1));
        this.binding.rightPanel.setOnClickListener(new ResetPasswordClickListener3(this, 2));

        // The focus listeners use indexes 0 and 1 to tell the two password fields apart.
        this.binding.queryInput.setOnFocusChangeListener(new PasswordFocusListener(this, 0));
        this.binding.hintInput.setOnFocusChangeListener(new PasswordFocusListener(this, 1));

        AppCompatEditText appCompatEditText = this.binding.queryInput;
        appCompatEditText.addTextChangedListener(new InputTextWatcher(this, appCompatEditText, 8));

        appCompatEditText = this.binding.hintInput;
        appCompatEditText.addTextChangedListener(new InputTextWatcher(this, appCompatEditText, 8));

        this.binding.clearIcon.setOnClickListener(new ResetPasswordClickListener3(this, 3));
        this.binding.voiceIcon.setOnClickListener(new ResetPasswordClickListener3(this, 4));
        this.binding.searchButton.setOnClickListener(new ResetPasswordClickListener3(this, 5));
    }
}
