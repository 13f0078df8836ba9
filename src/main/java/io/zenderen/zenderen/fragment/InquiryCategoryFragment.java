/*
 * Loads the inquiry categories for the stored session key. CategoryCallback puts them into a
 * MutableLiveData, and a ScreenObserver tied to the view lifecycle receives them. The fragment
 * keeps only its binding, which is valid from onCreateView until onDestroyView clears it.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ScreenObserver;

import app.databinding.RecyclerBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.viewmodel.AccountManager;

import logging.CategoryCallback;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class InquiryCategoryFragment extends BaseViewModelFragment {

    public RecyclerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"1:1문의_문의유형","InquiryCategory");
        binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_category, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AccountManager viewModel = playerViewModel;
        Activity activity = this.activity;
        String sessionKey = PrefsWriter.getSessionKey();
        IncludedLayouts repository = viewModel.repository;
        MutableLiveData itemsLiveData = new MutableLiveData();
        ((ApiService) repository.service).getInquiryCategories(sessionKey).enqueue(new CategoryCallback(activity, itemsLiveData));
        // With getViewLifecycleOwner, a response that arrives after onDestroyView is not delivered
        // to the observer.
        itemsLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(12,this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
