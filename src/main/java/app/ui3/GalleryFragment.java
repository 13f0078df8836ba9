/*
 * Shows an album's gallery images either as a vertical list or as a two-column staggered grid,
 * with optional category tabs that filter which images appear. The album comes from the shared
 * AlbumHolder.galleryLiveData. Both adapters wrap the one items list, so each refill by
 * filterItems changes what either view shows. The position argument decides which view is visible,
 * and updateViewMode swaps visibility, icons and a touch listener between the two views.
 */
package app.ui3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.ContentAdapter2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.databinding.DataBindingUtil;
import util.AppUtils;
import app.databinding.PlaylistTabsBinding;
import app.listeners.TabSelectedListener;
import app.viewmodel.AlbumHolder;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import app.ui2.NoOpTouchListener;
import app.ui2.SpaceItemDecoration;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.models.Album2;
import io.zenderen.zenderen.models.GalleryImage;

import java.util.ArrayList;
import java.util.Objects;

public class GalleryFragment extends BaseViewModelFragment {

    /**
     * Read from the "position" argument in onCreate: 0 shows the list and 1 shows the grid. Any
     * other value makes updateViewMode change nothing, leaving the layout's own visibility.
     */
    public int position;
    public PlaylistTabsBinding binding;
    public Album2 album;
    public ContentAdapter2 listAdapter;
    public ContentAdapter2 gridAdapter;
    /**
     * The same instance is handed to both adapters, and filterItems clears and refills it in place
     * rather than replacing it.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * A single instance that updateViewMode moves between the two views, so that only the hidden
     * one carries it.
     */
    public final NoOpTouchListener scrollListener = new NoOpTouchListener();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder's LiveData is created on first use. If nothing has been posted to it, an
        // album with two empty lists is used, so the category and image reads below still work.
        if (AlbumHolder.galleryLiveData == null) {
            AlbumHolder.galleryLiveData = new MutableLiveData();
        }
        album = (Album2) AlbumHolder.galleryLiveData.getValue();
        if (album == null) {
            album = new Album2(new ArrayList<>(), new ArrayList<>());
        }
        binding = (PlaylistTabsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_list_inside, container, false);
        // The top padding equals the status bar height, so the control bar sits below the status
        // bar that onViewCreated makes transparent.
        binding.controlBar.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);

        // position is already set here because onCreate runs before onCreateView.
        updateViewMode();

        if (!album.categories.isEmpty()) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // Tab 0 is always the "all" tab and category i becomes tab i + 1, so for categories
            // [A, B] tab 2 is B.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.zenderen_tab_all)));
            for (int i = 0; i < album.categories.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText((CharSequence) album.categories.get(i)));
            }
            // The tab is selected before the listener is added, so this initial selection does not
            // reach TabSelectedListener.
            binding.tabLayout.getTabAt(GalleryActivity.selectedTab).select();
            binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(4, this));
            // Child 0 of the TabLayout is its strip of tab views. A 1x1 gray drawable with 50px
            // padding draws dividers only between tabs.
            LinearLayout linearlayout = (LinearLayout) binding.tabLayout.getChildAt(0);
            linearlayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(activity.getColor(R.color.colorGray));
            drawable.setSize(1, 1);
            linearlayout.setDividerPadding(50);
            linearlayout.setDividerDrawable(drawable);
        }
        // The filter runs once the tabs are in place, as a nonzero tab is matched by its text.
        filterItems(GalleryActivity.selectedTab);

        // Both adapters share items and this fragment and differ only in the last argument; the
        // list adapter goes on playlistView and the grid adapter on queueView.
        listAdapter = new ContentAdapter2(items, this, 1);
        binding.playlistView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        binding.playlistView.setAdapter(listAdapter);

        gridAdapter = new ContentAdapter2(items, this, 0);
        // Two vertical columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Gap strategy 2 moves items between spans to fill gaps; it relayouts only when it changes.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        // 6dp converted to pixels is the gap the decoration puts around grid items.
        int spacing = (int) AppUtils.dpToPx(activity, 6f);
        binding.queueView.setLayoutManager(manager);
        binding.queueView.setItemAnimator(new DefaultItemAnimator());
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        decoration.spacing = spacing;
        binding.queueView.addItemDecoration(decoration);
        binding.queueView.setAdapter(gridAdapter);

        Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.xml.gallery_shared_image);
        setExitTransition(transition);
        setExitSharedElementCallback(new SharedElementsProvider(this, 1));
        postponeEnterTransition();

        // The three control icons share one listener class and are told apart by the index 0, 1 or
        // 2.
        binding.nextIcon.setOnClickListener(new GalleryClickListener3(this, 0));
        binding.playIcon.setOnClickListener(new GalleryClickListener3(this, 1));
        binding.prevIcon.setOnClickListener(new GalleryClickListener3(this, 2));

        return binding.getRoot();
    }

    /**
     * Tab 0 copies every image. Any other tab keeps the images whose category text equals the
     * selected tab's text. That text is read from the TabLayout's current selection, not from
     * currentTab, so the selection must already be applied.
     */
    public final void filterItems(int currentTab) {
        // On this early return items is left as it was, not cleared.
        if (album == null || album.images == null) return;
        items.clear();
        if (currentTab == 0) {
            items.addAll(album.images);
        } else {
            for (Object item : album.images) {
                GalleryImage image = (GalleryImage) item;
                String category = image.category;
                // contentEquals compares the characters of the tab's CharSequence text, so a
                // styled or non-String tab label still matches a plain category string.
                if (category.contentEquals(Objects.requireNonNull(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getText()))) {
                    items.add(image);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        position = getArguments().getInt("position");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each view gets its own layout listener, with index 0 for the list and 1 for the grid.
        binding.playlistView.addOnLayoutChangeListener(new GalleryLayoutListener(this, 0));
        binding.queueView.addOnLayoutChangeListener(new GalleryLayoutListener(this, 1));
        // draw the system bar backgrounds behind a transparent status bar
        activity.getWindow().addFlags(Integer.MIN_VALUE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public final void updateViewMode() {
        switch (position) {
            case 0:
                binding.playlistView.setVisibility(View.VISIBLE);
                binding.queueView.setVisibility(View.GONE);
                binding.nextIcon.setImageResource(R.drawable.ic_listicon);
                binding.playIcon.setImageResource(R.drawable.ic_list_show);
                // In list mode the touch listener goes onto the hidden grid and comes off the
                // list; case 1 does the reverse.
                binding.queueView.addOnItemTouchListener(scrollListener);
                binding.playlistView.removeOnItemTouchListener(scrollListener);
                return;
            case 1:
                binding.playlistView.setVisibility(View.GONE);
                binding.queueView.setVisibility(View.VISIBLE);
                binding.nextIcon.setImageResource(R.drawable.ic_player_gear);
                binding.playIcon.setImageResource(R.drawable.ic_player_img_lock);
                binding.playlistView.addOnItemTouchListener(scrollListener);
                binding.queueView.removeOnItemTouchListener(scrollListener);
                return;
        }
    }

    /**
     * Called once the image at the current gallery position has loaded or failed, so the enter
     * transition postponed in onCreateView can run.
     */
    public final void onCurrentImageLoaded() {
        startPostponedEnterTransition();
    }
}
