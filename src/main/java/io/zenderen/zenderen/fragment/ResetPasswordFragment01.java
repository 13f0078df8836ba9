/*
 * First step of password reset. It inflates the layout and sends back, background and submit
 * clicks to ResetPasswordClickListener as kinds 0, 1 and 2. Text changes in the edit field go to
 * InputTextWatcher kind 7. binding is only set between onCreateView and onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import io.zenderen.zenderen.R;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding.PickerBaseBinding;
import app.listeners.InputTextWatcher;
import app.ui3.BaseViewModelFragment;
import app.ui3.ResetPasswordClickListener;

public class ResetPasswordFragment01 extends BaseViewModelFragment {

    public PickerBaseBinding binding;
    /** The reply observer of the verification-code request (ApiResultObserver kind 3), kept while the request runs. */
    public app.listeners.ApiResultObserver requestObserver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "비밀번호_재설정_01", "ResetPassword01");
        this.binding = (PickerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password01, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so nothing reads the destroyed views through binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Adds nothing to the inherited resume behaviour.
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The back button of the included app bar uses kind 0 of the same listener class.
        this.binding.includedBinding.backButton.setOnClickListener(new ResetPasswordClickListener(this, 0));
        this.binding.layout.setOnClickListener(new ResetPasswordClickListener(this, 1));

        AppCompatEditText appCompatEditText = this.binding.editText;
        // Kind 7 selects this screen's input handling in the shared watcher class.
        appCompatEditText.addTextChangedListener(new InputTextWatcher(this, appCompatEditText, 7));

        this.binding.button.setOnClickListener(new ResetPasswordClickListener(this, 2));
    }
}
