package io.zenderen.zenderen.fragment;

import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ScreenObserver;

import app.databinding.RecyclerBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.viewmodel.AccountManager;

import logging.CategoryCallback;

import Z.d_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;

/**
 * Shows the list of inquiry categories loaded for the current session.
 */
public class InquiryCategoryFragment extends BaseViewModelFragment {

    public RecyclerBinding binding;

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"1:1문의_문의유형","InquiryCategory");
        binding = (RecyclerBinding) d_2.b(inflater, 2131558531, container, false);
        return binding.y;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        AccountManager viewModel = playerViewModel;
        Activity activity = this.activity;
        String sessionKey = PrefsWriter.getSessionKey();
        IncludedLayouts repository = viewModel.repository;
        // Category results come back through this holder; the observer is tied to the view
        // lifecycle.
        D_2 itemsLiveData = new G_2();
        ((ApiService) repository.service).getInquiryCategories(sessionKey).v(new CategoryCallback(activity, itemsLiveData));
        itemsLiveData.e(p(), new ScreenObserver(12,this));
    }

    @Override
    public final void B() {
        a0 = true;
        binding = null;
    }
}
