/*
 * Loads the signed-in member's bookmarks into a list, one page per request. onCreate gets the
 * MemberViewModel from the host activity. onViewCreated resets the paging state, requests page 1
 * and attaches a PagingListener to the list. loadBookmarks marks a load in progress and sends
 * getBookmarks with the stored auth token and the current page through the repository's service.
 * An ApiCallback posts the reply into a new MutableLiveData, which a ResultObserver watches for
 * the life of the view.
 */
package io.zenderen.zenderen.fragment;

import androidx.databinding.DataBindingUtil;
import util.AppUtils;
import prefs.PrefsWriter;

import adapter.BookmarkAdapter;

import state.AppState;

import binding.MemberBookmarkBinding;

import common.PagingListener;
import app.ui3.BaseViewModelFragment;

import api.ApiService;

import viewmodel.MemberViewModel;


import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import base.ResultObserver;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Member;

import java.util.ArrayList;

import app.network.ApiCallback;
import repository.MemberRepository;


public class MemberBookmarkFragment extends BaseViewModelFragment {

    public MemberBookmarkBinding binding;
    public Member member;
    /**
     * items, loading and page are the paging state shared with the listener and observer; page
     * starts at 1 and is reset to 1 whenever the view is recreated.
     */
    public final ArrayList items;
    public BookmarkAdapter adapter;
    public boolean loading;
    public int page;
    /** The activity's MemberViewModel, whose repository sends the bookmark requests; set in onCreate. */
    public MemberViewModel memberViewModel;
    public MemberBookmarkFragment() {
        this.items = new ArrayList();
        this.loading = false;
        this.page = 1;
        AppState.getInstance();
        AppState.active = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store owner is the activity, not this fragment, so every request from that activity
        // returns the same MemberViewModel instance.
        memberViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(MemberViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "즐겨찾기", "MemberBookmark");

        int bindingId = MemberBookmarkBinding.BINDING_ID;
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_member_bookmark, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view; this way it keeps no reference to the
        // destroyed view hierarchy.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this reset, a recreated view would append to the old items and continue from the
        // old page number.
        items.clear();
        page = 1;

        loadBookmarks();

        binding.bookmarkList.addOnScrollListener(new PagingListener(2, this));
    }

    public final void loadBookmarks() {
        this.loading = true;
        MemberViewModel viewModel = this.memberViewModel;
        Activity activity = this.activity;
        int page = this.page;
        MemberRepository repository = viewModel.memberRepository;
        // Each call gets its own LiveData. Observing it with the view lifecycle owner drops the
        // observer when the view is destroyed, so a late reply is not delivered to a dead view.
        MutableLiveData liveData = new MutableLiveData();
        String token = PrefsWriter.getAuthToken();
        ((ApiService) repository.memberService).getBookmarks(token, page).enqueue(new ApiCallback(activity, liveData, 4, false));
        liveData.observe(getViewLifecycleOwner(), new ResultObserver(15, this));
    }
}
