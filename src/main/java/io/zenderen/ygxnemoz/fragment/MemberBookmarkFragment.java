/*
 * Lists the member's bookmark cards a page at a time, and construction sets
 * UserSession.memberScreenOpened. onViewCreated fetches the activity-scoped AudioViewModel and
 * CommonViewModel, restarts paging from page 1 with an empty list, and attaches a scroll handler
 * that requests the next page near the end. loadBookmarks sends each request through the
 * repository's api and hands the result to DialogCallback code 23 on a new LiveData.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.UserRepository;

import config.ApiConfig;

import io.zenderen.ygxnemoz.R;

import java.util.ArrayList;

import databinding.FragmentMemberBookmarkBinding;

import model.BookmarkAdapter;
import model.Card;

import repository.BookmarkCallback;
import repository.MemberRepository;

import session.UserSession;

import util.AppUtils;

import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class MemberBookmarkFragment extends Fragment {

    public Activity activity;
    public FragmentMemberBookmarkBinding binding;
    public AudioViewModel viewModel;
    public CommonViewModel bookmarkViewModel;
    /**
     * BookmarkEmptyObserver reads getItemCount from this to decide whether to show the
     * empty-bookmark alert.
     */
    public UserRepository userRepository;

    public final ArrayList<Card> bookmarkItems = new ArrayList<>();
    public BookmarkAdapter adapter;
    public boolean isLoading = false;
    /**
     * Page to request next; reset to 1 in onViewCreated and incremented by the scroll handler.
     */
    public int currentPage = 1;

    public MemberBookmarkFragment() {
        UserSession.getInstance().getClass();
        UserSession.memberScreenOpened = true;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "즐겨찾기", "MemberBookmark");
        binding = (FragmentMemberBookmarkBinding) ViewDataBinding.l(inflater, R.layout.fragment_memberbookmark, container, false, null);
        return binding.y;
    }

    @Override
    public final void F() {
        super.F();
        binding = null;
    }

    @Override
    public final void O() {
        super.O();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(AudioViewModel.class);
        bookmarkViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(CommonViewModel.class);

        // The fragment object can outlive its view, so the list and page are reset here; without
        // this a recreated view would keep old cards and resume from a later page.
        bookmarkItems.clear();
        currentPage = 1;
        loadBookmarks();

        binding.recyclerView.h(new RecyclerView.r_2() {
            @Override
            public final void a(int newState, RecyclerView recyclerView) {

            }

            @Override
            public final void b(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // load the next page when the list is five items from its end
                if (!isLoading && layoutManager != null && adapter.hasNext && layoutManager.a1() >= bookmarkItems.size() - 5) {
                    currentPage++;
                    loadBookmarks();
                }

            }
        });

    }

    public final void loadBookmarks() {

        // Set before the request so scroll events arriving meanwhile don't start a duplicate page
        // load.
        isLoading = true;

        // Logs the page being requested, for example PAGE : 2 after the first scroll-triggered
        // load.
        Log.d("TAG_YGxZENDEREN", "PAGE : " + currentPage);
        MemberRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        String code = ApiConfig.getCode();
        repository.api.getBookmarkList(code, currentPage).enqueue(new BookmarkCallback(activity, liveData));
        // Observed with the view's lifecycle as owner; each call adds a new observer on a fresh
        // LiveData, removed with the fragment's view.
        liveData.observe((LifecycleOwner) getViewLifecycleOwner(), new callback.DialogCallback(23, this));

    }

}
