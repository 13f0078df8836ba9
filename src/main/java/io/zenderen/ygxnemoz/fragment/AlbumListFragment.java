/*
 * Shows the user's albums in one of three recycler layouts, chosen by viewType, with one tab per
 * layout: single view with center snapping, list, or staggered grid. Albums come from the
 * activity-scoped AlbumViewModel. That one list is handed to whichever adapter setupAdapter
 * builds, and updateAlbumCard and DeleteObserver change its entries in place. On each O call the
 * fragment consumes one-shot AppSettings flags to close the drawer or refetch albums. It also
 * refreshes the card progress of the album that owns the playing or current card. onViewCreated
 * fills the sort label and the static sort lists from paired resource arrays.
 */
package io.zenderen.ygxnemoz.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.k_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import adapter.AlbumAdapter;
import adapter.AlbumGridAdapter;
import adapter.AlbumListAdapter;

import databinding.FragmentAlbumListBinding;

import dialog.AlbumDetailClickListener;
import dialog.DialogCloseListener;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;
import io.zenderen.ygxnemoz.common.AppController;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import listener.AlbumScrollListener;
import listener.HideAlbumClickListener;
import listener.TabSelectedListener;

import model.Album;
import model.Card;
import model.CommonState;

import recycler.CenterSnapHelper;
import recycler.SpacingItemDecoration;

import settings.AppSettings;

import util.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class AlbumListFragment extends Fragment {
    public Activity activity;
    public FragmentAlbumListBinding binding;
    public AlbumViewModel albumViewModel;
    public AudioViewModel audioViewModel;
    public CommonViewModel commonViewModel;
    public SpacingItemDecoration spacingDecoration;
    public AlbumListAdapter albumListAdapter;
    public AlbumGridAdapter albumGridAdapter;
    public AlbumAdapter albumAdapter;
    public ArrayList<Album> albums;
    public int viewType;
    public final String[] viewTypeNames = { "싱글뷰", "리스트뷰", "그리드뷰" };
    /**
     * sortValueIds and sortTextIds are parallel. Index i of one pairs with index i of the other
     * when onViewCreated fills the sort lists and picks the label.
     */
    public final int[] sortValueIds = { R.string.sort_register_value, R.string.sort_releasedate_value, R.string.sort_alphabet_value };
    public final int[] sortTextIds = { R.string.sort_register_text, R.string.sort_releasedate_text, R.string.sort_alphabet_text };
    /**
     * Static lists outlive the fragment, and onViewCreated clears them before adding three entries
     * each time it runs.
     */
    public static final ArrayList<String> sortValueList = new ArrayList<>();
    public static final ArrayList<String> sortTextList = new ArrayList<>();
    /**
     * Tab i's icon stands for viewType i, so this order must match the 0, 1 and 2 branches in
     * setupAdapter.
     */
    public final int[] tabIcons = { R.drawable.tab_icon_singleview, R.drawable.tab_icon_listview, R.drawable.tab_icon_staggered_gridview };
    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Read from AppSettings only in the constructor. onViewCreated compares each sort value string
     * against it to choose the label.
     */
    public String savedSortValue;
    /**
     * Index of the album treated as first visible. DeleteObserver writes it and then marks the
     * album at that index as selected.
     */
    public int firstVisiblePosition;

    public AlbumListFragment() {
        // Both values come from the AppSettings singleton at construction time, before any view
        // exists, so setupAdapter uses the layout saved when this instance was made.
        savedSortValue = AppSettings.getInstance().sortType;
        firstVisiblePosition = 0;
        viewType = AppSettings.getInstance().viewType;
    }

    // 첫번째로 보이는 항목의 위치를 구한다.
    public static int getFirstVisiblePosition(AlbumListFragment fragment) {
        // Assumes the layout manager is a LinearLayoutManager, which setupAdapter installs only
        // for view types 0 and 1. A -1 from W0 is replaced by Z0's position only when Z0 and b1
        // agree; otherwise -1 is returned.
        int position = ((LinearLayoutManager) Objects.requireNonNull(fragment.binding.albumRecyclerView.getLayoutManager())).W0();

        if (position == -1) {
            int visiblePosition = ((LinearLayoutManager) Objects.requireNonNull(fragment.binding.albumRecyclerView.getLayoutManager())).Z0();

            if (visiblePosition == ((LinearLayoutManager) Objects.requireNonNull(fragment.binding.albumRecyclerView.getLayoutManager())).b1()) {
                position = visiblePosition;
            }
        }

        return position;
    }

    // Overrides

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "앨범목록", "AlbumList");
        binding = FragmentAlbumListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void F() {
        super.F();
        // binding is released after the superclass's F. Code that reads binding, such as
        // getFirstVisiblePosition, must run while it is still non-null.
        binding = null;
    }

    @Override
    public final void O() {
        super.O();

        // Each flag is one-shot: it is reset to false as soon as it is acted on, so a later O call
        // does nothing unless something sets it again.
        if (AppSettings.getInstance().closeDrawerOnResume) {
            ((MainActivity) activity).binding.drawerLayout.s(Gravity.RIGHT, false);
            AppSettings.getInstance().closeDrawerOnResume = false;
        }

        if (AppSettings.getInstance().refreshAlbumsOnResume) {
            // The flag is cleared before the fetch starts, so another O call while the request is
            // pending does not start a second fetch.
            AppSettings.getInstance().refreshAlbumsOnResume = false;

            // 앨범 정보를 조회한다.
            albumViewModel.fetchAlbums(activity, AppSettings.getInstance().sortType).observe((LifecycleOwner) getViewLifecycleOwner(), new v4.b_2(18, this));
        }

        // 현재 재생 중인 카드 상태값
        Card backupCard = ((CommonState) commonViewModel.getCommonState().d()).playingCard;
        // The enabled playing card from CommonState takes precedence. AppSettings.currentCard is
        // used only when there is no enabled playing card.
        Card currentCard = AppSettings.getInstance().currentCard;

        if (backupCard != null && backupCard.enabled) {
            k_2 player = (k_2) (backupCard.type.equals("AUDIO") ? ((AppController) activity.getApplication()).getPlayerByType(10001) : ((AppController) activity.getApplication()).getPlayerByType(10003));
            // The cast applies to g0()'s value, and the rest runs in int arithmetic. For g0() =
            // 30000 and totalTime = 60: 30000 * 100 = 3000000, / 1000 = 3000, / 60 = 50.
            // updateAlbumCard treats a result above 98 as expired.
            int progress = (int) player.g0() * 100 / 1000 / backupCard.totalTime;

            updateAlbumCard(backupCard.albumId, backupCard.cardId, progress, backupCard.cardUrl);
        } else if (currentCard != null && currentCard.enabled) {
            updateAlbumCard(currentCard.albumId, currentCard.cardId, currentCard.progress, currentCard.cardUrl);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // All three ViewModels are scoped to the activity, so they are shared with other fragments
        // of the same activity rather than tied to this view.
        audioViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);
        albumViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AlbumViewModel.class);
        commonViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        // This list object is passed to the adapters in setupAdapter and changed by
        // updateAlbumCard and DeleteObserver. It may be null, which setupAdapter checks before
        // selecting the first entry.
        albums = albumViewModel.getAlbums().d();

        for (int i = 0; i < tabIcons.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.k().setIcon(ContextCompat.getDrawable(activity, tabIcons[i])));

            Drawable icon = Objects.requireNonNull(Objects.requireNonNull(binding.tabLayout.getTabAt(i)).b);
            // Only the tab of the saved view type is tinted black; the others use gray136.
            icon.setColorFilter(i == AppSettings.getInstance().viewType ? ContextCompat.getColor(activity, R.color.black) : ContextCompat.getColor(activity, R.color.gray136), PorterDuff.Mode.SRC_IN);
        }

        binding.tabLayout.getTabAt(AppSettings.getInstance().viewType).a();
        binding.tabLayout.a(new TabSelectedListener((this)));

        // The tab strip's first child is treated as a LinearLayout so that a 1x1 gray220 divider,
        // with 50 pixels of divider padding, is drawn between tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(activity, R.color.gray220));
        drawable.setSize(1, 1);

        linearLayout.setDividerPadding(50);
        linearLayout.setDividerDrawable(drawable);

        // Created once per view. The same instance is given to Z at every setup and to g only in
        // grid mode.
        spacingDecoration = new SpacingItemDecoration((int) AppUtils.dpToPx(activity, 6));
        // Kept in a field and reused each time the grid layout is chosen.
        staggeredLayoutManager = new StaggeredGridLayoutManager();
        staggeredLayoutManager.o1();

        binding.albumRecyclerView.h(new AlbumScrollListener(this));

        // 정렬 목록을 구한다.
        sortValueList.clear();
        sortTextList.clear();
        for (int i = 0; i < 3; i++) {
            sortValueList.add(activity.getResources().getString(sortValueIds[i]));
            sortTextList.add(activity.getResources().getString(sortTextIds[i]));

            // If the stored sort value equals resource string i, the label shows sort text i. For
            // example, a savedSortValue equal to sort_alphabet_value's string gives
            // sort_alphabet_text. With no match, the label keeps its layout text.
            if (activity.getResources().getString(sortValueIds[i]).equals(savedSortValue)) {
                binding.sortText.setText(sortTextList.get(i));
            }
        }

        binding.sortText.setOnClickListener(new oa.b_2(13, this));
        binding.viewTypeButton.setOnClickListener(new oa.i_2(9, this));

        // 화면 유형에 따라 어댑터를 세팅한다.
        setupAdapter();
    }

    public final void setupAdapter() {
        // Adapter and layout manager are removed first so the recycler starts empty before the
        // branch for the current viewType installs its own.
        binding.albumRecyclerView.setAdapter(null);
        binding.albumRecyclerView.setLayoutManager(null);
        binding.albumRecyclerView.Z(spacingDecoration);
        // Dropping any earlier fling listener stops a snap helper from a previous single-view
        // setup from lingering into list or grid view.
        binding.albumRecyclerView.setOnFlingListener(null);

        // Only values 0, 1 and 2 install an adapter. Any other viewType leaves the recycler with
        // neither adapter nor layout manager.
        if (viewType == 0) {
            albumAdapter = new AlbumAdapter(activity, albums, this);
            binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(1));
            binding.albumRecyclerView.setAdapter(albumAdapter);

            ((SimpleItemAnimator) Objects.requireNonNull(binding.albumRecyclerView.getItemAnimator())).g = false;

            // The first album starts selected in single view. With a null or empty list, nothing
            // is marked.
            if (albums != null && albums.size() > 0) {
                albums.get(0).selected = true;
            }

            t4.a_2 snapHelper = new CenterSnapHelper();
            snapHelper.h = 15f;
            snapHelper.a(binding.albumRecyclerView);

            // 앨범 리스트 최초 시작 애니메이션을 시작한다.
            if (AppSettings.getInstance().animateListOnStart) {
                AppSettings.getInstance().animateListOnStart = false;
                // The list first jumps down by the status bar height (duration 0), then slides
                // back to 0 over 800 ms, speeding up as it goes.
                ObjectAnimator.ofFloat(binding.albumRecyclerView, "translationY", AppUtils.getStatusBarHeight(activity, true)).setDuration(0).start();
                ObjectAnimator objectAnimation = ObjectAnimator.ofFloat(binding.albumRecyclerView, "translationY", 0).setDuration(800);
                objectAnimation.setInterpolator(new AccelerateInterpolator());
                objectAnimation.start();
            }
        } else if (viewType == 1) {
            albumListAdapter = new AlbumListAdapter(activity, albums, this);
            binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(1));
            binding.albumRecyclerView.setAdapter(albumListAdapter);
        } else if (viewType == 2) {
            albumGridAdapter = new AlbumGridAdapter(activity, albums, this);
            // Grid mode is the only branch that passes spacingDecoration to g.
            binding.albumRecyclerView.setLayoutManager(staggeredLayoutManager);
            binding.albumRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.albumRecyclerView.g(spacingDecoration);
            binding.albumRecyclerView.setAdapter(albumGridAdapter);
        }

        // The overlay is visible only for the grid layout.
        binding.gridOverlay.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    public final void showAlbumMenu(Context context, Album album, int position) {
        // 다이얼로그를 구성한다.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_album_layout);
        // The dialog is shown before its views are looked up with findViewById.
        bottomSheetDialog.show();
        bottomSheetDialog.findViewById(R.id.imgCloseDialog).setOnClickListener(new DialogCloseListener(1, bottomSheetDialog));

        // 앨범 유형을 선언한다.
        TextView textAlbumType = bottomSheetDialog.findViewById(R.id.textAlbumType);
        // 앨범명을 선언한다.
        TextView textAlbumTitle = bottomSheetDialog.findViewById(R.id.textAlbumTitle);
        // 아티스트명을 선언한다.
        TextView textArtist = bottomSheetDialog.findViewById(R.id.textArtist);
        // 앨범 이미지를 선언한다.
        RoundedImageView imgAlbum = bottomSheetDialog.findViewById(R.id.imgAlbum);
        // 미리보기 아이콘을 선언한다.
        AppCompatImageView imgIconPreview = bottomSheetDialog.findViewById(R.id.imgIconPreview);
        // 앨범 상세 메뉴를 선언한다.
        RelativeLayout layoutMenuAlbumDetail = bottomSheetDialog.findViewById(R.id.layoutMenuAlbumDetail);
        // 앨범 보관 메뉴를 선언한다.
        RelativeLayout layoutMenuHideAlbum = bottomSheetDialog.findViewById(R.id.layoutMenuHideAlbum);

        // The request for album.imageUrl passes R.drawable.placeholder_card to m and is then
        // handed to imgAlbum through H.
        RequestBuilder glideOption = (RequestBuilder) ((RequestBuilder) Glide.b(context).c(context).f(album.imageUrl).i(s3.l_2.a)).m(R.drawable.placeholder_card);
        glideOption.H(imgAlbum);
        textAlbumType.setText(album.type.toUpperCase(Locale.ROOT));
        textAlbumTitle.setText(album.title);
        textArtist.setVisibility(View.VISIBLE);
        textArtist.setText(album.artist);
        // The preview icon appears only when grade is exactly "F".
        imgIconPreview.setVisibility(album.grade.equals("F") ? View.VISIBLE : View.GONE);

        // 카드 유형에 따라 앨범 이미지 테두리를 설정한다.
        if (album.cardType.equals("nemocard")) {
            // nemocard albums get a gray231 border 1 dp wide with 10 dp corners. Every other card
            // type gets a transparent, zero-width border with square corners.
            imgAlbum.setBorderColor(ContextCompat.getColor(context, R.color.gray231));
            imgAlbum.setCornerRadius(AppUtils.dpToPxF(context, 10));
            imgAlbum.setBorderWidth(AppUtils.dpToPxF(context, 1));
        } else {
            imgAlbum.setBorderColor(ContextCompat.getColor(context, R.color.transparent));
            imgAlbum.setCornerRadius(0.0F);
            imgAlbum.setBorderWidth(0.0F);
        }

        layoutMenuAlbumDetail.setOnClickListener(new AlbumDetailClickListener(bottomSheetDialog, 3, album));
        layoutMenuHideAlbum.setOnClickListener(new HideAlbumClickListener((this), bottomSheetDialog, context, album, position));
    }

    public final void updateAlbumCard(int albumId, int cardId, int progress, String cardUrl) {
        // Stops at the first album whose id matches. If none matches, nothing changes.
        for (int i = 0; i < albums.size(); i++) {
            Album album = albums.get(i);

            if (album.id == albumId) {
                boolean findNextCard = false;
                Card foundCard = null;

                // 만료됐을 경우 다음 카드를 설정한다.
                if (progress > 98) {
                    // Progress above 98 counts as expired, so 99 and 100 start a search while 98
                    // does not.
                    findNextCard = true;
                    ArrayList<Card> cards = AppSettings.getInstance().cardList;

                    // Scanning from the end down to the current card keeps overwriting foundCard,
                    // so it ends as the enabled card nearest after cardId. For example, ids 5, 7,
                    // 9, 11 with cardId 7 and only 11 enabled gives 11. If cardId is absent, the
                    // whole list is scanned and the first enabled card wins.
                    for (int j = cards.size() - 1; j >= 0; j--) {
                        if (cardId == cards.get(j).cardId) break;
                        if (cards.get(j).enabled) foundCard = cards.get(j);
                    }
                }

                // 만료되고 다음 카드도 없으면 초기화한다.
                if (findNextCard && foundCard == null) {
                    album.cardId = 0;
                    album.cardUrl = "";
                    album.cardProgress = 0;
                }

                // 만료되고 다음 카드가 있으면 설정한다.
                else if (findNextCard && foundCard != null) {
                    album.cardId = foundCard.cardId;
                    album.cardUrl = foundCard.cardUrl;
                    // The next card's own stored progress is copied, not the expired value.
                    album.cardProgress = foundCard.progress;
                }

                // 아직 만료되지 않았으면 현재 카드를 설정한다.
                else {
                    album.cardId = cardId;
                    album.cardUrl = cardUrl;
                    album.cardProgress = progress;
                }

                // Only the single-view adapter is told about the change, with the album's index i.
                if (albumAdapter != null) {
                    albumAdapter.g(i);
                }
                break;
            }
        }
    }
}
