/*
 * Shows a fullscreen player for the current track that keeps two players, primary and secondary,
 * at the same position, and cross-fades between two image layers. onCreate takes the current item
 * from the playlist view model and hands it to loadAlbum, which fetches the album through the
 * album view model or, for the same album with no images loaded yet, falls back to the track's
 * cover. onResume takes both players from the app controller and posts a PositionUpdater;
 * updateSeekProgress moves the seek bar, applies user seeks to both players and re-syncs them when
 * they drift more than 100 ms apart. Event bus events, received only between onStart and onStop,
 * reload the album on a track change and refresh the controls on play state changes.
 * crossfadeImages and moveToNextTrack walk currentIndex through tracks, wrapping at the end.
 */
package io.zenderen.zenderen.activity;

import util.AppUtils;

import androidx.media3.exoplayer.ExoPlayer;

import app.databinding.SeekSettingsBinding;

import app.listeners.BaseActivity;
import app.listeners.ConsumeTouchListener;
import app.listeners.FragmentBackCallback;
import app.listeners.FullscreenTrackAdvanceTask;
import app.listeners.FullscreenViewUpdateTask;
import app.listeners.LiveDataObserver;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerImageLoadListener;
import app.listeners.PlayerSeekListener;
import app.listeners.PositionUpdater;
import app.listeners.ScreenObserver;
import app.listeners.ViewStateUpdateTask;

import app.player.UserPrefs;

import app.media.RoomHelper;

import tasks.IndexedRunnable;

import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlayStateEvent;
import io.zenderen.zenderen.models.TrackChangedEvent;

import java.util.ArrayList;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullscreenAudioPlayerActivity extends BaseActivity {

    /**
     * Static so it can be read without an instance; true from onStart until onStop.
     */
    public static boolean isActive = false;
    /** The same flag as isActive, under the name the player tasks read. */
    public static boolean isVisible = false;
    /**
     * Null until onCreate sets the content view, which is why updateSeekProgress checks it before
     * use.
     */
    public SeekSettingsBinding binding;
    /**
     * Both are null until the first onResume, and updateSeekProgress dereferences both, so it must
     * not run before then.
     */
    public ExoPlayer primaryPlayer, secondaryPlayer;
    /** The primary player under the name the seek bar listener reads; set with it in onResume. */
    public ExoPlayer player;
    /**
     * Index into tracks of the image being shown; moveToNextTrack wraps it back to 0 after the
     * last entry.
     */
    public int currentIndex;
    public final ArrayList queue = new ArrayList<>();
    /**
     * While true, updateSeekProgress leaves the seek bar alone so a drag in progress is not
     * overwritten by playback position.
     */
    public boolean isSeeking = false;
    /**
     * The one posted updater; it is removed before a new one is posted in onResume and again in
     * onPause, so a second resume never leaves two running.
     */
    public PositionUpdater progressRunnable;
    public final Handler handler = new Handler();
    /**
     * Images that the cross-fade cycles through; loadAlbum can reset this to a single cover image.
     */
    public final ArrayList<GalleryImage> tracks = new ArrayList<>();
    public boolean isAlbumLoaded = false;
    public PlaybackInfo currentTrack;
    /**
     * Starts at -1, so the first loadAlbum with any other album number takes the fetch branch.
     */
    public int currentAlbumNo = -1;
    /**
     * True while rightIcon is the visible layer; crossfadeImages flips it on each call.
     */
    public boolean isShowingFirstImage = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake as long as this player is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppUtils.logScreenView(this, "오디오플레이어_전체화면", "FullscreenAudioPlayer");

        // Must come before every use of binding below and in the listeners that read it.
        binding = (SeekSettingsBinding) DataBindingUtil.setContentView(this, R.layout.player_fullscreen_audio);
        // Content is drawn under the system bars, so the panel is padded by the navigation bar
        // height to keep its controls clear of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        final int bottomInset = AppUtils.getNavigationBarHeight(this);
        binding.panel.setPadding(0, 0, 0, bottomInset);

        new MainActivity();
        // Read once at creation; if there is no current item nothing is loaded here, and later
        // tracks arrive through TrackChangedEvent.
        currentTrack = (PlaybackInfo) playlistViewModel.getCurrentItemLiveData().getValue();
        if (currentTrack != null) {
            loadAlbum(currentTrack);
        }
        setupUI();
    }

    private void setupUI() {
        binding.toggle.setOnClickListener(new PlayerClickListener(this, 3));
        // The toggle's initial checked state comes from the isFirstRun flag in UserPrefs.
        binding.toggle.setChecked(UserPrefs.getInstance().isFirstRun);

        binding.startIcon.setOnClickListener(new PlayerClickListener(this, 4));
        binding.bottomIcon.setOnClickListener(new PlayerClickListener(this, 1));
        binding.endIcon.setOnClickListener(new PlayerClickListener(this, 2));
        binding.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(0, this));

        binding.leftIcon.setOnClickListener(new PlayerClickListener(this, 0));
        // 버티컬에서는 스크롤 안되게
        binding.scrollStart.setOnTouchListener(new ConsumeTouchListener(0));
        binding.scrollEnd.setOnTouchListener(new ConsumeTouchListener(0));

        getOnBackPressedDispatcher().addCallback(new FragmentBackCallback(0, this));
        RoomHelper.initialize(this, appController, playlistViewModel);
    }

    /**
     * Scrolls the container back to its start and applies a zero-length scale from 1.1 to 1 about
     * the center; fillAfter keeps the result, so the image lands at normal size at once.
     */
    public static void resetImageAnimation(final HorizontalScrollView containerView, final AppCompatImageView imageView) {
        containerView.scrollTo(0, 0);
        final Animation animation = new ScaleAnimation(1.1f, 1, 1.1f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    public final void startImageAnimation(final GalleryImage image, final HorizontalScrollView containerView, final AppCompatImageView imageView) {
        if (!isDestroyed()) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Wide or square images get task 13 on the scroll container and tall images task 14 on
            // the image view, each run 100 ms later on the main looper; nothing is posted once the
            // activity is destroyed.
            if (image.width >= image.height) {
                mainHandler.postDelayed(new IndexedRunnable(13, this, containerView), 100);
            } else {
                mainHandler.postDelayed(new IndexedRunnable(14, this, imageView), 100);
            }
        }
    }

    // 가로가 긴 이미지는 화면 높이에 맞추고, 아니면 화면 크기에 맞춰 잘라낸다
    public final void loadTrackImage(final GalleryImage image, final HorizontalScrollView containerView, final AppCompatImageView imageView, final boolean isPlaying) {
        if (!isDestroyed()) {
            if (image.width >= image.height) {
                final int deviceHeight = AppUtils.getScreenHeight(this, true);
                // Scales the width to keep the aspect ratio at screen height, e.g. a 4000x2000
                // image on a 2400 px high screen gets 4800x2400, wider than the screen so the
                // scroll view can pan it.
                final int calculatedWidth = (image.width * deviceHeight) / image.height;
                // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache; the listener
                // gets variant 0 here and 1 for the cropped portrait case.
                Glide.with(this).load(image.origin).override(calculatedWidth, deviceHeight).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new PlayerImageLoadListener(this, isPlaying, image, containerView, imageView, 0)).into(imageView);
            } else {
                Glide.with(this).load(image.origin).override(AppUtils.getScreenWidth(this), AppUtils.getScreenHeight(this, true)).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).listener(new PlayerImageLoadListener(this, isPlaying, image, containerView, imageView, 1)).into(imageView);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Drops the updater from any earlier resume before posting a fresh one bound to the
        // current players.
        if (progressRunnable != null) handler.removeCallbacks(progressRunnable);
        // The two players kept in step are the app's music and video players, the ones
        // PositionUpdater and syncPlayers read; they are taken again here because the app may
        // have rebuilt them while this screen was hidden.
        primaryPlayer = appController.musicPlayer;
        secondaryPlayer = appController.videoPlayer;
        player = primaryPlayer;
        // A zero delay runs the first position update on the next pass of the handler's loop.
        handler.postDelayed(progressRunnable = new PositionUpdater(0, this), 0);

        // 현재 재생 상태를 화면에 반영
        if (appController.musicPlayer != null) {
            // Uses playWhenReady, the requested state, so the controls show playing even while the
            // player is still buffering.
            final boolean isPlaying = appController.musicPlayer.getPlayWhenReady();
            runOnUiThread(new ViewStateUpdateTask(0, this, isPlaying));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only while started; state changes while stopped are missed, which
        // onResume covers by reading the player directly.
        EventBus.getDefault().register(this);
        isActive = true;
        isVisible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        isActive = false;
        isVisible = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops position updates while the screen is not in front.
        if (progressRunnable != null) handler.removeCallbacks(progressRunnable);
        // Zero resources turn off the transition animation for leaving this screen.
        overridePendingTransition(0, 0);
        // Re-aligns the two players on the way out so they leave this screen in step.
        RoomHelper.syncPlayers(appController);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioTransitionCompleted(final TrackChangedEvent event) {
        // Delivered on the main thread; loadAlbum skips the album fetch when the new track is from
        // the album already shown.
        loadAlbum(event.playbackInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayWhenReadyChangedEvent(final PlayStateEvent event) {
        final boolean isPlaying = event.playWhenReady;
        runOnUiThread(new ViewStateUpdateTask(0, this, isPlaying));
    }

    // 두 플레이어의 위치 차이가 100ms를 넘으면 다시 맞춘다
    public static void updateSeekProgress(final FullscreenAudioPlayerActivity activity,final long position, final boolean isUserSeeking) {
        if (activity.binding != null) {
            // Progress is a percentage of the primary player's duration: position 30000 ms in a
            // 120000 ms track gives 25.
            final int progress = (int) ((position * 100L) / activity.primaryPlayer.getDuration());
            if (!activity.isSeeking) {
                activity.binding.seekBar.setProgress(progress);
            }
            // A user seek moves both players to the same position, so the drift check below
            // normally finds them in step.
            if (isUserSeeking) {
                activity.primaryPlayer.seekTo(position);
                activity.secondaryPlayer.seekTo(position);
            }

            // Compares the two players' actual positions, not the passed position, so drift from
            // any cause triggers a resync.
            if (Math.abs(activity.primaryPlayer.getCurrentPosition() - activity.secondaryPlayer.getCurrentPosition()) > 100) {
                RoomHelper.syncPlayers(activity.appController);
            }
        }
    }

    public final void loadAlbum(final PlaybackInfo track) {
        // A different album is fetched and handed to the observer with the track; the same album
        // only falls back to the cover when no album images were loaded.
        if (currentAlbumNo != track.albumNo) {
            albumViewModel.fetchAlbum(this, track.albumNo, true).observe(this, new LiveDataObserver(0, this, track));
        } else {
            if (!isAlbumLoaded) {
                tracks.clear();
                // The fallback list holds just the cover, loaded into both layers, with the first
                // layer marked as playing.
                tracks.add(new GalleryImage(track.coverImage));
                loadTrackImage(tracks.get(0), binding.scrollStart, binding.rightIcon, true);
                loadTrackImage(tracks.get(0), binding.scrollEnd, binding.topIcon, false);
            }
        }
        // Track info is fetched on every call, whether or not the album changed.
        albumViewModel.fetchTrackInfo(this, track.albumNo, track.cardNo).observe(this, new ScreenObserver(1, this));
    }

    public static void crossfadeImages(final FullscreenAudioPlayerActivity activity) {
        // Needs a non-empty tracks list with currentIndex in range, or get throws.
        final GalleryImage image = activity.tracks.get(activity.currentIndex);
        // Over one second the visible layer fades out and the hidden layer fades in; each end
        // action gets the index 0 or 1 matching which layer was shown.
        if (activity.isShowingFirstImage) {
            activity.binding.rightIcon.animate().alpha(0.0f).setDuration(1000).withEndAction(new FullscreenTrackAdvanceTask(activity, 0));
            activity.binding.topIcon.animate().alpha(1.0f).setDuration(1000).withEndAction(new FullscreenViewUpdateTask(activity, image, 0));
        } else {
            activity.binding.rightIcon.animate().alpha(1.0f).setDuration(1000).withEndAction(new FullscreenViewUpdateTask(activity, image, 1));
            activity.binding.topIcon.animate().alpha(0.0f).setDuration(1000).withEndAction(new FullscreenTrackAdvanceTask(activity, 1));
        }
        // Flipped right away rather than when the animations end, so a call during a fade treats
        // the incoming layer as already shown.
        activity.isShowingFirstImage = !activity.isShowingFirstImage;
    }

    public final void moveToNextTrack() {
        // With three tracks the index goes 0, 1, 2, then back to 0.
        if (currentIndex == tracks.size() - 1) {
            currentIndex = 0;
        } else if (tracks.size() == 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
    }
}
