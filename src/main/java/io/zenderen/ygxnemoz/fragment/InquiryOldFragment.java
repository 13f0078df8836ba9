/*
 * Inquiry submission form. onViewCreated takes email and password from the logged-in session, or
 * for a guest from the navigation arguments, and starts with the submit button disabled. It then
 * attaches text watchers, a focus listener and a submit handler, and each of them receives this
 * fragment. The fields are public, so those helpers share this fragment's state.
 * InquiryResultObserver later reports the submit result through activity.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import helper.SessionManager;

import databinding.FragmentInquiryOldBinding;

import ui.InquiryArguments;
import ui.InquiryFocusListener;
import ui.InquiryTextWatcher;

import handlers.InquirySubmitClickListener;

import controls.ControlClickListener;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AudioViewModel;

public class InquiryOldFragment extends Fragment {

    public Activity activity;
    public FragmentInquiryOldBinding binding;

    /**
     * All three start empty rather than null, and they stay empty when no arguments arrive.
     */
    public String email = "";
    public String password = "";
    public String brokenLink  = "";
    public AudioViewModel viewModel;

    public InquiryOldFragment() {
        // Marks an inquiry as pending. The logged-in branch below clears the flag when arguments
        // are present.
        SessionManager.getInstance().pendingInquiry = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreenView((Activity) activity, "1:1문의", "Inquiry");
        binding = FragmentInquiryOldBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);    //viewModel 선언

        // 로그인한 유저 정보가 있는 경우 해당 정보를 사용, 없는 경우 전달받은 ARGUMENTS를 사용한다.
        if (SessionManager.getInstance().isLoggedIn()) {
            email = SessionManager.getInstance().getEmail();
            // The session path uses no password, so password is reset to empty.
            password = "";
            binding.editEmail.setText(email);

            if (A != null) {
                // A missing "broken_link" falls back to empty, so brokenLink stays non-null on
                // this path.
                brokenLink = A.getString("broken_link") != null ? A.getString("broken_link") : "";
                SessionManager.getInstance().pendingInquiry = false;
            }
        } else {
            if (A != null) {
                // A guest's email and password both come from the same arguments bundle. Without
                // arguments they keep their empty defaults.
                email = InquiryArguments.fromBundle(A).getEmail();
                password = InquiryArguments.fromBundle(A).getPassword();
            }
        }

        // Submit starts disabled even when the email has already been filled in.
        PlayerUtils.setButtonEnabled(activity, binding.btnSubmit,false);

        binding.btnControl.setOnClickListener(new ControlClickListener(8,this));

        //이메일입력
        binding.editEmail.addTextChangedListener(new InquiryTextWatcher(this,binding.editEmail));

        //비밀번호 입력
        binding.editPassword.addTextChangedListener(new InquiryTextWatcher(this,binding.editPassword));

        //EditText 포커싱
        binding.editPassword.setOnFocusChangeListener(new InquiryFocusListener(0,this));//비밀번호 입력창

        //submit
        binding.btnSubmit.setOnClickListener(new InquirySubmitClickListener(14,this));

    }

}
