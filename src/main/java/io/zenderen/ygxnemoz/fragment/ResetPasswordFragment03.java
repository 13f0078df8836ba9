/*
 * Final reset step. It takes the email and verification code from navigation arguments and
 * collects a new password and its confirmation in two fields. Each field has its own
 * ResetPasswordTextWatcher, focus listener and show/hide buttons. The show and hide listeners are
 * told apart by index 0 for the password and 1 for the confirmation. The change button's handler
 * receives this fragment, and disposables is cleared in onDestroyView.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentResetPassword03Binding;

import handler.ViewClickHandler;

import oa.b_2;
import oa.j_2;

import ui.HidePasswordClickListener;
import ui.ResetPasswordFragment03Args;
import ui.ResetPasswordTextWatcher;
import ui.ShowPasswordClickListener;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class ResetPasswordFragment03 extends Fragment {
    public Activity activity;
    public AudioViewModel viewModel;
    public FragmentResetPassword03Binding binding;
    public static final int INITIAL_STATE = 0;
    /**
     * email and verificationCode are filled in onViewCreated; the other two are not assigned in
     * this class.
     */
    public String email, verificationCode, newPassword, newPasswordConfirm;
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2();

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 화면 로그
        AppUtils.logScreen(activity, "비밀번호_재설정_03", "ResetPassword03");
        // View
        binding = FragmentResetPassword03Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared before binding is nulled; the same final container serves every view this
        // fragment creates.
        disposables.clear();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);
        // 뒤로가기
        binding.header.btnBack.setOnClickListener(new ViewClickHandler(14, this));
        // email, verificationCode 설정
        email = ResetPasswordFragment03Args.fromBundle(getArguments()).getEmail();
        // The arguments bundle is parsed a second time for the code; both values come from the
        // same arguments.
        verificationCode = ResetPasswordFragment03Args.fromBundle(getArguments()).getCode();
        // 비밀번호 보기
        binding.btnShowPassword.setOnClickListener(new ShowPasswordClickListener(this, 0));
        binding.btnHidePassword.setOnClickListener(new HidePasswordClickListener(this, 0));
        // 비밀번호 포커스
        binding.editPassword.setOnFocusChangeListener(new j_2(3, this));
        binding.editPasswordConfirm.setOnFocusChangeListener(new oa.c_2(2, this));
        // 입력하기 - 비밀번호 | 비밀번호 확인
        AppCompatEditText text = binding.editPassword;
        // Each watcher is given the field it is attached to, so one class serves both inputs.
        text.addTextChangedListener(new ResetPasswordTextWatcher(this, text));
        AppCompatEditText text1 = binding.editPasswordConfirm;
        text1.addTextChangedListener(new ResetPasswordTextWatcher(this, text1));
        // 비밀번호 확인보기
        binding.btnShowPasswordConfirm.setOnClickListener(new ShowPasswordClickListener(this, 1));
        binding.btnHidePasswordConfirm.setOnClickListener(new HidePasswordClickListener(this, 1));
        // Next
        binding.btnChange.setOnClickListener(new b_2(23, this));
    }

}
