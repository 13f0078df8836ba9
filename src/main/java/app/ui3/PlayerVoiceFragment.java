/*
 * A player panel for story playback. It hands its own layout's views to the generic view fields of
 * BasePlayerPanel and fixes the panel's feature settings in its constructor. The callbacks that
 * have bodies do four things: load lyric pages and song info through albumViewModel, draw the
 * track's title, labels and image, route back handling to the main activity, and save an image to
 * the device gallery. On Android 10 and later the save runs directly. Below that it checks write
 * permission, or requests it and lets the launcher's callback finish the save once permission is
 * granted.
 */
package app.ui3;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.PermissionChecker;
import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.AbstractPlayerControlsBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import app.listeners.ScreenObserver;
import app.listeners.ViewStateUpdateTask;
import app.media.ImageSaver;
import util.AppUtils;
import app.playback.PlaybackListener;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PlayerVoiceFragment extends BasePlayerPanel {

    public AbstractPlayerControlsBinding binding;
    public Double playbackSpeed = 1.0;
    /**
     * fileName and imageFile must be set before saveImage runs or a permission grant arrives,
     * since both are passed to ImageSaver.
     */
    public String fileName;
    public File imageFile;
    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, as the Activity Result API requires before the fragment is created. A denied
     * permission does nothing, and an IOException during the save shows the download-failed toast.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            try {
                ImageSaver.saveToGallery(activity, imageFile, "image/jpeg", fileName);
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(activity, activity.getResources().getString(R.string.zenderen_download_fail));
            }
        }
    });

    /**
     * The settings are written into the inherited settingsMap at construction, so they are in
     * place before any lifecycle callback runs.
     */
    public PlayerVoiceFragment() {
        settingsMap.put("PLAYER_TYPE", "STORY");
        settingsMap.put("PLAYLIST_TYPE", "STORY");
        settingsMap.put("USE_MULTI_LANGUAGE", "N");
        settingsMap.put("USE_MYALBUM", "Y");
        settingsMap.put("USE_MOVE_SWIPER", "Y");
        settingsMap.put("USE_REPEAT", "N");
        settingsMap.put("USE_SHUFFLE", "N");
        settingsMap.put("LYRIC_SCROLL_POSITION", "CENTER");
        settingsMap.put("SUPPORT_SUBMEDIA", "N");
        settingsMap.put("THEME_WHITE", "Y");
    }

    @Override
    public final void onDestroyView() {
        // The binding is released before the base teardown runs, so nothing after this point may
        // use it.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void setLyricLists(ArrayList srtTimeList, ArrayList srtLyricList) {

    }

    @Override
    public final void registerListener(PlaybackListener listener) {
        if (mainActivity != null) {
            // The listener is stored as the main activity's secondary back handler and must be a
            // BaseViewModelFragment, or the cast fails. When mainActivity is null, nothing is
            // stored.
            mainActivity.secondaryBackHandler = (BaseViewModelFragment) listener;
        }
    }

    @Override
    public final void updateLyricsView() {

    }

    @Override
    public final void fetchTracksPage(int page, PlayerStateUpdater callback) {

    }

    @Override
    public final void fetchLyricPage(int playlistId, int trackId, PlayerStateUpdater callback) {
        // observeForever is not tied to a lifecycle, unlike the observe(this, ...) in
        // fetchSongInfo, which stops delivering once this fragment is destroyed.
        albumViewModel.getLyricPage(activity, playlistId, trackId).observeForever(new PageLoadObserver(this, playlistId, trackId, callback, 1));
    }

    @Override
    public final MusicService createMusicService() {
        return mainActivity.musicService;
    }

    @Override
    public final Object createInstance(Class cls) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreenView(activity, "스토리플레이어", "PlayerVoice");
        binding = (AbstractPlayerControlsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_player_voice, container, false);
        binding.setLifecycleOwner((LifecycleOwner) activity);
        // Each line hands a view of this layout to an inherited field, and the names often differ;
        // for example, nextButton receives binding.repeatButton and repeatButton receives
        // binding.nextButton. Keep the pairings as written when the layout changes.
        expandLayout = binding.voiceMotionLayout;
        mainPanel = binding.lyricsPanel;
        infoBlock = binding.shareRow;
        cardPanel = binding.controlPanel;
        collapseButton = binding.shuffleIcon;
        artIcon = binding.thumbnailLeft;
        titleText = binding.queueText;
        artistText = binding.toastText;
        // The panel marquees and fills its subtitle line under this name.
        subtitleText = binding.toastText;
        albumText = binding.artistText;
        positionText = binding.timeTotalText;
        durationText = binding.lyricText;
        playButton = binding.playButton;
        prevButton = binding.prevButton;
        nextButton = binding.repeatButton;
        repeatButton = binding.nextButton;
        miniSeekBar = binding.volumeSeek;
        coverView = binding.lyricsIcon;
        heartButton = binding.thumbnailBottom;
        likeButton = binding.thumbnailTop;
        downloadButton = binding.overlayStar;
        seekBar = binding.progressSeek;
        loadingBar = binding.loadingBar;
        myAlbumButton = binding.closeButton;
        moveSwiperButton = binding.likeButton;
        infoButtonGroup = binding.moreRow;
        colorIcon = binding.coverImage;
        lyricText = binding.timeCurrentText;
        closeIcon = binding.overlayIcon;

        // The constraints are cloned from the motion layout, edited and applied back. This places
        // lyrics_panel below the status bar and 6dp in from the start edge.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.voiceMotionLayout);
        constraintSet.setMargin(R.id.lyrics_panel, ConstraintSet.TOP, AppUtils.getStatusBarHeight(activity));
        constraintSet.setMargin(R.id.lyrics_panel, ConstraintSet.START, (int) AppUtils.dpToPx(activity, 6f));
        constraintSet.applyTo(binding.voiceMotionLayout);
        return binding.getRoot();
    }

    @Override
    public final void onAttachView(View view) {

    }

    @Override
    public final void onSongEnded() {

    }

    @Override
    public final void updateSeekBar() {

    }

    @Override
    public final void fetchSongInfo(int playlistId, int trackId, String type, PlayerListUpdater callback) {
        albumViewModel.getSongInfo(activity, playlistId, trackId, type).observe(this, new ScreenObserver(22, callback));
    }

    @Override
    public final void fetchVoiceInfo(int trackId, String type, PlayerListUpdater callback) {

    }

    @Override
    public final void bindTrackInfo(PlaybackInfo info, Playlist playlist) {
        // The white background is set only when lyricsPanel's tag is "EXPAND". The tag must be
        // non-null for equals to be called on it.
        if (binding.lyricsPanel.getTag().equals("EXPAND")) {
            binding.voiceMotionLayout.setBackgroundColor(activity.getColor(R.color.white));
        }
        AppUtils.setStyledText(activity, info.title, binding.queueText, info.translucentLogo, R.drawable.barlogo_story_translucent, info.logo, R.drawable.barlogo_story, false);
        // For a label "A" and a subLabel "B", the line reads "A | B".
        binding.titleText.setText(info.label + " | " + info.subLabel);
        ((RequestBuilder) Glide.with(this).load(info.imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(binding.voiceIcon);
        if (!activity.isDestroyed()) {
            // The view-state task runs 100 ms later on the main thread. It is posted only if the
            // activity is not destroyed at posting time.
            new Handler(Looper.getMainLooper()).postDelayed(new ViewStateUpdateTask(5, this, true), 100L);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with the primary
        // colour.
        binding.loadingBar.getIndeterminateDrawable().setColorFilter(activity.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // The top padding equals the status bar height and the end padding is 15dp.
        binding.seekPanel.setPadding(0, AppUtils.getStatusBarHeight(activity), (int) AppUtils.dpToPx(activity, 15f), 0);

        // The five option controls share one listener class and are told apart by the index 0 to
        // 4.
        binding.menuButton.setOnClickListener(new PlayerOptionsClickListener(this, 0));
        binding.overlayCheck.setOnClickListener(new PlayerOptionsClickListener(this, 1));
        binding.shareButton.setOnClickListener(new PlayerOptionsClickListener(this, 2));
        binding.overlayBadge.setOnClickListener(new PlayerOptionsClickListener(this, 3));
        binding.thumbnailRight.setOnClickListener(new PlayerOptionsClickListener(this, 4));
    }

    /**
     * On API 29 and later the save runs without a permission check. Below that it runs only if
     * WRITE_EXTERNAL_STORAGE is already granted; otherwise the request is launched and
     * permissionLauncher's callback saves once permission is given. An IOException from a direct
     * save shows the download-failed toast.
     */
    public final void saveImage() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSaver.saveToGallery(activity, imageFile, "image/jpeg", fileName);
            } else {
                if (PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    ImageSaver.saveToGallery(activity, imageFile, "image/jpeg", fileName);
                } else {
                    permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast(activity, activity.getResources().getString(R.string.zenderen_download_fail));
        }
    }
}
