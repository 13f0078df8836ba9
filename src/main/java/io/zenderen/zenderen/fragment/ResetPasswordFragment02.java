/*
 * Second step of password reset. It needs an "email" argument and shows it in the confirmation
 * message. Back, field, results and action clicks go to ResetPasswordClickListener2 as kinds 0 to
 * 3, and text changes to FieldTextWatcher kind 1.
 */
package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding.SearchBarBindingBase;
import app.ui2.FieldTextWatcher;
import app.ui3.BaseViewModelFragment;
import app.ui3.ResetPasswordArgs;
import app.ui3.ResetPasswordClickListener2;

import io.zenderen.zenderen.R;

public class ResetPasswordFragment02 extends BaseViewModelFragment {

    public SearchBarBindingBase binding;
    /**
     * Set only in onViewCreated, from the required argument; it is never null after that.
     */
    public String email;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "비밀번호_재설정_02", "ResetPassword02");
        this.binding = (SearchBarBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password02, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.appBarBinding.backButton.setOnClickListener(new ResetPasswordClickListener2(this, 0));

        // No null check, so a fragment created without arguments throws a NullPointerException on
        // the next call.
        Bundle arguments = getArguments();
        ResetPasswordArgs passwordArgs = new ResetPasswordArgs();
        arguments.setClassLoader(ResetPasswordArgs.class.getClassLoader());
        // A missing key or a null value both stop the screen with IllegalArgumentException instead
        // of showing a blank address.
        if (!arguments.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String value = arguments.getString("email");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        // The value is stored in the args object and read back through getEmail.
        passwordArgs.arguments.put("email", value);
        this.email = passwordArgs.getEmail();

        AppUtils.applyStyle(this.binding.noticeView);
        this.binding.titleView.setText(getResources().getString(R.string.auth_check_email_message).replace("{email}", this.email));

        this.binding.searchContainer.setOnClickListener(new ResetPasswordClickListener2(this, 1));
        this.binding.searchField.addTextChangedListener(new FieldTextWatcher(1, this));
        this.binding.resultsContainer.setOnClickListener(new ResetPasswordClickListener2(this, 2));
        this.binding.actionButton.setOnClickListener(new ResetPasswordClickListener2(this, 3));
    }
}
