/*
 * Shows the FAQ page in a WebView set up with a progress bar and an error/retry layout. The FAQ is
 * requested without a token, and an observer bound to the view lifecycle receives the result.
 * While resumed, the fragment registers itself as MainActivity's back-press handler, so back first
 * walks the WebView history and only then leaves the page. mainActivity is assigned in
 * onViewCreated, so onResume and onDestroyView rely on onViewCreated having run first.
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

import core.AppManager;
import core.OnBackPressedListener;

import databinding.FragmentFaqBinding;

import io.zenderen.ygxnemoz.activity.MainActivity;

import model.RefreshEvent;

import q0.d_2;

import repository.CommonRepository;
import repository.FaqCallback;

import utils.AppUtils;
import utils.PlayerUtils;

import viewmodel.CommonViewModel;

/**
 * <pre>
 * 자주 묻는 질문 페이지
 * </pre>
 */
public class FaqFragment extends Fragment implements OnBackPressedListener {

    public Activity activity;
    public FragmentFaqBinding binding;
    public CommonViewModel viewModel;
    public MainActivity mainActivity;

    public FaqFragment() {
        // Set in the constructor, before the fragment is attached.
        AppManager.getInstance().isSubPageOpen = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        AppUtils.logScreen(activity, "자주묻는질문", "Faq");

        binding = FragmentFaqBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Clearing the handler stops MainActivity from forwarding back presses to this fragment
        // once its binding is null.
        mainActivity.backPressHandler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the handler is back in place whenever the page returns to
        // the foreground.
        mainActivity.backPressHandler = this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mainActivity = (MainActivity) activity;
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);

        PlayerUtils.setWebView(activity, binding.webView, binding.progressBar, true, binding.errorLayout, binding.errorText, binding.retryButton);

        CommonRepository repository = viewModel.repository;
        MutableLiveData faq = new MutableLiveData<>();
        repository.apiService.getFaq().enqueue(new FaqCallback(faq));
        faq.observe((LifecycleOwner) getViewLifecycleOwner(), new d_2(17, this));
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, back only goes to the previous page and never leaves the
        // fragment.
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // The refresh event is posted only when the back-stack pop reports success.
            if (MainActivity.navController.l())
                CommonViewModel.postRefresh(new RefreshEvent(true, false));
        }
    }
}
