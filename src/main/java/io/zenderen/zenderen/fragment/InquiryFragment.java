/*
 * Shows the user's inquiry screen. onCreateView first loads the stored inquiries for the member
 * email from the Room database, blocking until the query returns. onViewCreated reads a master_no
 * argument once, bolds the braced part of the intro text, requests the first page of inquiries and
 * passes the result to InquiryListObserver. What is visible follows from five flags:
 * updateButtonVisibility sets the panels, add button, list and fab, and updateBottomBar sets the
 * loading bar. Code that changes a flag must call these again for the screen to follow.
 */
package io.zenderen.zenderen.fragment;

import androidx.activity.result.contract.ActivityResultContracts;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import sync.InquiryListCallback;

import app.listeners.ClickActionListener;

import app.databinding.ListScreenBinding3;

import app.ui3.BaseViewModelFragment;
import app.ui3.InquiryClickListener;
import app.ui3.InquiryListObserver;

import api.ApiService;

import app.viewmodel.AccountManager;

import app.cast.AlbumDao;
import app.cast.QueryMapper;

import app.crashlytics.events.ContentCommitCallback;

import app.player.UserPrefs;

import androidx.databinding.DataBindingUtil;

import androidx.room.util.DBUtil;


import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.List;

public class InquiryFragment extends BaseViewModelFragment {

    public ListScreenBinding3 binding;
    public int masterNo = 0;
    public boolean isInquiryTab = true;
    public boolean isExpanded = false;
    public List items;
    public boolean isEmptyState = false;
    /**
     * isCategoryLoaded and isLoading both start true, so every panel starts hidden and the loading
     * bar starts visible.
     */
    public boolean isCategoryLoaded = true;
    public boolean isLoading = true;
    public ActivityResultLauncher pickImageLauncher;
    public MutableLiveData itemsLiveData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"1:1문의","Inquiry");
        AlbumDao holder = appController.database.inquiryDao();
        UserPrefs.getInstance();
        String memberEmail = UserPrefs.getMemberEmail();
        QueryMapper mapper = new QueryMapper(memberEmail, 0);
        // performBlocking runs the query on the calling thread, so items is filled before the view
        // is inflated.
        items = (List) DBUtil.performBlocking(holder.database,
                true,
                false,
                mapper);
        binding = (ListScreenBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        BaseBundle bundle = getArguments();
        if (bundle != null) {
            masterNo = bundle.getInt("master_no");
            // Clearing the arguments makes master_no apply once; a later onViewCreated finds no
            // bundle and keeps the current masterNo.
            setArguments(null);
        }

        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContentCommitCallback(1, this));
        binding.tabLayout.setVisibility(View.GONE);
        isInquiryTab = true;
        // At this point isLoading is still true, so this call hides every panel.
        updateButtonVisibility();

        String inquiryIntroText = getResources().getString(R.string.inquiry_inquiry_intro_text);
        // The bold range marks the text that was inside the braces. Removing "{" shifts the end
        // left by one. For "ab{cd}e", start is 2 and end is 5, and positions 2 to 4 of "abcde"
        // get the style, which is "cd". With no braces, start is -1 and setSpan throws.
        int start = inquiryIntroText.indexOf("{");
        int end = inquiryIntroText.indexOf("}");
        String rawMessage = inquiryIntroText.replace("{", "").replace("}", "");
        SpannableString contactInfoSpannable = new SpannableString(rawMessage);
        contactInfoSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.subtitleText.setText(contactInfoSpannable);
        binding.loadingBar.setVisibility(View.VISIBLE);

        AccountManager viewModel = playerViewModel;
        Activity activity = this.activity;
        UserPrefs.getInstance();
        String email = UserPrefs.getMemberEmail();
        String sessionKey = PrefsWriter.getSessionKey();
        AppDatabase database = appController.database;
        IncludedLayouts repository = viewModel.repository;
        MutableLiveData result = new MutableLiveData();
        ((ApiService) repository.service).getInquiries(sessionKey, 1).enqueue(new InquiryListCallback(repository, activity, database, email, result));
        result.observe(getViewLifecycleOwner(), new InquiryListObserver(this, 0));

        // isLoading is cleared right after the request is queued, not when the response arrives.
        // Because isCategoryLoaded is still true, updateBottomBar computes !true && !false = false
        // and keeps the bar VISIBLE, and updateButtonVisibility still hides every panel.
        this.isLoading = false;
        updateBottomBar();
        updateButtonVisibility();
        binding.addButton.setOnClickListener(new ClickActionListener(4));
        binding.leftButton.setOnClickListener(new ClickActionListener(5));
        binding.playFab.setOnClickListener(new InquiryClickListener(this,0));
        binding.rightButton.setOnClickListener(new InquiryClickListener(this,1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The bar is hidden only when both flags are false; for example, isCategoryLoaded false and
     * isLoading false give GONE, while either flag true gives VISIBLE.
     */
    public final void updateBottomBar() {
        int visibility = !isCategoryLoaded && !isLoading ? View.GONE : View.VISIBLE;
        binding.loadingBar.setVisibility(visibility);
    }

    /**
     * If either loading flag is true, all six views are hidden and the method returns early.
     * Otherwise the tab decides: the inquiry tab shows only its own views, and the other tab shows
     * only the footer, list and fab.
     */
    public final void updateButtonVisibility() {
        if(isCategoryLoaded || isLoading){
            binding.topPanel.setVisibility(View.GONE);
            binding.middlePanel.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.GONE);
            binding.footerPanel.setVisibility(View.GONE);
            binding.contentList.setVisibility(View.GONE);
            binding.playFab.setVisibility(View.GONE);
            return;
        }
        // On the inquiry tab, expanded shows topPanel and addButton and hides middlePanel, and
        // collapsed does the reverse. On the other tab, an empty state shows footerPanel and
        // playFab and hides contentList, and a non-empty state does the reverse.
        if (isInquiryTab) {
            int visibility = this.isExpanded ? View.VISIBLE : View.GONE;
            binding.topPanel.setVisibility(visibility);
            binding.middlePanel.setVisibility(this.isExpanded ? View.GONE : View.VISIBLE);
            int addVisibility = this.isExpanded ? View.VISIBLE : View.GONE;
            binding.addButton.setVisibility(addVisibility);
            binding.footerPanel.setVisibility(View.GONE);
            binding.contentList.setVisibility(View.GONE);
            binding.playFab.setVisibility(View.GONE);
        } else {
            binding.topPanel.setVisibility(View.GONE);
            binding.middlePanel.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.GONE);
            int footerVisibility = this.isEmptyState ? View.VISIBLE : View.GONE;
            binding.footerPanel.setVisibility(footerVisibility);
            int listVisibility = this.isEmptyState ? View.GONE : View.VISIBLE;
            binding.contentList.setVisibility(listVisibility);
            int fabVisibility = this.isEmptyState ? View.VISIBLE : View.GONE;
            binding.playFab.setVisibility(fabVisibility);
        }
    }
}
