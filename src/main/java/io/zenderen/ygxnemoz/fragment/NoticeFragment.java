/*
 * Notice screen that shows content in a WebView set up by PlayerUtils.setupWebView, together with
 * its progress bar and back, forward and refresh buttons. onViewCreated requests the notice
 * through the CommonViewModel's repository, passing a NoticeCallback that fills a LiveData
 * observed with a q4.a_2 built on this fragment. While resumed, the fragment sits in
 * MainActivity's backPressHandler slot, and onDestroyView empties that slot. Back presses step
 * back through web history first.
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.AppState;
import common.BackPressHandler;

import databinding.FragmentNoticeBinding;

import io.zenderen.ygxnemoz.activity.MainActivity;

import model.ScreenState;

import repository.AppRepository;
import repository.NoticeCallback;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.CommonViewModel;

public class NoticeFragment extends Fragment implements BackPressHandler {
    public Activity activity;
    public MainActivity mainActivity;
    public FragmentNoticeBinding binding;
    public CommonViewModel viewModel;

    public NoticeFragment() {
        AppState.getInstance();
        // Set in the constructor, so the static flag changes as soon as an instance exists, before
        // attach or view creation.
        AppState.isSubScreen = true;
    }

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
        AppUtils.logScreen(activity, "공지사항", "Notice");
        // View
        binding = FragmentNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;

        // mainActivity is assigned only in onViewCreated, so clearing the slot here depends on
        // onViewCreated having run for this view.
        mainActivity.backPressHandler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-registered on each resume. onResume follows onViewCreated, so mainActivity is already
        // set when this runs.
        mainActivity.backPressHandler = this;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) activity;
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        // WebView
        PlayerUtils.setupWebView(activity, binding.webView, binding.progressBar, true, binding.btnBack, binding.btnForward, binding.btnRefresh);

        // 공지사항 요청
        AppRepository repository = viewModel.repository;
        // A fresh LiveData per view creation, filled by the notice callback and observed on the
        // view lifecycle.
        MutableLiveData liveData = new MutableLiveData<>();
        // Results reach this fragment only through liveData, which the NoticeCallback holds; a new
        // pair is made for each view creation.
        repository.api.getNotice().w(new NoticeCallback(liveData));
        // Tied to the view's lifecycle, so the observer is removed once the view is destroyed and
        // never sees the nulled binding.
        liveData.observe((LifecycleOwner) getViewLifecycleOwner(), new q4.a_2(22, this));
    }

    @Override
    public final void onBackPressed() {
        // navController.l() is consulted only when the WebView has no history to go back to, and
        // the screen state switches to ScreenState(true, false) only when l() returns true.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (MainActivity.navController.l()) {
            CommonViewModel.setScreenState(new ScreenState(true, false));
        }
    }

}
