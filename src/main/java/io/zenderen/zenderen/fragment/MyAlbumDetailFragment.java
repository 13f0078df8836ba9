/*
 * Shows the tracks of one user album in a recycler list, loaded 30 per page through
 * searchViewModel and delivered to a MyAlbumDetailObserver. Seven index-aligned label and
 * description strings back the sort choice, and the one whose label matches UserPrefs.sortOrder is
 * shown. Selection is stored as a flag on each MediaItem and summarised in selectedCount,
 * isSelectionMode and allSelected. refreshSelectionState recomputes those three fields, and
 * updateSelectionUi switches the layout and moves the player.
 */
package io.zenderen.zenderen.fragment;

import com.bumptech.glide.Glide;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.dispatch2.CallbackDispatcher;

import app.adapter.AlbumAdapter;

import app.databinding.CoordinatorPageBinding;

import app.listeners.ClickActionListener2;
import app.listeners.DataChangeObserver;

import app.player.UserPrefs;

import app.ui2.ScrollListener;

import app.ui3.AppBarOffsetListener;
import app.ui3.BaseViewModelFragment;
import app.ui3.MyAlbumDetailClickListener;
import app.ui3.MyAlbumDetailObserver;
import app.ui3.MyAlbumDetailRunnable;

import androidx.databinding.DataBindingUtil;

import app.crashlytics.events.ContentCommitCallback;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import app.viewmodel.PreferenceStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.TrackListResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class MyAlbumDetailFragment extends BaseViewModelFragment {
    /**
     * Static, so every instance shares it; onViewCreated clears and refills it. itemList is the
     * same object, so changes show through both names.
     */
    public static final ArrayList sortLabels = new ArrayList<>();
    public static final ArrayList sortDescriptions = new ArrayList<>();
    /** The sort labels under the name the dialog listener reads them by. */
    public static final ArrayList itemList = sortLabels;
    public CoordinatorPageBinding binding;
    public AlbumInfo2 album;
    public AlbumAdapter adapter;
    public TrackListResult loader;
    /**
     * Taken from the "myAlbumNo" argument, or from album.albumNo when there are no arguments.
     */
    public int albumNo = 0;
    public final ArrayList tracks = new ArrayList<>();
    public boolean allSelected = false;
    public boolean isSelectionMode = false;
    public int selectedCount = 0;
    public boolean isFirstLoad = true;
    public boolean isLoading = false;
    /**
     * loadTracks sends a request only while loadedCount is below page.
     */
    public int page = 1;
    public int loadedCount = 0;
    public boolean selectionDirty = false;
    /** The activity's PreferenceStore (searchViewModel) under the name the dialog listener reads. */
    public PreferenceStore viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied after super.onCreate, so viewModel stays null before onCreate and holds whatever
        // searchViewModel is at that moment.
        viewModel = searchViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        AppUtils.setScreenName(this.activity, "마이앨범_상세", "MyAlbumDetail");
        int bindingId = CoordinatorPageBinding.bindingId;

        (this.binding = (CoordinatorPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myalbum_detail, parent, false))
                .appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the tracks list itself, so changes to tracks appear after a
        // notifyDataSetChanged.
        AlbumAdapter albumAdapter = this.adapter = new AlbumAdapter(this.activity, this.tracks,
                Glide.with(this), new MyAlbumDetailRunnable(this, 1),
                new ContentCommitCallback(6, this), 1);
        this.binding.recyclerView.setAdapter(albumAdapter);

        this.binding.recyclerView.addOnScrollListener(new ScrollListener(5, this));

        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resets the activity's search query to empty with the flag true before the binding is
        // dropped.
        this.mainActivity.setSearchQuery("", true);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        BaseBundle args = getArguments();
        // Arguments take precedence over album. Bundle.getInt returns 0 for a missing key. With no
        // arguments and no album, the method returns before any listener is attached or any load
        // starts.
        if (args != null) {
            this.albumNo = args.getInt("myAlbumNo");
        } else {
            AlbumInfo2 currentAlbum = this.album;
            if (currentAlbum == null) {
                return;
            }
            this.albumNo = currentAlbum.albumNo;
        }
        this.binding.backButton.setOnClickListener(new MyAlbumDetailClickListener(this, 0));
        this.binding.selectButton.setOnClickListener(new MyAlbumDetailClickListener(this, 5));
        this.binding.menuButton.setOnClickListener(new MyAlbumDetailClickListener(this, 6));

        this.searchViewModel.getSelectionEvents().observe(this.getViewLifecycleOwner(), new MyAlbumDetailObserver(this, 0));

        this.binding.floatingButton.setOnClickListener(new ClickActionListener2(3, this));

        // Index i of labelIds pairs with index i of descriptionIds; both hold 7 entries, which
        // matches the loop bound.
        int[] labelIds = new int[] { R.string.my_album_detail_label_ids, R.string.fullscreen_video_player_timer_label_ids_7, R.string.my_album_detail_label_ids_6, R.string.my_album_detail_label_ids_5, R.string.my_album_detail_label_ids_3, R.string.my_album_detail_label_ids_2, R.string.my_album_detail_label_ids_4 };

        int[] descriptionIds = new int[] { R.string.playlist_desc_res_2, R.string.playlist_desc_res, R.string.playlist_desc_res_7, R.string.playlist_desc_res_6, R.string.playlist_desc_res_4, R.string.playlist_desc_res_3, R.string.playlist_desc_res_5 };

        sortLabels.clear();
        sortDescriptions.clear();
        for (int i = 0; i < 7; i++) {
            sortLabels.add(this.getResources().getString(labelIds[i]));
            sortDescriptions.add(this.getResources().getString(descriptionIds[i]));

            String label = (String) sortLabels.get(i);
            // If no label equals the stored sortOrder, sortText keeps the text from the layout.
            if (label.equals(UserPrefs.getInstance().sortOrder)) {
                this.binding.sortText.setText((CharSequence) sortDescriptions.get(i));
            }
        }
        this.binding.sortText.setOnClickListener(new MyAlbumDetailClickListener(this, 7));

        AppUtils.setupToolbar(this.activity, this.binding.toolbar);

        this.updateSelectionUi();

        this.loadTracks(true);
    }

    public final void unselectAll() {
        // Clears the selected flag on each track and then refreshes the layout and the whole
        // adapter.
        Iterator iterator = this.tracks.iterator();
        while (iterator.hasNext()) {
            MediaItem item = (MediaItem) iterator.next();

            item.selected = false;
            this.selectedCount = 0;
            this.isSelectionMode = false;
        }

        this.updateSelectionUi();
        this.adapter.notifyDataSetChanged();
    }

    public final void loadTracks(boolean reset) {
        // A reset returns to page 1 with loadedCount 0 and hides the list and divider while the
        // first page loads.
        if (reset) {
            this.page = 1;
            this.loadedCount = 0;
            this.binding.recyclerView.setVisibility(View.INVISIBLE);
            this.binding.divider.setVisibility(View.INVISIBLE);
        }

        // Example: after a reset, loadedCount 0 is below page 1, so the request goes out.
        if (this.loadedCount >= this.page) {
            return;
        }

        this.binding.progressBar.setVisibility(View.VISIBLE);
        // The stored sort value has the form "<field>_<direction>".
        String sortField = UserPrefs.getInstance().sortOrder.split("_")[0];
        // With sortOrder "c_asc" this yields field "c" and direction "asc"; a value without an
        // underscore throws ArrayIndexOutOfBoundsException here.
        String sortDirection = UserPrefs.getInstance().sortOrder.split("_")[1];
        this.isLoading = true;

        // Each request asks for page this.page with a size of 30.
        this.searchViewModel.loadAlbumTracks(this.activity, this.albumNo, this.page, 30, sortField, sortDirection)
                .observe(this.getViewLifecycleOwner(), new MyAlbumDetailObserver(this, 1));
    }

    public final void loadSortedTracks(boolean refresh) {
        // Requests page 1 with album.trackCount as the size, so the whole album comes back in one
        // response, always sorted "c" "asc". album must be set, or this throws a
        // NullPointerException.
        this.searchViewModel.loadAlbumTracks(this.activity, this.albumNo, 1, this.album.trackCount, "c", "asc")
                .observe(this.getViewLifecycleOwner(), new DataChangeObserver(2, this, refresh));
    }

    public final void updateSelectionUi() {
        // Selection mode shows the top container and title row, removes the coordinator's bottom
        // padding, pads the bottom container by 80dp and hides the floating button; the other
        // branch reverses each of these.
        if (this.isSelectionMode) {
            this.binding.topContainer.setVisibility(View.VISIBLE);
            this.binding.titleRow.setVisibility(View.VISIBLE);
            this.binding.coordinator.setPadding(0, 0, 0, 0);
            this.binding.bottomContainer.setPadding(0, 0, 0, (int) AppUtils.dpToPx(this.activity, 80.0F));
            this.binding.floatingButton.setVisibility(View.GONE);
        } else {
            this.binding.topContainer.setVisibility(View.GONE);
            this.binding.titleRow.setVisibility(View.INVISIBLE);
            this.binding.coordinator.setPadding(0, 0, 0, (int) this.activity.getResources().getDimension(R.dimen.content_commit_n3));
            this.binding.bottomContainer.setPadding(0, 0, 0, 0);
            this.binding.floatingButton.setVisibility(View.VISIBLE);
        }

        CallbackDispatcher dispatcher = this.dataSource;
        Activity currentActivity = this.activity;
        // The player offset is animated to visible when selection mode is off, and away when it is
        // on.
        boolean playerVisible = !this.isSelectionMode;
        dispatcher.animatePlayerOffset(currentActivity, playerVisible);
    }

    public final void toggleSelectAll() {
        // An empty list returns before allSelected is flipped, so the toggle state stays
        // unchanged.
        if (this.tracks.isEmpty()) {
            return;
        }
        this.allSelected = (!this.allSelected);

        this.selectionDirty = true;
        for (int i = 0; i < this.tracks.size(); i++) {
            ((MediaItem) this.tracks.get(i)).selected = this.allSelected;
        }

        this.adapter.notifyDataSetChanged();

        // Posting defers the runnable until the UI thread has finished the current message, after
        // the adapter refresh has been requested.
        this.binding.recyclerView.post(new MyAlbumDetailRunnable(this, 0));
    }

    public final void refreshSelectionState() {
        // allSelected starts true and any unselected track clears it. Example: 3 tracks with 2
        // selected gives selectedCount 2, isSelectionMode true and allSelected false. An empty
        // list gives 0, false and true.
        this.selectedCount = 0;
        this.isSelectionMode = false;
        this.allSelected = true;

        Iterator iterator = this.tracks.iterator();
        while (iterator.hasNext()) {
            MediaItem item = (MediaItem) iterator.next();

            if (!item.selected) {
                this.allSelected = false;
            } else {
                this.selectedCount += 1;
                this.isSelectionMode = true;
            }
        }

        TextView countText = this.binding.timeText;
        Locale locale = Locale.ROOT;
        // Writes the selected count into timeText.
        PrefsWriter.setCountText(this.selectedCount, countText);
        this.binding.checkBox.setChecked(this.allSelected);
        // The label text is picked from allSelected, matching the checkbox state set just above.
        this.binding.nameText.setText(this.getResources().getString(this.allSelected ? R.string.dispatch_task_tv_select_all : R.string.dispatch_task_tv_select_all_2));

        // Runs last, so the layout reflects the isSelectionMode value just recomputed.
        this.updateSelectionUi();
    }
}
