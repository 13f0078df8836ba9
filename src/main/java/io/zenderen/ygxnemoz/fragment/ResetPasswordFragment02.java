/*
 * Second reset step. It reads the email from navigation arguments, puts it into the guide text and
 * lets the user type a code watched by ResetPasswordCodeWatcher. The clear, verify and next
 * buttons are wired to handlers given this fragment. email stays in a field after onViewCreated,
 * alongside the activity-scoped AudioViewModel.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentResetPassword02Binding;

import handler.ViewClickHandler;

import io.zenderen.ygxnemoz.R;

import oa.b_2;
import oa.i_2;

import ui.ResetPasswordCodeWatcher;
import ui.ResetPasswordFragment02Args;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class ResetPasswordFragment02 extends Fragment {
    public Activity activity;
    public AudioViewModel viewModel;
    public FragmentResetPassword02Binding binding;
    public String email;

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
        AppUtils.logScreen(activity, "비밀번호_재설정_02", "ResetPassword02");
        // View
        binding = FragmentResetPassword02Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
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
        binding.header.btnBack.setOnClickListener(new ViewClickHandler(13, this));
        // email 설정
        email = ResetPasswordFragment02Args.fromBundle(getArguments()).getEmail();
        binding.txtGuide.setText(getResources().getString(R.string.guide_resetpassword02).replace("{email}", email));
        // 입력초기화
        binding.btnClear.setOnClickListener(new ha.a_2(12, this));
        // 인증번호 입력
        binding.editCode.addTextChangedListener(new ResetPasswordCodeWatcher(this));
        // 인증하기
        binding.btnVerify.setOnClickListener(new i_2(18, this));
        // Next
        binding.btnNext.setOnClickListener(new b_2(22, this));
    }

}
