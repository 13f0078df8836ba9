/*
 * Album list screen with two icon tabs, a sort header and a paged RecyclerView of albums.
 * loadAlbums resets paging whenever the signed-in member changes, then either requests a page of
 * albums or falls back to loadMoreAlbums. loadMoreAlbums adds a placeholder row and requests
 * banners, and both results arrive through AlbumListObserver. albumList is the same object the
 * adapter holds, so every change is made in place, and updateAlbumItem refreshes single rows.
 * Several one-shot flags in UserPrefs (isRepeat, isShuffle, playlist) are read and reset here to
 * trigger a reload, an entry animation or row updates.
 */
package io.zenderen.zenderen.fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.media.session.ListReplyCallback;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiService;

import app.adapter.AlbumAdapter;
import binder.AlbumInfoBinder;
import app.media.RoomHelper;
import app.databinding.TabPanelBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import app.listeners.TabSelectedListener;
import motion.MotionSpec;
import app.player.AppPreferences;
import app.player.MediaHelper;
import app.player.UserPrefs;
import prefs.PrefsWriter;
import recycler.ListAnimationHelper;
import app.ui2.ScrollListener;
import app.api.response.BannerDeviceCallback;
import app.data.ServiceHolder;
import app.ui3.ActivityCallback;
import app.ui3.AlbumDialogClickListener;
import app.ui3.AlbumListClickListener;
import app.ui3.AlbumListObserver;
import app.ui3.AlbumListSortObserver;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;
import app.viewmodel.AlbumHolder;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumInfo;
import io.zenderen.zenderen.models.PlayHistoryEntry;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class AlbumListFragment extends BaseViewModelFragment {
    public TabPanelBinding binding;
    public AlbumAdapter adapter;
    /**
     * Shared with AlbumAdapter by reference. It must be cleared or added to, never reassigned.
     */
    public ArrayList albumList = new ArrayList<>();
    /**
     * Static, so one copy is shared by every instance. onViewCreated clears and refills both
     * lists, which keeps them index-aligned: sortTitles[i] pairs with sortSubtitles[i].
     */
    public static final ArrayList sortTitles = new ArrayList<>();
    public static final ArrayList sortSubtitles = new ArrayList<>();
    public boolean isLoading;
    public int tabIndex;
    public int sortIndex = 0;
    public ActivityCallback listener;
    public int nextPage;
    public int loadedPage;
    /**
     * Key of the member whose albums are in albumList: the member number when logged in, otherwise
     * 0.
     */
    public int lastFilterKey;
    public AlbumInfo currentResponse;
    public boolean isInitialized;

    public AlbumListFragment() {
        UserPrefs.getInstance().getClass();
        // The tab index starts from the stored sort index. loadMoreAlbums later forces it to 0
        // when the list is empty.
        this.tabIndex = UserPrefs.sortIndex;
        this.isLoading = false;
        this.nextPage = 1;
        this.loadedPage = 0;
        // -1 never equals the logged-out key 0, so the first loadAlbums by a logged-out user takes
        // the reset branch.
        this.lastFilterKey = -1;
        this.isInitialized = false;
    }

    /**
     * Returns the first fully visible adapter position. If none is fully visible, it falls back to
     * a single partly visible row. Example: one tall row at position 4 fills the screen, so first
     * and last visible are both 4 and the result is 4. If rows 4 and 5 are both partly visible,
     * the result stays RecyclerView.NO_POSITION (-1). The layout manager must be a
     * LinearLayoutManager; requireNonNull throws if none is set.
     */
    public static int getFirstVisiblePosition(AlbumListFragment fragment) {
        RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            // No fully visible item: use the single partially visible one, if there is exactly one
            RecyclerView.LayoutManager firstManager = fragment.binding.recyclerView.getLayoutManager();
            Objects.requireNonNull(firstManager);
            int first = ((LinearLayoutManager) firstManager).findFirstVisibleItemPosition();
            RecyclerView.LayoutManager lastManager = fragment.binding.recyclerView.getLayoutManager();
            Objects.requireNonNull(lastManager);
            if (first == ((LinearLayoutManager) lastManager).findLastVisibleItemPosition()) {
                return first;
            }
        }
        return position;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TabPanelBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.headerLayout.setOnClickListener(new AlbumListClickListener(this, 0));
        }

        int[] tabIcons = new int[]{R.drawable.ic_album, R.drawable.ic_shuffle};

        // Two passes, one per icon. The tab whose index equals UserPrefs.sortIndex gets the
        // highlight tint and the other gets dark grey. Example: with sortIndex 1 the shuffle icon
        // is highlighted.
        for (int index = 0; index < 2; ++index) {
            TabLayout tabLayout = this.binding.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setIcon(this.activity.getDrawable(tabIcons[index]));
            tabLayout.addTab(tab);
            Context context = this.activity;
            TabLayout.Tab tab1 = this.binding.tabLayout.getTabAt(index);
            Drawable drawable = tab1.getIcon();

            UserPrefs.getInstance().getClass();
            int color;
            if (index == UserPrefs.sortIndex) {
                color = R.color.badgeAlbumNemoCard;
            } else {
                color = R.color.zenderenDarkGrey;
            }

            drawable.setColorFilter(context.getColor(color), PorterDuff.Mode.SRC_IN);
        }

        TabLayout tabLayout = this.binding.tabLayout;
        UserPrefs.getInstance().getClass();
        // Selecting before the listener is added means this initial selection does not reach
        // TabSelectedListener.
        tabLayout.getTabAt(UserPrefs.sortIndex).select();
        this.binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(3, this));
        // Child 0 of the TabLayout is the strip holding the tab views. A 1x1 drawable is used as
        // the divider between tabs, inset by 50px at its ends.
        LinearLayout tabStrip = (LinearLayout) this.binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(this.activity.getColor(R.color.zenderenLightGrey_E5E5E5));
        divider.setSize(1, 1);
        tabStrip.setDividerPadding(50);
        tabStrip.setDividerDrawable(divider);

        int[] titleIds = new int[]{R.string.title_sort_recent, R.string.title_sort_last, R.string.title_sort_popular};
        int[] subtitleIds = new int[]{R.string.subtitle_sort_recent, R.string.subtitle_sort_last, R.string.subtitle_sort_popular};
        sortTitles.clear();
        sortSubtitles.clear();

        // Fills both static lists in order. The header shows the subtitle whose title string
        // equals the stored ALBUM_SORT_METHOD (default "regist"). If no title matches, the header
        // keeps its current text.
        for (int index = 0; index < 3; ++index) {

            sortTitles.add(this.activity.getResources().getString(titleIds[index]));
            sortSubtitles.add(this.activity.getResources().getString(subtitleIds[index]));

            String key = (String) sortTitles.get(index);
            PrefsWriter.load();
            if (key.equals(AppPreferences.preferences.getString("ALBUM_SORT_METHOD", "regist"))) {
                this.binding.titleView.setText((CharSequence) sortSubtitles.get(index));
            }
        }

        this.binding.titleView.setOnClickListener(new AlbumListClickListener(this, 1));

        AppUtils.setupIcon(this.activity, this.binding.iconView);
        // Not a refresh: if the member key has not changed since the last load and pages are
        // already loaded, nothing is re-requested.
        this.loadAlbums(false);
    }

    /**
     * Tabs are enabled only while albumList has entries. The TabLayout flag is set, and each tab
     * view in the strip is also made clickable or not, so taps follow the same state.
     */
    public final void updateTabsEnabled() {
        boolean enabled;
        if (!this.albumList.isEmpty()) {
            enabled = true;
        } else {
            enabled = false;
        }

        this.binding.tabLayout.setEnabled(enabled);

        int index = 0;
        ViewGroup tabStrip = (LinearLayout) this.binding.tabLayout.getChildAt(0);
        int count = tabStrip.getChildCount();

        while (index < count) {
            tabStrip.getChildAt(index).setClickable(enabled);
            ++index;
        }
    }

    /**
     * Example: a list loaded for member 42, then logout. The key goes 42 → 0, the list and last
     * response are dropped, and pages reset to nextPage 1, loadedPage 0. Since 0 < 1, a load runs.
     * A logged-in, verified member gets page 1 of albums; anyone else gets updateTabsEnabled and
     * loadMoreAlbums.
     */
    public final void loadAlbums(boolean refresh) {
        int filterKey = 0;
        if (PrefsWriter.isLoggedIn()) {
            filterKey = PrefsWriter.getMemberNo();
        }

        if (this.lastFilterKey != filterKey) {
            this.lastFilterKey = filterKey;
            this.albumList.clear();
            this.currentResponse = null;
            refresh = true;
        }

        if (refresh) {
            this.nextPage = 1;
            this.loadedPage = 0;
        }

        // Nothing to do: the page that would be requested is already loaded.
        if (this.loadedPage >= this.nextPage) {

        } else if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified()) {
            this.isLoading = true;
            AlbumHolder viewModel = this.albumViewModel;
            Activity activity = this.activity;
            int page = this.nextPage;

            PrefsWriter.load();
            // The stored sort method is sent with each page request, so pages follow the sort
            // shown in the header.
            String sortMethod = AppPreferences.preferences.getString("ALBUM_SORT_METHOD", "regist");
            ServiceHolder holder = viewModel.serviceHolder;
            MutableLiveData liveData = PrefsWriter.createLiveData(holder);
            String token = PrefsWriter.getAuthToken();
            ((ApiService) holder.service).getAlbumList(token, page, sortMethod).enqueue(new ListReplyCallback(holder, activity, liveData, 12));
            // Each call registers a new observer on a new LiveData. Observer variant 0 handles
            // album pages.
            liveData.observe(this.getViewLifecycleOwner(), new AlbumListObserver(this, 0));
        } else {
            this.updateTabsEnabled();
            this.loadMoreAlbums();
        }
    }

    public final void loadMoreAlbums() {
        // An empty list gets one placeholder row (viewType -100, not hidden, not locked) and the
        // tab index goes back to 0. The list is then non-empty, so updateTabsEnabled would enable
        // the tabs after this.
        if (this.albumList.isEmpty()) {
            this.tabIndex = 0;
            ArrayList list = this.albumList;
            // placeholder entry shown while there are no albums
            Album placeholder = new Album();
            placeholder.isHidden = Boolean.FALSE;
            placeholder.viewType = -100;
            placeholder.isLocked = Boolean.FALSE;
            list.add(placeholder);
        }

        AlbumInfo infoResponse = this.currentResponse;
        // No request once the last response says it is the final one.
        if (infoResponse != null && infoResponse.isLast) {
            return;
        }

        this.isLoading = true;
        AlbumHolder viewModel = this.albumViewModel;
        UserPrefs.getInstance().getClass();
        UserPrefs.getMemberPrivate();
        ServiceHolder holder = viewModel.serviceHolder;
        MutableLiveData liveData = PrefsWriter.createLiveData(holder);
        String token = PrefsWriter.getAuthToken();
        ((ApiService) holder.service).getAlbumBanners(token).enqueue(new BannerDeviceCallback(liveData, 0));
        // Observer variant 1 handles the banner response, unlike the album-page variant used in
        // loadAlbums.
        liveData.observe(this.getViewLifecycleOwner(), new AlbumListObserver(this, 1));
    }

    /**
     * Configures the list for tabIndex. Tab 0 gets the staggered entry animation and a hidden
     * divider. Tab 1 drops the fling listener and shows the divider. Any other value changes
     * nothing. Needs binding, so it runs from onCreateView after inflation.
     */
    public final void updateListAnimation() {
        int viewPadding = this.tabIndex;
        if (viewPadding != 0) {
            if (viewPadding != 1) {

            } else {

                this.binding.recyclerView.setOnFlingListener(null);
                this.binding.dividerView.setVisibility(View.VISIBLE);
            }

        } else {
            // Change animations are off, so notifyItemChanged from updateAlbumItem redraws a row
            // without a cross-fade.
            ItemAnimator itemAnimator = this.binding.recyclerView.getItemAnimator();
            ((SimpleItemAnimator) Objects.requireNonNull(itemAnimator)).setSupportsChangeAnimations(false);

            ListAnimationHelper helper = new ListAnimationHelper();
            helper.motion = new MotionSpec();
            helper.offset = 48;
            helper.stagger = 15.0f;
            helper.attach(this.binding.recyclerView);

            UserPrefs.getInstance().getClass();
            // isShuffle is a one-shot flag, cleared before use so the animation plays once. The
            // list jumps down by the inset height with a zero-length animation, then slides back
            // to 0 over 800 ms, speeding up.
            if (UserPrefs.isShuffle) {
                UserPrefs.getInstance().getClass();
                UserPrefs.isShuffle = false;

                float height = AppUtils.getInsetHeight(this.activity, true);
                ObjectAnimator.ofFloat(this.binding.recyclerView, "translationY", height)
                        .setDuration(0).start();

                ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.recyclerView, "translationY", 0.0f)
                        .setDuration(800);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.start();
            }

            this.binding.dividerView.setVisibility(View.GONE);
        }

    }

    /**
     * Bottom sheet of actions for one album. Each view lookup is null-checked, so a layout without
     * a given view simply skips that part. The sort row is filled in asynchronously once the
     * album's audio tracks load.
     */
    public final void showAlbumPopup(final Context context, final Album album, final int adapterPosition) {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheet.setContentView(R.layout.bottom_sheet_album);
        bottomSheet.show();

        View close = (AppCompatImageButton) bottomSheet.findViewById(R.id.close_btn);
        if (close != null) {
            close.setOnClickListener(new DialogDismissListener(4, bottomSheet));
        }

        TextView sectionView = bottomSheet.findViewById(R.id.sectionText);
        TextView titleView = bottomSheet.findViewById(R.id.titleText);
        TextView msgView = bottomSheet.findViewById(R.id.msgText);
        RoundedImageView albumImg = bottomSheet.findViewById(R.id.albumImg);
        AppCompatImageView hiddenImg = bottomSheet.findViewById(R.id.hiddenImg);
        AppCompatImageView passwordImg = bottomSheet.findViewById(R.id.passwordImg);

        View playLayout = (RelativeLayout) bottomSheet.findViewById(R.id.play_layout);
        View shareLayout = (RelativeLayout) bottomSheet.findViewById(R.id.share_layout);
        View hideLayout = (RelativeLayout) bottomSheet.findViewById(R.id.hide_layout);
        RelativeLayout sortLayout = (RelativeLayout) bottomSheet.findViewById(R.id.sort_layout);
        TextView sortText = (TextView) bottomSheet.findViewById(R.id.sort_text);

        // DiskCacheStrategy.NONE keeps the cover out of Glide's disk cache, so a reopened sheet
        // fetches it again unless it is still in memory.
        if (albumImg != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(album.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .placeholder(R.drawable.ic_default_album_square))
                .into(albumImg);
        }

        if (sectionView != null) {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            sectionView.setText(
               album.label.toUpperCase(Locale.ROOT)
            );
        }

        if (titleView != null) {
            titleView.setText(album.title);
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (msgView != null) {
            msgView.setText(album.subtitle);
            msgView.setVisibility(View.VISIBLE);
        }

        AlbumInfoBinder.bind(album, hiddenImg, passwordImg, 1);
        if (albumImg != null) {

            // "nemocard" albums get a 1dp grey border with 10dp corners. Every other type has its
            // border and radius reset to 0, which also clears settings left by an earlier album.
            if (album.cardType.equals("nemocard")) {
                albumImg.setBorderColor(context.getColor(R.color.nemoCardBorderGrey));
                albumImg.setCornerRadius(AppUtils.dpToPx(context, 10.0f));
                albumImg.setBorderWidth(AppUtils.dpToPx(context, 1.0f));
            } else {
                albumImg.setBorderColor(context.getColor(R.color.transparent));
                albumImg.setCornerRadius(0.0F);
                albumImg.setBorderWidth(0.0F);
            }
        }

        if (hideLayout != null) {
            // The hide action is never offered from this sheet.
            hideLayout.setVisibility(View.GONE);
        }

        if (playLayout != null) {
            playLayout.setOnClickListener(new ClickDispatcher(bottomSheet, album, context, 13));
        }

        if (shareLayout != null) {
            shareLayout.setOnClickListener(new AlbumDialogClickListener(this, bottomSheet, context, album, adapterPosition));
        }

        if (sortLayout != null && sortText != null) {
            // The current download index is passed to the observer along with the audio tracks, so
            // the sort row can be set up against what is already downloaded.
            ArrayList downloadList = RoomHelper.toList(MediaHelper.getDownloadManager(this.activity).getDownloadIndex());
            this.albumViewModel.loadTracks(this.activity, album.albumNo, "AUDIO", false)
                .observe(this.getViewLifecycleOwner(), new AlbumListSortObserver(this, downloadList, sortText, sortLayout, bottomSheet, context));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is only set when the host activity implements ActivityCallback; otherwise
        // it stays null.
        if (context instanceof ActivityCallback) {
            this.listener = (ActivityCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.trackScreen(this.activity, "앨범목록", "AlbumList");

        this.binding = (TabPanelBinding) DataBindingUtil.inflate(inflater, R.layout.tab_panel, container, false);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same albumList object, so the list must be mutated in place;
        // replacing it would leave the adapter on the old list.
        this.adapter = new AlbumAdapter(this.activity, this.appController.requestManager, this.albumList, this);
        this.binding.recyclerView.setAdapter(this.adapter);
        // The scroll listener is added once per created view, after the adapter is in place.
        this.binding.recyclerView.addOnScrollListener(new ScrollListener(2, this));
        this.updateListAnimation();

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        UserPrefs.getInstance().getClass();
        // isRepeat is a one-shot request for a full reload; it is cleared first and then
        // loadAlbums(true) resets paging.
        if (UserPrefs.isRepeat) {
            UserPrefs.getInstance().getClass();
            UserPrefs.isRepeat = false;
            this.loadAlbums(true);
        }

        UserPrefs.getInstance().getClass();
        // Pending play-history entries are applied to the matching rows, then UserPrefs.playlist
        // is replaced with a new empty list, so each entry is applied only once.
        if (UserPrefs.playlist != null) {
            UserPrefs.getInstance().getClass();
            for (Object item : UserPrefs.playlist) {
                PlayHistoryEntry entry = (PlayHistoryEntry) item;
                this.updateAlbumItem(entry.albumNo, entry.position, entry.playCount, entry.lastPlayedAt);
            }

            UserPrefs prefs = UserPrefs.getInstance();
            ArrayList emptyList = new ArrayList<>();
            prefs.getClass();
            UserPrefs.playlist = emptyList;
        }

    }

    /**
     * Linear search by albumNo that updates only the first match and notifies that row. The list
     * index is used as the adapter position, which holds because the adapter shows this same list.
     * If no album matches, nothing changes.
     */
    public final void updateAlbumItem(int albumNo, int position, int playCount, String lastPlayedAt) {
        int index = 0;

        for (Object item : this.albumList) {
            Album album = (Album) item;
            if (album.albumNo == albumNo) {
                album.position = position;
                album.lastPlayedAt = lastPlayedAt;
                album.playCount = playCount;
                this.adapter.notifyItemChanged(index);
                break;
            }

            ++index;
        }

    }
}
