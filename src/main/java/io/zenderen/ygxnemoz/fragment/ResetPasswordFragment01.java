/*
 * First step of a password reset. The user enters an email, which ResetPasswordEmailWatcher
 * follows, and the clear and next buttons act through handlers that receive this fragment. The
 * AudioViewModel comes from the activity's store, so it is shared with other screens of the same
 * activity. PasswordSendObserver reads this fragment's activity and resources to show the result.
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

import databinding.FragmentResetPassword01Binding;

import handler.ViewClickHandler;

import oa.i_2;

import ui.ResetPasswordEmailWatcher;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class ResetPasswordFragment01 extends Fragment {
    public Activity activity;
    public AudioViewModel viewModel;
    public FragmentResetPassword01Binding binding;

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
        AppUtils.logScreen(activity, "비밀번호_재설정_01", "ResetPassword01");
        // View
        binding = FragmentResetPassword01Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulled after super.onDestroyView; anything that touches binding after this needs a newly
        // created view.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoping to the activity returns the same AudioViewModel instance here, in
        // ResetPasswordFragment02 and 03, and in MemberQuitFragment within one activity.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);
        // 뒤로가기
        binding.header.btnBack.setOnClickListener(new ViewClickHandler(12, this));
        // 입력초기화
        binding.btnClear.setOnClickListener(new ha.a_2(11, this));
        // Email 입력
        binding.editEmail.addTextChangedListener(new ResetPasswordEmailWatcher(this, binding.editEmail));
        // Next
        binding.btnNext.setOnClickListener(new i_2(17, this));
    }

}
