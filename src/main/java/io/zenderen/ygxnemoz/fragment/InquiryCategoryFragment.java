/*
 * Shows the inquiry-type selection screen. On view creation it fetches the inquiry categories with
 * the stored token, through the repository of the activity-scoped AudioViewModel. The callback
 * fills a LiveData observed against the view lifecycle, so results that arrive after the view is
 * gone are not delivered. The activity captured in onAttach is used both as the ViewModel owner
 * and by the callback. The binding lives only between onCreateView and onDestroyView.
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

import databinding.FragmentInquiryCategoryBinding;

import q0.d_2;

import repository.InquiryCategoryCallback;
import repository.UserRepository;

import utils.AppUtils;

import viewmodel.AudioViewModel;

public class InquiryCategoryFragment extends Fragment {

    public Activity activity;

    public FragmentInquiryCategoryBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Stays null if the context is not an Activity, and every later use of activity
            // depends on this assignment.
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the activity stored in onAttach, which has always run by the time onCreateView is
        // called.
        AppUtils.logScreen(activity, "1:1문의_문의유형", "InquiryCategory");

        binding = FragmentInquiryCategoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view hierarchy is not held after the view is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AudioViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AudioViewModel.class);
        // Copied into a local so the callback gets the activity as it was at this moment.
        Activity activity = this.activity;

        String token = f3.g_2.a();
        UserRepository repository = viewModel.repository;
        MutableLiveData inquiryCategory = new MutableLiveData<>();
        repository.apiService.getInquiryCategory(token).enqueue(new InquiryCategoryCallback(activity, inquiryCategory));
        // The observer is bound to the view lifecycle, so it is removed when this
        // fragment's view is destroyed.
        inquiryCategory.observe((LifecycleOwner) getViewLifecycleOwner(), new d_2(18, this));
    }
}
