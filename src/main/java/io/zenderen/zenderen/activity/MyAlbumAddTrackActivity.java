/*
 * Screen for adding tracks to one of the user's albums, with RECENT and NOW PLAYING tabs in a
 * ViewPager2, each fragment keeping its own selection. updateSelectionCount adds up both
 * fragments' selections to show or hide the bottom panel and its count. onPostResume navigates to
 * the album's track list once both static pending fields are set, then clears them.
 * collectUniqueTracks merges selected positions from a list into a target list, skipping cardNos
 * already collected.
 */
package io.zenderen.zenderen.activity;

import util.AppUtils;

import callbacks.ViewListener;

import app.listeners.AddTrackClickListener;
import app.listeners.BaseActivity;
import app.listeners.TabPagerAdapter;
import app.listeners.TabSelectedListener;

import app.databinding.TabPagerBaseBinding;

import app.ui3.AlbumAddTrackFragment;
import app.ui3.AlbumAddTrackFragment2;
import app.ui3.LibraryResultListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import album.link.NavigationController;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.HashSet;


public class MyAlbumAddTrackActivity extends BaseActivity {

    /**
     * Both statics must be set for onPostResume to navigate; they are cleared after one
     * navigation, so it happens only once per pair.
     */
    public static LibraryResultListener pendingFragment;
    public static AlbumInfo2 pendingAlbum;
    /**
     * Number of the album being added to; 0 when the intent has no myAlbumNo extra.
     */
    public int myAlbumNo = 0;
    public TabPagerBaseBinding binding;
    /** The album store (the base activity's ticketViewModel) under the names the add-track callbacks read; set in onCreate. */
    public app.viewmodel.PreferenceStore store;
    public app.viewmodel.PreferenceStore repository;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields end up referring to the same ticketViewModel object.
        store = repository = ticketViewModel;
        myAlbumNo = getIntent().getIntExtra("myAlbumNo", 0);

        binding = (TabPagerBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_pager_base, null, false);
        // Top padding clears the status bar and bottom padding the navigation bar, since the
        // layout is drawn edge to edge.
        binding.container.setPadding(0, AppUtils.getStatusBarHeight(this), 0, AppUtils.getNavigationBarHeight(this));
        setContentView(binding.getRoot());
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.container);

        binding.backButton.setOnClickListener(new AddTrackClickListener(this, 0));

        // Hidden until updateSelectionCount finds a selection.
        binding.selectionPanel.setVisibility(View.GONE);
        AppUtils.styleView(binding.titleView);

        binding.addButton.setOnClickListener(new AddTrackClickListener(this, 1));

        // Tab order is RECENT then NOW PLAYING, matching the f0 and f1 fragment tags read in
        // updateSelectionCount.
        final TabLayout.Tab RECENT = binding.tabLayout.newTab();
        RECENT.setText("RECENT");
        binding.tabLayout.addTab(RECENT);

        final TabLayout.Tab NOWPLAYING = binding.tabLayout.newTab();
        NOWPLAYING.setText("NOW PLAYING");
        binding.tabLayout.addTab(NOWPLAYING);

        binding.tabLayout.setTabTextColors(getColor(R.color.zenderen_grey000000), getColor(R.color.zenderen_grey5A5A5A));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(1, this));

        // A limit of 2 keeps both pages alive, so their fragments and selections can be found by
        // tag even when off screen.
        binding.viewPager.setOffscreenPageLimit(2);
        // The pager's first child is its internal RecyclerView; turning off overscroll removes the
        // edge glow.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.registerOnPageChangeCallback(new ViewListener(1, this));
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        if (pendingFragment != null && pendingAlbum != null) {
            pendingFragment.getClass();
            pendingFragment.fragment.getClass();
            final Bundle result = new Bundle();
            result.putInt("myAlbumNo", pendingAlbum.albumNo);
            // Opens the track list for the pending album's number.
            NavigationController.getInstance().navigate(R.id.myAlbumTrackListFragment, result);
            pendingFragment = null;
            pendingAlbum = null;
        }
    }

    public final void updateSelectionCount() {
        // ViewPager2's FragmentStateAdapter tags its fragments f plus the item id; a page not yet
        // created gives null and counts as no selection.
        final AlbumAddTrackFragment2 recentFragment = (AlbumAddTrackFragment2) getSupportFragmentManager().findFragmentByTag("f0");
        final AlbumAddTrackFragment nowPlayingFragment = (AlbumAddTrackFragment) getSupportFragmentManager().findFragmentByTag("f1");

        boolean hasSelection = (recentFragment != null && !recentFragment.trackIds.isEmpty()) || (nowPlayingFragment != null && !nowPlayingFragment.selectedIds.isEmpty());
        binding.selectionPanel.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
        // 80 dp of bottom padding keeps the last items above the selection panel while it is
        // shown.
        binding.viewPager.setPadding(0, 0, 0, hasSelection ? (int) AppUtils.dpToPx(this, 80) : 0);

        if (hasSelection) {
            AlbumAddTrackFragment2 recentFrag = (AlbumAddTrackFragment2) getSupportFragmentManager().findFragmentByTag("f0");
            AlbumAddTrackFragment nowPlayingFrag = (AlbumAddTrackFragment) getSupportFragmentManager().findFragmentByTag("f1");
            int totalCount = 0;
            // The count is a plain sum: 2 in RECENT and 3 in NOW PLAYING show 5.
            if (recentFrag != null) { totalCount += recentFrag.trackIds.size(); }
            if (nowPlayingFrag != null){ totalCount += nowPlayingFrag.selectedIds.size(); }
            binding.countText.setText(String.valueOf(totalCount));
        }
    }

    /**
     * Appends tracks from the selected positions whose cardNo is not yet in collectedTrackIds,
     * skipping positions past the list end. Order follows the HashSet's iteration order.
     */
    public static void collectUniqueTracks(HashSet<Integer> selectedPositions, ArrayList<MediaItem> sourceList,
                                          HashSet<Integer> collectedTrackIds, ArrayList<MediaItem> targetList) {
        for (Integer position : selectedPositions) {
            if (position < sourceList.size()) {
                MediaItem track = sourceList.get(position);
                int trackNo = track.cardNo;
                // With collected ids {7} and selected positions {0, 1} holding cardNos 7 and 9,
                // only the track with 9 is appended and the set becomes {7, 9}.
                if (!collectedTrackIds.contains(trackNo)) {
                    collectedTrackIds.add(trackNo);
                    targetList.add(track);
                }
            }
        }
    }
}
