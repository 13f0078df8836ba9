/*
 * Screen fragment that binds the member info into its layout and wires back, cancel,
 * agree-checkbox and quit controls to handler objects that each receive this fragment. The
 * activity captured in onAttach is used by onCreateView for screen logging and as the binding's
 * lifecycle owner, and by onViewCreated as the ViewModelStoreOwner. The binding lives from
 * onCreateView until onDestroyView. MemberQuitCallback reads activity and resources from this
 * fragment.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentMemberquitBinding;

import handler.CheckedChangeHandler;
import handler.ViewClickHandler;

import model.MemberInfo;

import oa.i_2;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class MemberQuitFragment extends Fragment {
    public Activity activity;
    public AudioViewModel viewModel;
    public MemberInfo member;
    public FragmentMemberquitBinding binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is left unset when the host context is not an Activity, and the later lifecycle
        // methods use it without a check.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 화면 로그
        AppUtils.logScreen(activity, "회원탈퇴", "MemberQuit");
        // View
        binding = FragmentMemberquitBinding.inflate(inflater, container, false);
        // The activity, not the view lifecycle owner, becomes the binding's lifecycle owner, so
        // this cast requires the host Activity to implement LifecycleOwner.
        binding.setLifecycleOwner((LifecycleOwner) activity);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held until the next onCreateView; any
        // binding access after this point needs a new view.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);
        // The member comes from the static AudioViewModel.getMemberInfo(), not from the viewModel
        // instance fetched just above; the result of d() on it is cast to MemberInfo and bound
        // into the layout.
        member = (MemberInfo) AudioViewModel.getMemberInfo().d();
        binding.setMember(member);
        // Click Event
        binding.btnBack.setOnClickListener(new ha.a_2(10, this));
        binding.btnCancel.setOnClickListener(new i_2(15, this));
        binding.checkAgree.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
        binding.btnQuit.setOnClickListener(new ViewClickHandler(11, this));
    }

}
