/*
 * Runs the voice-card player screen on top of AudioPlayerFragment. The constructor fills
 * settingsMap with this player's flags and registers a picker launcher. onCreateView points the
 * base class's shared view fields at views of this layout, so code working with those fields acts
 * on this screen. The voice-specific work covers loading a card's playlist and lyric through
 * popupViewModel, binding the card's text and image, and toggling the overlay controls with
 * animations. It also sends the collect request by serial number and saves the card image to the
 * gallery. Several base hooks are overridden with empty bodies here.
 */
package app.ui3;

import app.databinding.PlayerControlBinding;
import app.adapter.MultiActionClickListener;
import app.listeners.CheckToggleListener;
import app.listeners.ClickActionListener;
import app.listeners.DialogDismissListener;
import app.listeners.ResultObserver;
import app.listeners.ScreenObserver;
import app.media.ImageSaver;
import util.AppUtils;
import app.playback.PlaybackListener;
import prefs.PrefsWriter;
import app.ui2.AnimationChainListener;
import app.ui.GlobalLayoutHandler;
import app.bridge.ClickListener;
import app.player.ZenderenUrls;
import app.viewmodel.PopupViewModel;
import api.ApiService;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.models.LyricLine;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class VoicePlayerFragment extends AudioPlayerFragment {
    public PlayerControlBinding binding;
    public File imageFile;
    public String imageName;
    /**
     * Starts true, and onAttachView flips it before reading it, so the first call runs the hide
     * branch.
     */
    public boolean controlsVisible = true;
    /**
     * Serial number that loadDetail sends with the collect request.
     */
    public String sourceId;
    /**
     * Requests a single permission for saveImage and passes the result to ActivityResultHandler
     * mode 0. It is registered at field initialisation because AndroidX requires registration
     * before the fragment is created.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
    /**
     * Static, so each new instance's constructor replaces it; it holds the registration of the
     * most recently constructed fragment.
     */
    public static androidx.activity.result.ActivityResultLauncher pickerLauncher;
    /**
     * The voice card now shown (the panel's currentPlaylist) under the names the sheet, save and
     * collect callbacks read it by; OfflinePlayerObserver sets them together with currentPlaylist.
     */
    public Playlist playlist;
    public Playlist playlistInfo;
    /**
     * onAttachView reads compactMode from it and loadDetail reads cardNo, so it must be set before
     * either runs.
     */
    public Playlist playerInfo;
    /**
     * The card's languages (the panel's languageList) that the language sheet of the more menu
     * lists; bindTrackInfo sets them once bindTrack has filled languageList.
     */
    public ArrayList<String> menuItems = new ArrayList<>();
    public ArrayList<String> menuListener = new ArrayList<>();
    /** settingsViewModel under the name the lyric and collect requests use; set in onCreate. */
    public PopupViewModel popupViewModel;

    public VoicePlayerFragment() {
        // All values are strings set at construction, before onCreate and view creation. They are
        // "Y"/"N" switches plus the player type, the playlist type and the lyric scroll position.
        settingsMap.put("PLAYER_TYPE", "VOICE");
        settingsMap.put("PLAYLIST_TYPE", "VOICE");
        settingsMap.put("USE_MULTI_LANGUAGE", "Y");
        settingsMap.put("USE_MYALBUM", "N");
        settingsMap.put("USE_MOVE_SWIPER", "N");
        settingsMap.put("USE_REPEAT", "Y");
        settingsMap.put("USE_SHUFFLE", "Y");
        settingsMap.put("LYRIC_SCROLL_POSITION", "CENTER");
        settingsMap.put("SUPPORT_SUBMEDIA", "N");
        settingsMap.put("THEME_WHITE", "Y");
        pickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchTracksPage, fetchVoiceInfo and loadDetail read popupViewModel, so none of them
        // works before this assignment.
        popupViewModel = settingsViewModel;
    }

    /** showConfirmDialog under the name the collection check uses on a first registration. */
    public static void showOptionsDialog(VoicePlayerFragment fragment, ResultObserver resultObserver) {
        showConfirmDialog(fragment, resultObserver);
    }

    public static void showConfirmDialog(VoicePlayerFragment fragment, ResultObserver resultObserver) {
        // Each listener is attached only when the views it needs were found in the sheet. The row
        // toggles the checkbox (CheckToggleListener mode 1). The footer hands the fragment,
        // checkbox, dialog and resultObserver to MultiActionClickListener mode 6. The back button
        // dismisses the sheet through DialogDismissListener mode 11.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.activity, R.style.BottomSheetTheme);
        dialog.setContentView(R.layout.bottom_sheet_dialog_register_voicecard_layout);
        dialog.show();
        View closeButton = (AppCompatImageButton) dialog.findViewById(R.id.backButton);
        View checkRow = (LinearLayoutCompat) dialog.findViewById(R.id.registerAlbumRow8);
        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.registerAlbumCheck9);
        View confirmButton = (ConstraintLayout) dialog.findViewById(R.id.downloadAlbumConfirmFooterLayout);
        if (checkRow != null && checkBox != null) {
            checkRow.setOnClickListener(new CheckToggleListener(checkBox, 1));
        }
        if (confirmButton != null && checkBox != null) {
            confirmButton.setOnClickListener(new MultiActionClickListener(fragment, checkBox, dialog, resultObserver, 6));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new DialogDismissListener(11, dialog));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.logScreen(this.activity, "보이스플레이어", "PlayerSmartPhotoCard");
        PlayerControlBinding panel_player_control = (PlayerControlBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_player_smartphotocard, viewGroup, false);
        this.binding = panel_player_control;
        panel_player_control.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) this.activity);
        // Base fields are bound by their place in this layout rather than by matching ids:
        // playButton gets binding.nextButton, prevButton gets binding.playButton, and repeatButton
        // gets binding.previousButton. Keep these pairs in step with the layout when renaming
        // either side.
        this.expandLayout = this.binding.motionLayout;
        this.mainPanel = this.binding.rootLayout;
        this.infoBlock = this.binding.menuRowOne;
        this.cardPanel = this.binding.cardContainer;
        this.collapseButton = this.binding.collapseButton;
        this.titleText = this.binding.counterText;
        this.artistText = this.binding.statusText;
        // The panel marquees and fills its subtitle line under this name.
        this.subtitleText = this.binding.statusText;
        this.albumText = this.binding.durationText;
        this.positionText = this.binding.speedText;
        this.durationText = this.binding.qualityText;
        this.playButton = this.binding.nextButton;
        this.prevButton = this.binding.playButton;
        this.nextButton = this.binding.repeatButton;
        this.repeatButton = this.binding.previousButton;
        this.miniSeekBar = this.binding.volumeSeekBar;
        this.coverView = this.binding.closeIcon;
        this.heartButton = this.binding.fullscreenIcon;
        this.likeButton = this.binding.zoomIcon;
        this.downloadButton = this.binding.pipIcon;
        this.optionButton = this.binding.moreIcon;
        this.shuffleButton = this.binding.castIcon;
        this.seekBar = this.binding.progressSeekBar;
        this.loadingBar = this.binding.loadingBar;
        this.fadeLabelIcon = this.binding.volumeIcon;
        // The same icon marks a lyric with a badge (PlayerListUpdater reads it as syncIndicator).
        this.syncIndicator = this.binding.volumeIcon;
        this.infoButtonGroup = this.binding.menuRowThree;
        this.colorIcon = this.binding.qualityIcon;
        this.lyricText = this.binding.lyricsText;
        this.closeIcon = this.binding.rotateIcon;
        // Clones the motion layout's constraints, sets a top margin equal to the status bar height
        // and a 6dp start margin on the motionLayout id, and applies them back.
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(this.binding.motionLayout);
        constraintSet.setMargin(R.id.motionLayout, ConstraintSet.TOP, AppUtils.getStatusBarHeight(this.activity));
        constraintSet.setMargin(R.id.motionLayout, ConstraintSet.START, (int) AppUtils.dpToPx(this.activity, 6.0f));
        constraintSet.applyTo(this.binding.motionLayout);
        return this.binding.getRoot();
    }

    @Override
    public final void onAttachView(View view) {
        // Flipped first, so the branches below act on the new state: true shows the controls and
        // false hides them.
        this.controlsVisible = !this.controlsVisible;
        // In compact mode the speed control stays hidden, otherwise the quality control does; the
        // alpha loop below skips the same one.
        if (this.playerInfo.compactMode) {
            this.binding.speedContainer.setVisibility(View.INVISIBLE);
        } else {
            this.binding.qualityContainer.setVisibility(View.INVISIBLE);
        }
        // The icon shows only when there is at least one lyric line and the first line has
        // showIcon set.
        this.binding.volumeIcon.setVisibility(this.lyricLines.isEmpty() || !this.lyricLines.get(0).showIcon ? View.GONE : View.VISIBLE);
        View[] viewArr = {this.binding.volumeIcon, this.binding.lyricsText, this.binding.controlsContainer};
        if (this.controlsVisible) {
            for (int i = 0; i < 3; i++) {
                View view2 = viewArr[i];
                YoYo.with(Techniques.FadeInUp).duration(300).interpolate(new AccelerateDecelerateInterpolator()).playOn(view2);
            }
            // A single-value ofFloat animates each view from its current translationY to the given
            // view's translationY over 300 ms, returning the rows that the hide branch moved down.
            ObjectAnimator.ofFloat(this.binding.menuRowTwo, "translationY", new float[]{view.getTranslationY()}).setDuration(300).start();
            ObjectAnimator.ofFloat(this.binding.lyricsText, "translationY", new float[]{view.getTranslationY()}).setDuration(300).start();
            ObjectAnimator.ofFloat(this.binding.volumeIcon, "translationY", new float[]{view.getTranslationY()}).setDuration(300).start();
        } else {
            for (int i2 = 0; i2 < 3; i2++) {
                View view3 = viewArr[i2];
                YoYo.with(Techniques.FadeOutDown).duration(300).interpolate(new AccelerateDecelerateInterpolator()).playOn(view3);
            }
            // Hiding moves the same three views to 38dp (truncated to whole pixels) below the
            // given view's translationY.
            ObjectAnimator.ofFloat(this.binding.menuRowTwo, "translationY", new float[]{view.getTranslationY() + ((float) ((int) AppUtils.dpToPx(this.activity, 38.0f)))}).setDuration(300).start();
            ObjectAnimator.ofFloat(this.binding.lyricsText, "translationY", new float[]{view.getTranslationY() + ((float) ((int) AppUtils.dpToPx(this.activity, 38.0f)))}).setDuration(300).start();
            ObjectAnimator.ofFloat(this.binding.volumeIcon, "translationY", new float[]{view.getTranslationY() + ((float) ((int) AppUtils.dpToPx(this.activity, 38.0f)))}).setDuration(300).start();
        }
        View[] viewArr2 = {this.binding.qualityContainer, this.binding.speedContainer, this.binding.coverImage, this.binding.lyricsIcon};
        for (int i3 = 0; i3 < 4; i3++) {
            View view4 = viewArr2[i3];
            // Which of the four views fade: while brightnessSeekBar is visible, both containers
            // are skipped. Otherwise compact mode fades quality, cover and lyrics icon, and normal
            // mode fades speed, cover and lyrics icon.
            if ((view4 != this.binding.speedContainer && view4 != this.binding.qualityContainer) || this.binding.brightnessSeekBar.getVisibility() != View.VISIBLE) {
                if (!(this.playerInfo.compactMode && view4 == this.binding.speedContainer) && (this.playerInfo.compactMode || view4 != this.binding.qualityContainer)) {
                    // A 200 ms fade runs from 0 to 1 when showing and from 1 to 0 when hiding;
                    // AnimationChainListener mode 2 receives the view.
                    AlphaAnimation alphaAnimation = this.controlsVisible ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(200);
                    alphaAnimation.setAnimationListener(new AnimationChainListener(this, view4, 2));
                    view4.startAnimation(alphaAnimation);
                }
            }
        }
    }

    @Override
    public final void onSongEnded() {
    }

    @Override
    public final void onDestroyView() {
        // Binding is dropped before the base teardown runs. Methods that read it afterwards, such
        // as fetchTracksPage or bindTrackInfo, would throw NullPointerException.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final Object createInstance(Class cls) {
        // Returns null for every class.
        return null;
    }

    @Override
    public final void registerListener(PlaybackListener playbackListener) {
        // Skipped when mainActivity is null. The listener must be a BaseViewModelFragment, or the
        // cast throws ClassCastException.
        if (this.mainActivity != null) {
            this.mainActivity.secondaryBackHandler = (BaseViewModelFragment) playbackListener;
        }
    }

    @Override
    public final void fetchSongInfo(int i, int i2, String str, PlayerListUpdater playlistCallback) {
    }

    @Override
    public final void fetchTracksPage(int i, PlayerStateUpdater itemLoadCallback) {
        // The speed, quality and brightness controls are hidden before the card at index i loads.
        this.binding.qualityContainer.setVisibility(View.INVISIBLE);
        this.binding.speedContainer.setVisibility(View.INVISIBLE);
        this.binding.brightnessSeekBar.setVisibility(View.INVISIBLE);
        // observeForever is not tied to a lifecycle, so the OfflinePlayerObserver (mode 1, given i
        // and the callback) stays registered until it is removed. Each call adds another observer.
        this.popupViewModel.getPlaylist(i).observeForever(new OfflinePlayerObserver(this, i, itemLoadCallback, 1));
    }

    @Override
    public final void fetchVoiceInfo(int cardNo, String lyricLang, PlayerListUpdater playlistCallback) {
        PopupViewModel popupViewModel = this.popupViewModel;
        Activity activity = this.activity;
        ClickListener clickListener = popupViewModel.repository;
        // Each call makes a new LiveData, hands it to the reply callback (ListReplyCallback mode
        // 14, with the activity and lyricLang), and observes it with this fragment's lifecycle
        // rather than the view's. ScreenObserver mode 23 wraps playlistCallback.
        androidx.lifecycle.LiveData liveData = new androidx.lifecycle.MutableLiveData();
        ((ApiService) clickListener.api).getSmartPhotoCardLyric(cardNo, lyricLang).enqueue(new android.support.v4.media.session.ListReplyCallback(14, activity, lyricLang, liveData, false));
        liveData.observe(this, new ScreenObserver(23, playlistCallback));
    }

    @Override
    public final void bindTrackInfo(PlaybackInfo playbackInfo, Playlist playlist) {
        // Both fields refer to the same languageList object, not copies, so a later change to
        // languageList shows through both.
        menuItems = languageList;
        menuListener = languageList;
        PrefsWriter.bindNumber(playlist.number, this.binding.artistText);
        // Card number 12 shows as "NO.12". GlobalLayoutHandler mode 3 is registered to run on
        // layout passes after this text is set.
        this.binding.albumText.setText("NO." + playlist.number);
        this.binding.albumText.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(3, this));
        this.binding.titleText.setText(playlist.title);
        this.binding.timeText.setText(playlist.description);
        // description must be non-null; an empty one hides both the text and the bottom overlay.
        if (playlist.description.isEmpty()) {
            this.binding.timeText.setVisibility(View.GONE);
            this.binding.bottomOverlay.setVisibility(View.GONE);
        } else {
            this.binding.timeText.setVisibility(View.VISIBLE);
            this.binding.bottomOverlay.setVisibility(View.VISIBLE);
        }
        // Loads the card image with Glide's automatic disk caching and a cross-fade, and disables
        // GIF animation so an animated image shows as a still frame.
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(playbackInfo.imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
        transitionOptions.crossFade();
        com.bumptech.glide.request.BaseRequestOptions requestOptions = requestBuilder.transition(transitionOptions);
        ((com.bumptech.glide.RequestBuilder) requestOptions.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(this.binding.expandIcon);
    }

    @Override
    public final void fetchLyricPage(int i, int i2, PlayerStateUpdater itemLoadCallback) {
    }

    @Override
    public final MusicService createMusicService() {
        // Unlike registerListener, this does not check mainActivity, which must be non-null here.
        return this.mainActivity.musicService;
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread. The observer is also
     * kept in observer after subscribing.
     */
    public final void loadDetail(ResultObserver resultObserver) {
        PopupViewModel popupViewModel = this.popupViewModel;
        // cardNo comes from playerInfo and the serial from sourceId. The first three arguments are
        // fixed literals, followed by values from ZenderenUrls, the connection type and the device
        // id.
        int cardNo = this.playerInfo.cardNo;
        String serialNumber = this.sourceId;
        ClickListener clickListener = popupViewModel.repository;
        String domain = ZenderenUrls.domain;
        ((ApiService) clickListener.target).collectVoiceBookBySerial("YG", "a", "1.7.8", domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getConnectionType(), PrefsWriter.getDeviceId(), cardNo, serialNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultObserver);
        this.observer = resultObserver;
    }

    /** After the register prompt is closed, the collect request goes out as without it. */
    public final void handleResult(ResultObserver resultObserver) {
        loadDetail(resultObserver);
    }

    /** Stops the position updates before the card is published again for a reload. */
    public final void prepareRefresh() {
        stopHandler();
    }

    /** Stops the primary player before one of its sources is replaced. */
    public final void stopPlayer() {
        ((androidx.media3.common.Player) primaryPlayer).stop();
    }

    /**
     * Hands the primary player its source list again (primaryTracks, in which a source was
     * replaced) without moving its position, and prepares it.
     */
    public final void preparePlayer() {
        primaryPlayer.setMediaSources(primaryTracks, false);
        primaryPlayer.prepare();
    }

    @Override
    public final void updateSeekBar() {
    }

    @Override
    public final void setLyricLists(ArrayList arrayList, ArrayList arrayList2) {
    }

    @Override
    public final void updateLyricsView() {
    }

    public final void saveImage() {
        try {
            // From API 29 (Q) the image is saved without a permission check. Earlier versions need
            // WRITE_EXTERNAL_STORAGE; without it, the request is launched instead and nothing is
            // saved in this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSaver.saveToGallery(this.activity, this.imageFile, "image/jpeg", this.imageName);
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                ImageSaver.saveToGallery(this.activity, this.imageFile, "image/jpeg", this.imageName);
            } else {
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } catch (IOException e) {
            // An IOException from either save is logged and reported to the user with a toast.
            e.printStackTrace();
            AppUtils.showToast(this.activity, this.activity.getResources().getString(R.string.voice_player_toast));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tints the indeterminate spinner's drawable with SRC_IN, so its shape is kept and only
        // its colour changes.
        this.binding.loadingBar.getIndeterminateDrawable().setColorFilter(this.activity.getColor(R.color.album_border_color), PorterDuff.Mode.SRC_IN);
        // Top padding equals the status bar height, with 15dp on the right and 50dp at the bottom.
        this.binding.infoPanel.setPadding(0, AppUtils.getStatusBarHeight(this.activity), (int) AppUtils.dpToPx(this.activity, 15.0f), (int) AppUtils.dpToPx(this.activity, 50.0f));
        // infoPanel and menuRowTwo share ClickActionListener mode 3. MenuClickHandler modes 0, 1
        // and 2 serve the speed container, the lyrics icon and the share icon.
        this.binding.infoPanel.setOnClickListener(new ClickActionListener(3));
        this.binding.speedContainer.setOnClickListener(new MenuClickHandler(this, 0));
        this.binding.lyricsIcon.setOnClickListener(new MenuClickHandler(this, 1));
        this.binding.menuRowTwo.setOnClickListener(new ClickActionListener(3));
        this.binding.shareIcon.setOnClickListener(new MenuClickHandler(this, 2));
    }
}
