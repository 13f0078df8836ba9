/*
 * Lets the user edit one of their albums: its cover image, its title and memo, and the selection
 * of its items. onViewCreated reads the album number, fills the shared sort key and label lists,
 * and calls loadAlbumPhotos, which asks searchViewModel for a page and hands the result to
 * ScreenObserver mode 19. Selection state lives in each item's selected flag: toggleSelectAll
 * writes it, updateSelectionState counts it back into selectedCount, isSelectMode and allSelected,
 * and updateSelectMode lays out the screen from those. applyImage sends a picked image through a
 * crop screen whose result reaches AlbumEditListener mode 0. saveAlbumInfo sends title and memo
 * only when they changed.
 */
package io.zenderen.zenderen.fragment;

import app.dialogs.DialogHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.listeners.FragmentBackCallback;
import app.listeners.ListDispatcher;
import app.listeners.ScreenObserver;

import app.adapter.AlbumAdapter;

import app.player.ZenderenUrls;
import app.player.UserPrefs;

import app.ui2.ScrollListener;

import app.databinding.FormLayoutBinding;

import app.ui3.AlbumEditClickListener;
import app.ui3.AlbumEditListener;
import app.ui3.AlbumEditRunnable;
import app.ui3.AlbumImageListener;
import app.ui3.AlbumSaveObserver;
import app.ui3.AppBarOffsetListener;
import app.ui3.BackgroundTask;
import app.ui3.BaseViewModelFragment;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.yalantis.ucrop.UCropActivity;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.load.MultiTransformation;



import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.TrackListResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import api.ApiService;
import app.cast.AlbumDao;
import app.dispatch2.CallbackDispatcher;
import app.viewmodel.PreferenceStore;
import album.link.TranslationResetAnimator;

public class MyAlbumEditFragment extends BaseViewModelFragment {

    public AlbumAdapter adapter;
    public FormLayoutBinding binding;
    public TrackListResult albumDetail;
    /**
     * Album number from the "myAlbumNo" argument; stays 0 until onViewCreated reads it, and is
     * sent with every page request and save.
     */
    public int albumNo = 0;

    public boolean isRefreshing = false;

    /**
     * Holds every loaded item, not only the selected ones. The adapter, toggleSelectAll and
     * updateSelectionState all work on this one list and read or write each item's selected flag.
     */
    public final ArrayList<MediaItem> selectedItems = new ArrayList<>();
    /** The adapter's list, under the names the listeners read it by. */
    /** Opens the sort sheet (AlbumEditClickListener). */
    public final DialogHelper dialogHelper = new DialogHelper();
    /** The adapter's list, static as ListDispatcher reads it; it is this instance's selectedItems (set below). */
    public static ArrayList<MediaItem> items;
    {
        // The static field is reassigned by each new instance, so it refers to the list of the
        // fragment constructed most recently.
        items = selectedItems;
    }
    /**
     * The same list object as selectedItems, so a change through either name is seen through both.
     */
    public final ArrayList<MediaItem> tracks = selectedItems;
    /** Whether the soft keyboard was showing at the last insets pass (AlbumEditListener mode 5). */
    public boolean keyboardVisible = false;
    /** Whether the app bar was collapsed at the last offset change (AppBarOffsetListener). */
    public boolean collapsed = false;
    /**
     * True when every loaded item is selected. updateSelectionState sets it true for an empty
     * list, while toggleSelectAll returns early on an empty list and leaves it alone.
     */
    public boolean allSelected = false;
    /**
     * True when at least one item is selected; updateSelectMode shows the select bar and moves the
     * padding from it.
     */
    public boolean isSelectMode = false;
    public int selectedCount = 0;

    /**
     * Filled in onViewCreated with one entry per sort option and kept paired with sortLabels by
     * index. Both are static, so every instance shares them, and they are refilled on each view
     * creation.
     */
    public static final ArrayList<String> sortKeys = new ArrayList<>();
    public static final ArrayList<String> sortLabels = new ArrayList<>();
    /** The sort keys and labels under the names the listeners read them by. */
    public static final ArrayList<String> albumList = sortKeys;
    public static final ArrayList<String> itemList = sortKeys;
    public static final ArrayList<String> trackList = sortLabels;
    public static final ArrayList<String> sortDescriptions = sortLabels;

    public boolean isVisible = true;

    /**
     * Set true just before each page request in loadAlbumPhotos.
     */
    public boolean isLoading = false;

    /**
     * The album's header data. updateCoverImage reads coverUrl, iconUrl and backgroundColor from
     * it, and saveAlbumInfo compares against its title and subtitle, so it must be set before
     * either runs.
     */
    public AlbumInfo2 album;

    /**
     * When true as the view is destroyed, a toast with my_album_edit_toast is shown.
     */
    public boolean isExitPending = false;
    /**
     * Page to request next. loadAlbumPhotos sends nothing while nextPage <= loadedPage; for
     * example, nextPage 1 with loadedPage 1 makes no request until one of them changes.
     */
    public int nextPage = 1;
    /** The page SortOptionClickListener restarts at (1) before loadTracks(true), which itself resets nextPage to 1, as in MyAlbumDetailFragment. */
    public int page = 1;
    /**
     * Last page received; a reset sets it back to 0 so that page 1 can be asked for again.
     */
    public int loadedPage = 0;
    /**
     * Set by toggleSelectAll whenever the select-all state is flipped.
     */
    public boolean hasChanges = false;
    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the fragment is created. This one takes the crop screen started by applyImage, and its
     * result goes to AlbumEditListener mode 0.
     */
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumEditListener(this, 0));

    /**
     * Photo picker launcher; AlbumEditListener mode 3 receives the chosen Uri.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new AlbumEditListener(this, 3));

    /**
     * Activity launcher whose result goes to AlbumEditListener mode 4; cameraLauncher below is the
     * same object.
     */
    public final ActivityResultLauncher editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumEditListener(this, 4));
    /** The picker and camera launchers under the names the dialog listener reads them by. */
    public final ActivityResultLauncher pickMediaLauncher = pickImageLauncher;
    public final ActivityResultLauncher cameraLauncher = editLauncher;

    /** The activity's PreferenceStore (searchViewModel) under the name the dialog listener reads. */
    public PreferenceStore viewModel;
    /** Set when the server confirmed a title or memo save (AlbumSaveObserver). */
    public boolean edited = false;
    /** Set when the server confirmed a cover change (AlbumEditObserver). */
    public boolean isChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the inherited searchViewModel into viewModel once super.onCreate has run, so the
        // value is in place before any view is created.
        viewModel = searchViewModel;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MyAlbumEditFragment() {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if(isExitPending) {
            AppUtils.showToast(activity, getResources().getString(R.string.my_album_edit_toast));
        }
        // Cleared last; binding is null from here until onCreateView runs again.
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "마이앨범_편집", "MyAlbumEdit");
        binding = (FormLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myalbum_edit, container, false);

        // Mode 1 follows the app bar offset, which keeps collapsed up to date.
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));

        binding.commentList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        RequestManager requestManager = Glide.with(this);
        // The adapter shows selectedItems directly, so any change to that list needs a notify call
        // on the adapter. The mode-0 runnable and the mode-1 listener are its callbacks.
        adapter = new AlbumAdapter(activity, selectedItems, requestManager, new AlbumEditRunnable(this, 0), new AlbumEditListener(this, 1), 2);
        binding.commentList.setAdapter(adapter);
        binding.commentList.addOnScrollListener(new ScrollListener(6, this));

        // 목록에 터치 헬퍼 연결
        AlbumEditListener moveListener = new AlbumEditListener(this, 2);
        // The touch callback wraps the adapter and the mode-2 listener. The helper built from it
        // is attached to the list so that rows can be moved by touch.
        TranslationResetAnimator listItemAnimator = new TranslationResetAnimator(adapter, moveListener);
        ItemTouchHelper touchHelper = new ItemTouchHelper(listItemAnimator);
        touchHelper.attachToRecyclerView(binding.commentList);

        // The adapter's dragListener is given a ListDispatcher holding this same touch helper, so
        // a drag started from a row reaches the helper attached above.
        adapter.dragListener = new ListDispatcher(touchHelper, 1);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments nothing below runs: no album number, click listeners, sort label,
        // load, insets listener or back callback is set up.
        if (bundle == null) return;

        // getInt returns 0 when the key is missing.
        albumNo = bundle.getInt("myAlbumNo");

        binding.leftColumn.setOnClickListener(new AlbumEditClickListener(this,2));

        binding.midSection.setOnClickListener(new AlbumEditClickListener(this, 3));

        // 정렬 키와 표시 이름 목록을 채우고 현재 정렬 이름을 표시
        int[] sortKeysInt = {R.string.my_album_detail_label_ids, R.string.fullscreen_video_player_timer_label_ids_7, R.string.my_album_detail_label_ids_6, R.string.my_album_detail_label_ids_5, R.string.my_album_detail_label_ids_3, R.string.my_album_detail_label_ids_2, R.string.my_album_detail_label_ids_4};
        // The two arrays pair by index: sortKeysInt[i] is the stored order key and
        // sortLabelsInt[i] is its display text. The loop reads the second array by the first's
        // length, so both must stay the same length.
        int[] sortLabelsInt = {R.string.playlist_desc_res_2, R.string.playlist_desc_res, R.string.playlist_desc_res_7, R.string.playlist_desc_res_6, R.string.playlist_desc_res_4, R.string.playlist_desc_res_3, R.string.playlist_desc_res_5};

        // Cleared first because the lists are static; without this they would grow on every view
        // creation.
        sortKeys.clear();
        sortLabels.clear();
        for (int i = 0; i < sortKeysInt.length; i++) {
            sortKeys.add(getResources().getString(sortKeysInt[i]));
            sortLabels.add(getResources().getString(sortLabelsInt[i]));
            // Shows the label whose key equals the saved sort order. If no key matches, wrapText
            // keeps the text from the layout.
            if (sortKeys.get(i).equals(UserPrefs.getInstance().sortOrder)) {
                binding.wrapText.setText(sortLabels.get(i));
            }
        }
        binding.wrapText.setOnClickListener(new AlbumEditClickListener(this, 4));

        AppUtils.setupView(activity, binding.avatarImage);

        // Lays out the screen for the current select mode, then requests page 1. With nextPage 1
        // and loadedPage 0, loadAlbumPhotos passes its guard.
        updateSelectMode();
        loadAlbumPhotos(false);

        View rootView = binding.getRoot();
        AlbumEditListener listener = new AlbumEditListener(this, 5);
        // Mode 5 receives window insets and tracks whether the soft keyboard is showing.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        // Registered with the view's lifecycle owner, so the back callback is removed together
        // with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentBackCallback(2,this));
    }

    /**
     * Needs album to be set. With an empty coverUrl, it tints a mutated background drawable with
     * the album's colour and loads the icon at 70 by 70 dp with 8 dp padding. Otherwise it loads
     * the cover centre-cropped with 7 dp corners at 120 by 194 dp. Both loads skip Glide's disk
     * cache, so a cover changed under the same URL is fetched again.
     */
    public final void updateCoverImage() {
        // 커버 이미지가 없을 경우 다른 이미지 설정.
        if (album.coverUrl.isEmpty()) {
            // getDrawable can return null, hence the check. The cast expects the resource to be a
            // shape drawable, and Color.parseColor throws IllegalArgumentException for a colour
            // string it cannot read.
            GradientDrawable originalDrawable = (GradientDrawable) activity.getDrawable(R.drawable.my_album_edit_original_drawable);
            if (originalDrawable != null) {
                // 원본 Drawable 보호를 위해 mutate() 사용
                GradientDrawable mutableDrawable = (GradientDrawable) originalDrawable.mutate();

                // 배경색을 솔리드로 배정
                mutableDrawable.setColor(Color.parseColor(album.backgroundColor));

                // 변경된 Drawable을 섹션 뷰의 배경으로 설정
                binding.footerSection.setBackground(mutableDrawable);
            }

            // Converts dp to pixels for this screen; for example, 8 dp at a density of 2.0 gives
            // 16 px.
            int padding8dp = (int) AppUtils.dpToPx(activity, 8);
            binding.coverImage.setPadding(padding8dp, padding8dp, padding8dp, padding8dp);

            Glide.with(this).load(album.iconUrl)
                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(activity, 70), (int) AppUtils.dpToPx(activity, 70)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(new AlbumImageListener(this,0))
                    .into(binding.coverImage);
        } else {
            Glide.with(this).load(album.coverUrl)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(activity, 7.0f))))) // 7dp 라운딩 4면
                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(activity,120), (int) AppUtils.dpToPx(activity,194)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.album)
                    .listener(new AlbumImageListener(this, 1))
                    .into(binding.coverImage);
        }
    }

    /**
     * A reset rewinds paging to page 1 and hides the list and root view until data arrives. A
     * request then goes out only while nextPage is past loadedPage, with the loading bar shown.
     */
    public final void loadAlbumPhotos(boolean reset) {
        if (reset) {
            nextPage = 1;
            loadedPage = 0;

            binding.commentList.setVisibility(View.INVISIBLE);
            binding.rootView.setVisibility(View.INVISIBLE);
        }

        if (nextPage <= loadedPage) {
            return;
        }

        binding.loadingBar.setVisibility(View.VISIBLE);

        // 정렬 값을 '_' 기준으로 나눠 요청에 사용
        final String[] requestOrder = UserPrefs.getInstance().sortOrder.split("_");
        String orderBy = requestOrder[0];
        String order = requestOrder[1];

        isLoading = true;
        // The result is observed with the view's lifecycle owner, so ScreenObserver mode 19 gets
        // nothing after the view is destroyed.
        searchViewModel.fetchPagedList(activity, albumNo, nextPage, 999999, orderBy, order).observe(getViewLifecycleOwner(),  new ScreenObserver(19, this));
    }

    /**
     * Trims both inputs and compares body with album.subtitle and title with album.title. If
     * either differs, it sends an update and hands event to AlbumSaveObserver. If neither changed,
     * it runs event at once, and a null event is allowed.
     */
    public final void saveAlbumInfo(BackgroundTask event) {
        String body = binding.bodyInput.getText().toString().trim();
        String title = binding.titleInput.getText().toString().trim();

        if (!body.equals(album.subtitle) || !title.equals(album.title)){
            int albumNo = this.albumNo;
            PreferenceStore albumViewModel = this.searchViewModel;
            CallbackDispatcher repository = albumViewModel.repository;
            // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread)
            // below lets the observer touch views.
            Single request = ((ApiService) repository.target).updateMyAlbum("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken(), albumNo, title, body).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            AlbumSaveObserver observer = new AlbumSaveObserver(this, body, title, event);

            request.observeOn(mainThread).subscribe(observer);
            // The observer is kept in the inherited observer field after subscribing.
            this.observer = observer;

            return;
        }

        if (event != null) {
            event.run();
        }
    }

    public final void applyImage(Uri uri) {
        // createTempFile adds digits between prefix and suffix, so each call gets its own file in
        // the app's cache folder. A creation failure is rethrown unchecked.
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File storageDir = activity.getCacheDir();
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) { throw new RuntimeException(e); }

        Uri destinationUri = Uri.fromFile(imageFile);

        Bundle bundle = new Bundle();
        // Hides the crop screen's bottom controls; the bundle is merged into the options' extras
        // after the aspect ratio is set.
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);

        AlbumDao options = AlbumDao.create(uri, destinationUri);

        // 700 by 1106 has the same ratio as the 50:79 set below (700 × 79 = 1106 × 50 = 55300), so
        // a crop at the maximum size fills it exactly.
        int sizeW_ = 700, sizeH_ = 1106;
        options.setMaxSize(sizeW_, sizeH_);

        // 잘라낼 이미지 비율 값 설정
        Bundle extras = (Bundle) options.extras;
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", 50.0F);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", 79.0F);

        ((Bundle) options.extras).putAll(bundle);

        Intent intent = (Intent) options.intent;
        intent.setClass(activity, UCropActivity.class);
        // putExtras copies the bundle's entries at this point, so the options must be complete
        // before this call.
        intent.putExtras((Bundle) options.extras);
        // The cropped image comes back through AlbumEditListener mode 0.
        cropLauncher.launch(intent);
    }

    /**
     * In select mode it shows the select bar, removes the bottom section's padding and pads the
     * coordinator by 80 dp. Otherwise it hides the bar, gives the bottom section the
     * content_commit_n3 padding and clears the coordinator's padding.
     */
    public final void updateSelectMode() {
        if (isSelectMode) {
            binding.selectBar.setVisibility(View.VISIBLE);
            binding.bottomSection.setPadding(0, 0, 0, 0);
            binding.coordinatorRoot.setPadding(0, 0, 0, (int) AppUtils.dpToPx(activity, 80));
        } else {
            binding.selectBar.setVisibility(View.GONE);
            binding.bottomSection.setPadding(0, 0, 0, (int)activity.getResources().getDimension(R.dimen.content_commit_n3));
            binding.coordinatorRoot.setPadding(0, 0, 0, 0);
        }

        // isSelectMode ^ true is the negation, so the player offset is animated with true only
        // when select mode is off.
        CallbackDispatcher.animatePlayerOffset(activity, (isSelectMode ^ true));
    }
    public final void toggleSelectAll() {
        // An empty list returns early, leaving allSelected and hasChanges as they were.
        if (selectedItems.isEmpty()) {
            return;
        }
        // Flipping and writing the one value to every item turns a mixed selection into all
        // selected when allSelected was false.
        allSelected = allSelected ^ true;
        hasChanges = true;
        for(int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).selected = allSelected;
        }
        adapter.notifyDataSetChanged();
        // Posted so that the mode-1 runnable runs from the message queue after the current pass,
        // once the adapter has been told about the change.
        binding.commentList.post(new AlbumEditRunnable(this,1));
    }
    public final void updateSelectionState() {
        // Recomputed from scratch. For example, three items with two selected give selectedCount
        // 2, isSelectMode true and allSelected false. An empty list gives 0, false and true.
        selectedCount = 0;
        isSelectMode = false;

        allSelected = true;
        for(MediaItem photo: selectedItems) {
            if (!photo.selected) { allSelected = false;  continue; }
            selectedCount++;
            isSelectMode = true;
        }
        PrefsWriter.setCountText(selectedCount, binding.counterText);
        binding.selectCheckBox.setChecked(allSelected);
        // Chooses the label text from allSelected, then lays the screen out again for the new
        // select mode.
        binding.labelText.setText(getResources().getString(allSelected ? R.string.dispatch_task_tv_select_all : R.string.dispatch_task_tv_select_all_2));
        updateSelectMode();
    }

    /** Recounts the selection after a check box or select-all changed. */
    public final void refreshList() {
        updateSelectionState();
    }

    /**
     * Does the same recount as refreshList, under another name.
     */
    public final void updateSelectionUi() {
        updateSelectionState();
    }

    /** Draws the album header (its cover) once the first page arrives (ScreenObserver 19). */
    public final void refreshHeader() {
        updateCoverImage();
    }

    /**
     * Redraws the cover, the same as refreshHeader.
     */
    public final void updateCover() {
        updateCoverImage();
    }

    /** Hides the soft keyboard, from the given view's window or the screen's root. */
    public final void hideKeyboard(View view) {
        // A null view falls back to the root of this fragment's layout.
        View target = view != null ? view : binding.getRoot();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the hide call is guarded.
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /** Takes the focus off the given view, or off the title and body inputs. */
    public final void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
            return;
        }
        binding.titleInput.clearFocus();
        binding.bodyInput.clearFocus();
    }

    /** Loads the album's items again, from page 1 when reset is true. */
    public final void loadTracks(boolean reset) {
        loadAlbumPhotos(reset);
    }
}
