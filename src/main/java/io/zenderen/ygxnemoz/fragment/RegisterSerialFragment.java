/*
 * Serial entry screen. While its view exists, the activity window uses SOFT_INPUT_ADJUST_PAN, and
 * onDestroyView sets SOFT_INPUT_ADJUST_RESIZE. onViewCreated wires the register and back buttons
 * and a RegisterSerialTextWatcher on the serial field, each built with this fragment. onPause
 * hides the keyboard from that field. Every later step depends on the activity captured in
 * onAttach.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentRegisterSerialBinding;

import oa.b_2;
import oa.i_2;

import ui.RegisterSerialTextWatcher;

import util.AppUtils;

import viewmodel.AlbumViewModel;

public class RegisterSerialFragment extends Fragment {
    public Activity activity;
    public FragmentRegisterSerialBinding binding;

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
        AppUtils.logScreen(activity, "시리얼번호로_앨범등록", "RegisterSerial");
        // 키보드 표시 시 SOFT_INPUT_ADJUST_PAN 적용
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // View
        binding = FragmentRegisterSerialBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // SOFT_INPUT_ADJUST_RESIZE 복원
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // View
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs in onPause, before onDestroyView nulls binding, so editSerial and its window token
        // are still reachable.
        imm.hideSoftInputFromWindow(binding.editSerial.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AlbumViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AlbumViewModel.class);

        // 확인
        binding.btnRegister.setOnClickListener(new i_2(16, this));
        // 시리얼번호 입력
        binding.editSerial.addTextChangedListener(new RegisterSerialTextWatcher(this, binding.editSerial));
        // 뒤로가기
        binding.btnBack.setOnClickListener(new b_2(21, this));
    }
}
