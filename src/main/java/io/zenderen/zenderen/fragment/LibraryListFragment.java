/*
 * Lists the user's playlists page by page in a RecyclerView. onCreateView builds the list, adapter
 * and scroll listener. onViewCreated fills the shared sort titles and labels, shows the label
 * matching the stored sort key, and requests the first page. Responses arrive through LiveData
 * observers bound to the view lifecycle. handlePlaylists gathers eligible item ids and may open an
 * entry dialog. page and loadedPage are the paging state that loadPlaylists checks before it
 * requests anything.
 */
package io.zenderen.zenderen.fragment;

import androidx.lifecycle.LifecycleOwner;
import app.dialogs.DialogHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import prefs.PrefsWriter;

import util.AppUtils;

import app.dispatch2.CallbackDispatcher;

import app.adapter.TrackListAdapter3;

import app.player.UserPrefs;

import app.ui2.EntryDialog;
import app.ui2.ScrollListener;

import app.databinding.ListItemBaseBinding;

import app.ui3.LibraryClickListener;
import app.ui3.LibraryListObserver;
import app.ui3.LibraryResultListener;
import app.ui3.BaseViewModelFragment;

import app.bridge.TaggedDispatcher;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;


import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.AlbumList;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaylistResponse;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;

public class LibraryListFragment extends BaseViewModelFragment {

    public ListItemBaseBinding binding;
    public TrackListAdapter3 adapter;

    /**
     * Static, so every instance shares them. onViewCreated clears and refills both, and index i of
     * titles pairs with index i of labels.
     */
    public static final ArrayList titles = new ArrayList<>();
    public static final ArrayList labels = new ArrayList<>();


    public final ArrayList items = new ArrayList<>();

    public boolean loading = false;
    /**
     * loadPlaylists sends nothing while loadedPage is at or above this value.
     */
    public int page = 1;
    public int loadedPage = 0;

    public AlbumList selectedPlaylist;
    /**
     * Ids gathered by handlePlaylists across calls; this class never clears the list.
     */
    public final ArrayList selectedIds = new ArrayList<>();


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.leftPanel.setOnClickListener(new LibraryClickListener(this, 0));

        if (Objects.nonNull(binding)) binding.topLayout.setOnClickListener(new LibraryClickListener(this, 2));

        int[] titleArray = {R.string.library_order_key_0, R.string.library_order_key_1, R.string.library_order_key_2};
        int[] labelArray = {R.string.library_order_label_0, R.string.library_order_label_1, R.string.library_order_label_2};
        titles.clear();
        labels.clear();
        // The two resource arrays must have the same length. If no title equals the stored
        // sortKey, wrapTitleText keeps the text it already had.
        for (int i = 0; i < titleArray.length; ++i) {
            titles.add(activity.getResources().getString(titleArray[i]));
            labels.add(activity.getResources().getString(labelArray[i]));
            if (titles.get(i).equals(UserPrefs.getInstance().sortKey)) {
                binding.wrapTitleText.setText((CharSequence) labels.get(i));
            }
        }
        binding.wrapTitleText.setOnClickListener(new LibraryClickListener(this, 1));


        AppUtils.loadProfileImage(activity, binding.imageView);


        // Passing true resets paging, so each new view starts again from page 1.
        loadPlaylists(true);

        // The extra fetch runs only for a logged-in user with a stored token whose member record
        // exists and is not completed.
        if (UserPrefs.getInstance().isLoggedIn() && PrefsWriter.hasToken() && UserPrefs.getInstance().member != null && !UserPrefs.getInstance().member.completed) {
            playerViewModel.fetchData(activity, 1).observe(getViewLifecycleOwner(), new LibraryListObserver(this, 2));
        }

        // Bound to the view lifecycle owner, so the observer is removed with the view and a
        // recreated view registers a new one.
        searchViewModel.getRefreshData().observe(getViewLifecycleOwner(), new LibraryListObserver(this, 0));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "라이브러리_목록", "LibraryList");
        binding = ListItemBaseBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new TrackListAdapter3(activity, items, this,false);
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new TaggedDispatcher(18, this);
        binding.recyclerView.addOnScrollListener(new ScrollListener(3, this));

        return binding.getRoot();
    }

    /**
     * With init true, paging restarts at page 1 with loadedPage 0. Example: page 3 with loadedPage
     * 3 returns at once, while after a reset 1 > 0 lets the request go out. Without user info and
     * a token, no request is sent and the empty state is shown instead.
     */
    public final void loadPlaylists(boolean init) {
        if (init) {
            page = 1;
            loadedPage = 0;
        }
        if (loadedPage >= page) {
            return;
        }
        loading = true;

        if (PrefsWriter.hasUserInfo() && PrefsWriter.hasToken()) {
            searchViewModel.getPlaylists(page, activity, UserPrefs.getInstance().sortKey).observe(getViewLifecycleOwner(), new LibraryListObserver(this, 1));
        } else {
            binding.titleText.setText("0 PLAYLIST");
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, and a field
     * initializer runs during construction.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LibraryResultListener(this));

    /**
     * Only AUDIO items and DVD items whose provider is not YOUTUBE are collected. The dialog opens
     * when showDialog is true and either an id has been collected, in this call or an earlier one,
     * or more pages exist.
     */
    public final void handlePlaylists(PlaylistResponse response, boolean showDialog) {
        Boolean isMore = response.isMore;
        int itemCount = response.items.size();
        Log.d("TAG_ZENDEREN", String.format("total: %d, is_more: %b, list size: %d", response.total, isMore, itemCount));
        // Collect the ids of audio items and of DVD items that are not YouTube videos
        for (int i = 0; i < response.items.size(); ++i) {
            MediaItem item = (MediaItem) response.items.get(i);
            if (item.contentType.equals("AUDIO") || (item.contentType.equals("DVD") && !item.provider.equals("YOUTUBE"))) {
                selectedIds.add(item.id);
            }
        }
        if (showDialog && (!selectedIds.isEmpty() || isMore)) {
            final Dialog dialog = new EntryDialog(0, activity, new CallbackDispatcher(17, this));
            // Not cancelable, so the back key and outside touches do not dismiss it.
            dialog.setCancelable(false);
            dialog.show();
        }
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

    /** Opens the sort sheet (LibraryClickListener). */
    public final DialogHelper popupHelper = new DialogHelper();

    /**
     * Gives other classes the view lifecycle owner; valid only while the view exists.
     */
    public final LifecycleOwner viewOwner() {
        return getViewLifecycleOwner();
    }
}
