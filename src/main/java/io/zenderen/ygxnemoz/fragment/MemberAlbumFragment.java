/*
 * Lists albums a page at a time. onViewCreated fetches the activity-scoped AudioViewModel,
 * requests page 1 and then attaches a scroll handler that asks for the next page near the end of
 * the list. loadAlbums sends each page request through the repository's api and hands the result
 * to ResultCallback code 24 on a new LiveData.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import adapter.AlbumAdapter;

import config.ApiConfig;

import io.zenderen.ygxnemoz.R;

import java.util.ArrayList;

import databinding.FragmentMemberAlbumBinding;

import model.Album;
import model.EndlessScrollListener;

import repository.AlbumCallback;
import repository.MemberRepository;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class MemberAlbumFragment extends Fragment {

    public Activity activity;
    public FragmentMemberAlbumBinding binding;
    public AudioViewModel viewModel;

    public final ArrayList<Album> albumItems = new ArrayList<>();
    public AlbumAdapter albumAdapter;
    public EndlessScrollListener scrollListener;
    /**
     * Set true at the start of each load; the scroll handler sends no request while it stays true.
     */
    public boolean isLoading = false;
    /**
     * Starts at 1 for the first request; the scroll handler increments it before each further
     * load.
     */
    public int currentPage = 1;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "구매앨범", "MemberAlbum");
        binding = (FragmentMemberAlbumBinding) ViewDataBinding.l(inflater, R.layout.fragment_memberalbum, container, false, null);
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

        // Scoped to the activity, so this is the same AudioViewModel instance any other fragment
        // of that activity gets from its provider.
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(AudioViewModel.class);

        loadAlbums();

        binding.recyclerView.h(new RecyclerView.r_2() {
            @Override
            public final void a(int newState, RecyclerView recyclerView) {

            }

            @Override
            public final void b(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // load the next page when the list is five items from its end
                if (!isLoading && layoutManager != null && scrollListener.hasNext && layoutManager.a1() >= albumItems.size() - 5) {
                    // With 20 albums in albumItems the threshold is 15, so once a1 returns 15 or
                    // more, with hasNext true and no load running, the page moves from 1 to 2 and
                    // the next request goes out.
                    currentPage++;
                    loadAlbums();
                }

            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadAlbums() {

        isLoading = true;
        String code = ApiConfig.getCode();
        // The request goes through viewModel.repository.api directly, with the ApiConfig code and
        // the current page.
        MemberRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        repository.api.getAlbumList(code, currentPage).enqueue(new AlbumCallback(activity, liveData));
        // A new LiveData per request, observed with the view's lifecycle as owner, so observers
        // are removed with the fragment's view.
        liveData.observe((LifecycleOwner) getViewLifecycleOwner(), new v4.ResultCallback(24, this));

    }

}
