/*
 * Shows an inquiry form with email and name fields, a footer action and a submit button that
 * starts disabled. When a login is both saved and remembered, onViewCreated fills userName and
 * userEmail from it; otherwise it uses the navigation arguments. An optional broken_link argument
 * goes into both brokenLink and referenceText. Text watchers on both fields, a focus handler on
 * the name field, an insets listener on the decor view and two InquiryOldClickListener instances
 * reach the fragment's state through its public fields, and onDetach removes the insets listener.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;


import app.listeners.InputTextWatcher;

import app.player.UserPrefs;

import app.databinding.AbstractLoginBinding;

import app.ui3.FocusChangeHandler;
import app.ui3.InquiryOldClickListener;
import app.ui3.InquiryOldFragmentArgs;
import app.ui3.BaseViewModelFragment;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;

import app.crashlytics.events.ContentCommitCallback;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

public class InquiryOldFragment extends BaseViewModelFragment {

    public AbstractLoginBinding binding;
    public String userName = "";
    public String userEmail = "";
    /**
     * Starts as "" and stays non-null, because a missing broken_link argument also yields "".
     */
    public String brokenLink = "";
    /** brokenLink under the name FocusChangeHandler reads it by; set with it. */
    public String referenceText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"1:1문의","Inquiry");
        binding = (AbstractLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_old, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The remembered-login path sets userName to the member email, resets userEmail to "" and
        // shows the email in the field. The argument path runs only without such a login and takes
        // the argument's email and password. With neither, both stay "".
        if(PrefsWriter.hasSavedLogin() && PrefsWriter.isRememberLogin()){
            UserPrefs.getInstance();
            String memberEmail = UserPrefs.getMemberEmail();
            userName = memberEmail;
            userEmail = "";
            binding.emailEdit.setText(memberEmail);
        }else if(getArguments() != null){
            userName = InquiryOldFragmentArgs.fromBundle(getArguments()).getEmail();
            userEmail = InquiryOldFragmentArgs.fromBundle(getArguments()).getPassword();
        }

        BaseBundle arguments = getArguments();
        if(arguments != null){
            // The null check keeps brokenLink at "" when the bundle has no broken_link key.
            brokenLink = arguments.getString("broken_link") != null ? getArguments().getString("broken_link") : "";
            referenceText = brokenLink;
        }

        // Starts disabled; nothing in onViewCreated enables it.
        AppUtils.setButtonEnabled(activity, binding.submitButton, false);
        String label = getResources().getString(R.string.inquiry_old_label);
        String replaceServiceName = AppUtils.replaceServiceName(activity, label);
        binding.titleText.setText(replaceServiceName);

        // The listener stays on the decor view until onDetach removes it.
        ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), new ContentCommitCallback(2, this));
        binding.footerLayout.setOnClickListener(new InquiryOldClickListener(this, 0));

        AppCompatEditText emailEdit = binding.emailEdit;
        emailEdit.addTextChangedListener(new InputTextWatcher(this,emailEdit,2));
        AppCompatEditText nameEdit = binding.nameEdit;
        nameEdit.addTextChangedListener(new InputTextWatcher(this,nameEdit,2));
        binding.nameEdit.setOnFocusChangeListener(new FocusChangeHandler(0,this));

        binding.submitButton.setOnClickListener(new InquiryOldClickListener(this, 1));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        View decorView = requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
