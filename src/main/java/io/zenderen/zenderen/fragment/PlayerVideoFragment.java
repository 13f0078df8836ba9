/*
 * Runs a video player screen that can be expanded, shrunk to a mini player, made fullscreen, shown
 * in picture-in-picture, or handed over to a cast receiver. prepareVideo reads the current episode
 * and the playlist from the view models, builds one media source per episode, fills in titles and
 * times, and starts loading chapters and subtitles before it gives the ExoPlayer a start index and
 * position. Position ticks then go through onPositionChanged into the seek bar, the subtitle view
 * and the chapter list. useLocalPlayer decides, in every playback method, whether the ExoPlayer or
 * castSession is driven. binding exists only from onCreateView to onDestroyView, so most view
 * methods check it for null, and the two dialog fields are dismissed when a new dialog opens, when
 * fullscreen changes and when picture-in-picture starts.
 */
package io.zenderen.zenderen.fragment;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaClientRequest;
import com.google.android.gms.cast.framework.media.SetActiveTracksRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.media3.common.util.Util;
import androidx.media3.common.MediaItem.DrmConfiguration;
import com.google.android.gms.common.internal.Preconditions;
import androidx.media3.common.BasePlayer;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.exoplayer.ExoPlayer;


import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import app.adapter.CheckChangeListener;
import app.adapter.VoiceListAdapter;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.ContentViewModel;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.api.response.SubtitleAlbumCallback;
import app.api.response.TrackListCallback;
import app.api.response.UrlCallback;

import app.ui2.PopupMarker;

import util.AppUtils;
import util.ListUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.internal.BasePendingResult;

import album.link.BottomBarController;
import controller.CacheHelper;
import album.link.DismissResetListener;
import album.link.FocusChangeListener;
import album.link.FullscreenController;
import album.link.PlayerFullscreenLayout;
import album.link.ShowListener;

import androidx.media3.extractor.DefaultExtractorsFactory;

import app.databinding.MainActivityBinding;
import app.databinding.PlayerFullBinding;
import app.databinding.ScrollLayoutBinding;

import com.google.android.gms.cast.TextTrackStyle;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.listeners.ConsumeTouchListener;
import app.listeners.DelayedTask;
import app.listeners.DialogDismissListener;
import app.listeners.ErrorLoggingObserver;
import app.listeners.PlayerSeekListener;
import app.listeners.PositionUpdater;

import androidx.appcompat.app.AppCompatDialog;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlayHistoryEntry;
import io.zenderen.zenderen.models.PlayStateEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.SubtitleCue;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.playback.PlaybackListener;

import app.player.ZenderenUrls;
import app.player.PlayerState;
import app.player.UserPrefs;


import app.data.ServiceHolder;

import observer.GlobalLayoutListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.BaseViewModelFragment;
import app.ui3.CameraOpenTask;
import app.ui3.DismissClickListener;
import app.ui3.PlaybackSpeedClickListener;
import app.ui3.PlayerDismissListener;
import app.ui3.PlayerPreDrawListener;
import app.ui3.PlayerRunnable;
import app.ui3.PlayerTouchListener;
import app.ui3.PlayerVideoClickListener;
import app.ui3.PlayerVideoLayoutListener;
import app.ui3.PlayerVideoListener;
import app.ui3.PlayerVideoObserver;
import app.ui3.PlayerVideoRunnable;
import app.ui3.PlaylistObserver;
import support.RoundedOutlineProvider;
import app.ui3.SystemApiHelper;

import app.adapters.BindingAdapters;

import app.viewmodel.AlbumHolder;
import viewmodel.PlayerStateHolder;

import androidx.media3.cast.CastPlayer;
import app.player.cast.CastLoadCallback;

/**
 * Implements PlaybackListener and PopupMarker so the main and offline activities can hand back
 * presses and player commands to it; onResume registers this fragment with them. The public fields
 * are shared state: listeners and runnables built with `this` read and write them directly, so
 * renaming or retyping a field changes their behaviour too.
 */
public class PlayerVideoFragment extends BaseViewModelFragment implements PlaybackListener, PopupMarker {
    /**
     * Offered in the speed dialog. The entries are Double, and showSettings marks the current one
     * by comparing them with playbackSpeed through equals, so playbackSpeed must hold one of these
     * exact boxed values for a row to show as selected.
     */
    public static final ArrayList playbackSpeeds = new ArrayList<>(Arrays.asList(0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0));
    public static final ArrayList timerOptions = new ArrayList<>(Arrays.asList(30, 60, 90, 120, 180, 240, 300));
    public static final ArrayList themeResIds = new ArrayList<>(Arrays.asList(R.string.player_video_theme_res_ids_3, R.string.player_video_theme_res_ids, R.string.player_video_theme_res_ids_2,
            R.string.player_video, R.string.player_video_2, R.string.player_video_3, R.string.player_video_4));
    /**
     * The width and height of the dimension ratio that onPictureInPictureChanged writes into the
     * motion_start constraint set: 16:9 for horizontal cards, and a value computed from the card
     * size and the screen for vertical ones.
     */
    public int aspectRatioWidth;
    public int aspectRatioHeight;
    /**
     * True while fullscreenLayout is attached only for picture-in-picture and not for real
     * fullscreen. onPictureInPictureChanged uses it to attach once and to detach again when
     * picture-in-picture ends, and updateExpandState does nothing while it is set.
     */
    public boolean pipLayoutAttached;
    /**
     * Null before onCreateView and after onDestroyView. The many `binding != null` checks exist
     * because handlers and observers can fire outside that window.
     */
    public PlayerFullBinding binding;
    public boolean isFullscreen;
    public CastContext castContext;
    /**
     * Boxed so that null can mean "not applied yet". onCreateView resets it to null, which makes
     * the first applyTransitionProgress call setOverlayVisible whatever the progress is.
     */
    public Boolean overlayVisible;
    public RemoteMediaClient remoteMediaClient;
    public ExoPlayer player;
    /**
     * Read from the saved "fullscreen" flag. prepareVideo consumes it once, clears it and posts a
     * PlayerRunnable that restores the fullscreen layout after the motion layout has been laid
     * out.
     */
    public boolean restoreFullscreen;
    public PlayerVideoListener playerListener;
    public PlayerFullscreenLayout fullscreenLayout;
    /** fullscreenLayout under the name the observers and runnables read it by; set with it. */
    public PlayerFullscreenLayout controlsLayout;
    public FullscreenController fullscreenController;
    /** The same controller, under the name the picture-in-picture and dialog-dismiss handlers use to put the fullscreen bars back. */
    public FullscreenController orientationHelper;
    /**
     * The card being played: its URLs, titles, languages, size and orientation. It is restored
     * from saved state and must match currentEpisode.cardId before prepareVideo does anything.
     */
    public MediaItem card;
    public AppCompatDialog playlistDialog;
    /**
     * Increased by observePlaylist and by onDestroyView. Each PlaylistObserver is created with the
     * value at that moment, so a later increase leaves earlier observers holding an older number.
     */
    public long loadCounter;
    /**
     * Reset to false by prepareVideo. showChapterList and updateChapter do nothing until it is
     * true.
     */
    public boolean chaptersLoaded;
    public AppCompatDialog settingsDialog;
    /**
     * A one-shot override: consumeExpandState reports expanded while it is set and then clears it.
     */
    public boolean forceExpand;
    public PlayerVideoRunnable autoHideRunnable;
    public PlayerVideoRunnable tapRunnable;
    public AppCompatImageView playButton;
    public PlayerVideoRunnable doubleTapRunnable;
    public AppCompatImageView prevButton;
    public AppCompatImageView nextButton;
    public AppCompatImageView extraButton;
    public VibrationEffect tapVibration;
    public AppCompatImageView overlayView;
    public Vibrator vibrator;
    public TextView titleView;
    /**
     * The playlist entry of the current item: album and card ids, saved position, duration and
     * whether history is kept. Set by prepareVideo from the view model.
     */
    public PlaybackInfo currentEpisode;
    /**
     * The PositionUpdater that onResume and resetProgress post on handler with no delay. onPause
     * and pausePlayback remove it, and before every post the previous instance is removed so only
     * one is queued.
     */
    public PositionUpdater hideControlsTask;
    public VoiceListAdapter chapterAdapter;
    public CastPlayer castSession;
    /**
     * Cancelled in onPause, onDestroyView and reportPlayRecord. Because a cancelled TimerTask
     * cannot be scheduled again, a new task has to be created to restart counting.
     */
    public DelayedTask progressTask;
    // Runs progressTask, which counts the seconds played while the video plays.
    public final Timer timer = new Timer();
    /**
     * Media sources built by prepareVideo, one per entry of episodes in the same order. The index
     * of an episode in episodes is therefore the start index given to setMediaSources.
     */
    public ArrayList mediaItems = new ArrayList<>();
    /**
     * handleTap treats 0 as fully expanded and 1 as fully contracted; taps at values in between
     * are ignored by both of its branches.
     */
    public float expandProgress = 0.0F;
    /**
     * True while the user drags the seek bar. onPositionChanged leaves the bar and time label
     * alone while it is set, and showSubtitle hides the subtitle text.
     */
    public boolean isSeeking = false;
    /** isSeeking under the name PlayerSeekListener reads; setSeeking sets both. */
    public boolean userSeeking = false;
    /** The activity's playlist model: the current episode and the repository the observers use. */
    public ContentViewModel viewModel;
    /**
     * Reused by getTouchTarget on every touch event so that no rectangles are allocated for each
     * event.
     */
    public final Rect miniPlayRect = new Rect();
    public final Rect miniNextRect = new Rect();
    public final Rect miniListRect = new Rect();
    public final Rect mainRect = new Rect();
    public final Rect playerViewRect = new Rect();
    /**
     * onPositionChanged only updates anything while this is true; loadSubtitles sets it to false
     * when it requests new subtitles.
     */
    public boolean ready = true;
    public final Handler handler = new Handler();
    public String language;
    /**
     * Subtitle cues for the selected language. cueStartTimes is the parallel list that
     * updateSubtitle searches, so an index into one must also be valid in the other.
     */
    public final ArrayList subtitleCues;
    public final ArrayList cueStartTimes;
    public ArrayList languageCodes;
    /**
     * A start position in ms taken from saved state. prepareVideo uses it instead of the episode's
     * saved position when it is non-zero, and sets it back to 0 after starting.
     */
    public long resumePosition;
    /**
     * Chapters of the current card. chapterStartTimes runs parallel to it and holds one boundary
     * per chapter; its last value is the full length, which buildChapterSegments divides by.
     */
    public final ArrayList chapters;
    public final ArrayList chapterStartTimes;
    public int currentCueIndex;
    /**
     * The chapter last marked as playing. It starts at -1 so that the first chapter found by
     * updateChapter always differs from it and refreshes the list.
     */
    public int lastChapter;
    public int currentChapter;
    /**
     * Boxed Double, compared with the playbackSpeeds entries by equals and saved under
     * "video_speed".
     */
    public Double playbackSpeed;
    /**
     * The cast receiver's friendly name, taken in startCasting and shown in castInfo by
     * updateCastState.
     */
    public String castDeviceName;
    /**
     * True when the local ExoPlayer plays; false once a cast session has taken over. Every
     * playback method branches on it.
     */
    public boolean useLocalPlayer;
    public final Timer progressTimer;
    /**
     * startOffset and elapsedSeconds are sent by reportPlayRecord, which does nothing while
     * startOffset is 0 and sets both back to 0 after a report.
     */
    public int startOffset;
    public int elapsedSeconds;
    /**
     * The height below a vertical video taken by the other player views. It is computed once, on
     * the first layout where it is still 0, and then reused.
     */
    public int bottomInset;
    /**
     * Starts from the caption autoload preference. showSubtitle shows text only while it is true.
     */
    public boolean captionsEnabled;
    public String lastSource;
    public String lastTag;
    public boolean isInPictureInPicture;
    /**
     * Added to the motion layout's tree observer in onCreateView and removed in onDestroyView, but
     * only while that observer is alive.
     */
    public final PlayerPreDrawListener preDrawListener;
    /**
     * Screen size, first from AppUtils and later from the motion layout size in
     * onPictureInPictureChanged. handleTap uses screenWidth to split taps into rewind and forward
     * zones.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Time of the previous qualifying tap, in ms. A second tap within 300 ms counts as a double
     * tap.
     */
    public long lastTapTime;
    /**
     * Kept apart from handler so onDestroyView can clear seek and tap callbacks separately from
     * the position updates; all three are cleared there.
     */
    public final Handler seekHandler;
    public final Handler tapHandler;
    public int dragStartX;
    public int dragStartY;
    /**
     * Values carried into the playlist observers. "init_play" comes from the arguments and is
     * overwritten by the saved play-when-ready flag after a state restore.
     */
    public final HashMap savedStates;
    /**
     * The "VIDEO" playlist from libraryViewModel, as PlaybackInfo entries; prepareVideo searches
     * it by id and refreshPlaylist replaces it.
     */
    public ArrayList episodes;
    /**
     * Disposed in onDestroyView. A disposed CompositeDisposable disposes anything added to it
     * later at once.
     */
    public final CompositeDisposable disposables;

    /**
     * Only default values are set here; views, players and view models arrive later through the
     * lifecycle. UserPrefs.getInstance() is called before each read of its static fields, so
     * language and captionsEnabled reflect the preferences at construction time.
     */
    public PlayerVideoFragment() {
        UserPrefs.getInstance();
        language = UserPrefs.getLanguage();
        subtitleCues = new ArrayList<>();
        cueStartTimes = new ArrayList<>();
        languageCodes = new ArrayList<>();
        resumePosition = 0L;
        chapters = new ArrayList<>();
        chapterStartTimes = new ArrayList<>();
        currentCueIndex = -1;
        lastChapter = -1;
        currentChapter = 0;
        playbackSpeed = 1.0;
        castDeviceName = "";
        useLocalPlayer = true;
        progressTimer = new Timer();
        startOffset = 0;
        elapsedSeconds = 0;
        bottomInset = 0;
        UserPrefs.getInstance();
        captionsEnabled = UserPrefs.captionAutoLoad;
        lastSource = "";
        lastTag = "";
        isInPictureInPicture = false;
        preDrawListener = new PlayerPreDrawListener(this);
        screenWidth = 0;
        screenHeight = 0;
        lastTapTime = 0L;
        seekHandler = new Handler();
        tapHandler = new Handler();
        dragStartX = 0;
        dragStartY = 0;
        savedStates = new HashMap<>();
        episodes = new ArrayList<>();
        disposables = new CompositeDisposable();
    }

    /**
     * Loads the current episode into the player. It stops quietly when the episode is not in
     * fragment.episodes or when fragment.card belongs to another card, so a caller must set card
     * and episodes first. With play false the player is prepared but stays paused.
     */
    public static void prepareVideo(PlayerVideoFragment fragment, boolean play) {
        PlaybackInfo episode = (PlaybackInfo) fragment.libraryViewModel.getCurrentItem().getValue();
        fragment.currentEpisode = episode;
        // Without a current item there is nothing to load, so only a toast is shown and the player
        // keeps whatever it had.
        if (episode == null) {
            AppUtils.showToast(fragment.activity, "Error Occurred.");
            return;
        }
        List episodeList = fragment.episodes;
        int id = episode.id;
        int index = 0;
        // A linear search by id. index ends at -1 when no entry matches, and the rest of the
        // method is skipped.
        while (true) {
            if (index >= episodeList.size()) {
                index = -1;
                break;
            }
            if (((PlaybackInfo) episodeList.get(index)).id == id) {
                break;
            }
            index++;
        }
        // A found index is the start index of setMediaSources below, so episodes and the source
        // list must keep the same order.
        if (index >= 0) {
            MediaItem card = fragment.card;
            if (card != null && card.id == fragment.currentEpisode.cardId) {
                Activity activity = fragment.activity;
                ArrayList allEpisodes = fragment.episodes;
                ArrayList list = new ArrayList<>();
                int size = allEpisodes.size();
                int position = 0;
                // Builds a source for every playlist entry so that next and previous work inside
                // the player. The entry for the current card is then replaced with a source built
                // from the card itself.
                while (position < size) {
                    Object item = allEpisodes.get(position);
                    position++;
                    list.add(AppUtils.createMediaSource(activity, (PlaybackInfo) item));
                }
                fragment.mediaItems = list;
                Context context = fragment.activity;
                MediaItem current = fragment.card;
                // The user agent comes from the app name string, and CacheHelper wraps the HTTP
                // factory, so both the HLS and the progressive source read through it.
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                httpFactory.setUserAgent(Util.getUserAgent(context, context.getResources().getString(R.string.player_video_h)));
                CacheHelper dataSourceFactory = new CacheHelper(context, httpFactory);
                MediaSource[] sources = new MediaSource[1];
                androidx.media3.common.MediaItem mediaItem = AppUtils.buildMediaItem(current.title, current.artist, "", String.valueOf(current.id),
                        current.videoUrl, current.thumbnailUrl);
                // The type is chosen only by the extension of the last path segment:
                // "a/b/ep1.m3u8" gives an HLS source, while "ep1.mp4" or any other extension gives
                // a progressive source.
                String extension = AppUtils.getFileExtension(Uri.parse(current.videoUrl).getLastPathSegment());
                // HLS streams get an HLS source, everything else a progressive source
                switch (extension) {
                    case "m3u8":
                        sources[0] = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                        break;
                    case "mp4":
                    // Progressive path: default extractors, a DRM session manager only when the
                    // media item carries a DRM configuration, and a check every 1048576 bytes (1
                    // MiB) of whether loading should go on.
                    default:
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaSource.Factory loaderFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                        Object lock = new Object();
                        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                        DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                        DrmSessionManager drmManager;
                        if (drmConfiguration == null) {
                            drmManager = DrmSessionManager.DRM_UNSUPPORTED;
                        } else {
                            synchronized (lock) {
                                if (!drmConfiguration.equals(null)) {
                                    drmManager = app.cast.TypedHolder.createDrmSessionManager(drmConfiguration);
                                } else {
                                    drmManager = null;
                                }
                            }
                        }
                        sources[0] = loaderFactory.setDrmSessionManagerProvider(item -> drmManager).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                        break;
                }
                // The single source is wrapped in a MergingMediaSource and put at the episode's
                // index in place of the generic one built above.
                list.set(index, new MergingMediaSource(sources));
                fragment.player.prepare();
                // The listener is removed so resetting the bar to 0 below does not act as a user
                // seek; buildChapterSegments attaches a new PlayerSeekListener once the segments
                // are drawn.
                fragment.binding.seekBar.setOnSeekBarChangeListener(null);
                // Sorts the card's own list in place. startCasting numbers cast text tracks by
                // position in this list and loadSubtitles picks a track by indexOf on it, so both
                // depend on this sorted order.
                Collections.sort(fragment.card.languages);
                // The card duration is formatted in "MSS" form and reused for the total time label
                // and the info line.
                String duration = AppUtils.formatTime(fragment.card.duration, "MSS");
                fragment.binding.titleInfo.setText(fragment.card.title + " · " + fragment.card.artist);
                // When a new video loads while already fullscreen, fullscreen is entered again for
                // its orientation, which can change between cards.
                if (fragment.isFullscreen) {
                    fragment.fullscreenController.enterFullscreen(fragment.isVerticalVideo());
                }
                // A one-time restore after the fragment is recreated; the flag is cleared first so
                // a later prepareVideo does not apply it again.
                if (fragment.restoreFullscreen) {
                    fragment.restoreFullscreen = false;
                    PlayerFullBinding playerBinding = fragment.binding;
                    playerBinding.motionLayout.post(new PlayerRunnable(fragment, playerBinding, 3));
                }
                TextView currentTime = fragment.binding.currentTime;
                currentTime.setText("0:00");
                fragment.binding.currentTime.setTextColor(fragment.activity.getColor(R.color.voice_list_title_text_color));
                fragment.binding.totalTime.setText(" / ".concat(duration));
                fragment.binding.miniTitle.setText(fragment.card.title);
                fragment.binding.miniArtist.setText(fragment.card.artist);
                Activity styledActivity = fragment.activity;
                MediaItem styledCard = fragment.card;
                AppUtils.setStyledText(styledActivity, styledCard.title, fragment.binding.title, false, 0,
                        !android.text.TextUtils.isEmpty(styledCard.label), R.drawable.album_styled_text, false);
                fragment.binding.artist.setText(fragment.card.artist);
                fragment.binding.durationInfo.setText(" |  ".concat(duration));
                // Falls back to the card's default language only when the card lists languages and
                // the current one is not among them; with an empty list the language stays as it
                // was.
                if (!fragment.card.languages.isEmpty() && !fragment.card.languages.contains(fragment.language)) {
                    fragment.language = fragment.card.defaultLanguage;
                }
                fragment.languageCodes = AppUtils.getSortedLanguageNames(fragment.card.languages);
                fragment.binding.chapterHeader.setVisibility(View.GONE);
                fragment.binding.chapterSection.setVisibility(View.GONE);
                // Chapter views are hidden and chaptersLoaded is cleared so the previous card's
                // chapters are not shown or scrolled until the new ones arrive.
                fragment.chaptersLoaded = false;
                PlayerFullscreenLayout layout = fragment.fullscreenLayout;
                // Resets the fullscreen side views. The layout is applied again only when it has
                // saved constraints, that is, after it has been set up once.
                if (layout.sideViewsVisible) {
                    layout.sideViewsVisible = false;
                    if (layout.savedConstraints != null) {
                        layout.applyFullscreenLayout(layout.controlsHidden);
                    }
                }
                // Horizontal cards fetch their chapter list; PlayerVideoObserver mode 1 receives
                // the result on the view lifecycle, so a late answer after the view is destroyed
                // is dropped.
                if (fragment.card.orientation.equals("horizontal")) {
                    AlbumHolder albumHolder = fragment.albumViewModel;
                    Activity callbackActivity = fragment.activity;
                    PlaybackInfo playing = fragment.currentEpisode;
                    int albumId = playing.albumId;
                    int cardId = playing.cardId;
                    String domain = ZenderenUrls.domain;
                    ServiceHolder holder = albumHolder.repository;
                    MutableLiveData liveData = PrefsWriter.createLiveData(holder);
                    String token = PrefsWriter.getAuthToken();
                    ((ApiService) holder.service).getChapters(token, albumId, cardId, domain)
                            .enqueue(new TrackListCallback(callbackActivity, liveData, 0));
                    liveData.observe(fragment.getViewLifecycleOwner(), new PlayerVideoObserver(fragment, 1));
                } else {
                    // Without a chapter list the whole video is one chapter
                    ArrayList chapters = fragment.chapters;
                    chapters.clear();
                    ArrayList startTimes = fragment.chapterStartTimes;
                    startTimes.clear();
                    // The card duration is in seconds and chapter times in ms; a 600 s card gives
                    // one chapter ending at 600000, and chapterStartTimes holds that end as its
                    // only boundary.
                    long end = fragment.card.duration * 1000L;
                    chapters.add(new Chapter(end));
                    startTimes.add(Long.valueOf(((Chapter) chapters.get(0)).endTime));
                    fragment.buildChapterSegments();
                }
                // GlobalLayoutListener mode 4 is added on each load, after the text views above
                // have been filled.
                fragment.binding.contentLayout.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new GlobalLayoutListener(4, fragment));
                // Subtitles are requested before playback starts; loadSubtitles also sets ready to
                // false, which stops onPositionChanged until it becomes true again.
                fragment.loadSubtitles();
                fragment.resetProgress(true);
                long startPosition = fragment.resumePosition;
                // A saved-state position wins. Otherwise a saved history position is used, given
                // in seconds and turned into ms, unless it is at or past 98 percent.
                if (startPosition == 0L) {
                    PlaybackInfo playing = fragment.currentEpisode;
                    if (playing.saveHistory) {
                        int lastPosition = playing.lastPosition;
                        // Example: lastPosition 590 of 600 gives 590 * 100000 / 1000 / 600 = 98,
                        // so playback starts over at 0; lastPosition 580 gives 96 and playback
                        // resumes at 580000 ms.
                        if (lastPosition > 0) {
                            long seconds = lastPosition;
                            startPosition = seconds * 1000L;
                            int totalSeconds = playing.duration;
                            // Start over when the episode was watched to at least 98 percent
                            if (totalSeconds > 0 && seconds * 100000L / 1000L / totalSeconds >= 98L) {
                                startPosition = 0L;
                            }
                        }
                    }
                }
                ExoPlayer player = fragment.player;
                ArrayList sourceList = fragment.mediaItems;
                // Replaces everything the player had with the new list and starts at the found
                // index and position.
                player.setMediaSources(sourceList, index, startPosition);
                // While casting, the card's video URL is also requested, and PlayerVideoObserver
                // mode 0 receives it.
                if (!fragment.useLocalPlayer) {
                    AlbumHolder albumHolder = fragment.albumViewModel;
                    int cardId = fragment.currentEpisode.cardId;
                    ServiceHolder holder = albumHolder.repository;
                    MutableLiveData liveData = PrefsWriter.createLiveData(holder);
                    ((ApiService) holder.service).getVideoUrl(cardId).enqueue(new UrlCallback(liveData, 0));
                    liveData.observe(fragment.getViewLifecycleOwner(), new PlayerVideoObserver(fragment, 0));
                }
                // togglePlayback starts playback here, because the player has just been given new
                // sources and is not playing.
                if (play) {
                    fragment.togglePlayback();
                }
                fragment.updateCastState();
                // resumePosition applies to one load only, so a later prepareVideo falls back to
                // the history position.
                fragment.resumePosition = 0L;
            }
        }
    }

    /**
     * Shows either the full controls or the mini controls with the mini label; the two sets are
     * never visible together.
     */
    public static void setControlsVisibility(ScrollLayoutBinding controls, boolean isMiniPlayer) {
        int fullVisibility = isMiniPlayer ? View.GONE : View.VISIBLE;
        controls.fullControls.setVisibility(fullVisibility);
        int miniVisibility = isMiniPlayer ? View.VISIBLE : View.GONE;
        controls.miniControls.setVisibility(miniVisibility);
        int labelVisibility = !isMiniPlayer ? View.GONE : View.VISIBLE;
        controls.miniLabel.setVisibility(labelVisibility);
    }

    /**
     * Works only in fullscreen and only after chapters have loaded; otherwise the call does
     * nothing. The new dialog replaces any open chapter list.
     */
    public final void showChapterList() {
        if (isFullscreen && chaptersLoaded) {
            AppCompatDialog previous = playlistDialog;
            if (previous != null) {
                previous.dismiss();
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.video_chapter_list, null, false);
            RecyclerView recycler = (RecyclerView) view.findViewById(R.id.queueList);
            recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            ArrayList chapters;
            recycler.setAdapter(new VoiceListAdapter(activity, chapters = this.chapters, this));
            TextView count = (TextView) view.findViewById(R.id.textView1);
            count.setText("(" + chapters.size() + ")");
            AppCompatDialog dialog;
            // In landscape fullscreen the list is a side sheet 40 percent as wide as the decor
            // view (432 px of 1080); otherwise it is a bottom sheet with a back button that
            // dismisses it.
            if (isLandscapeFullscreen()) {
                dialog = BindingAdapters.createDialog(activity, view);
                dialog.findViewById(R.id.m3_side_sheet).setBackgroundColor(activity.getColor(R.color.check_change_warning_text));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setLayout(Math.round(activity.getWindow().getDecorView().getWidth() * 0.4F), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                sheet.setContentView(view);
                view.findViewById(R.id.backButton).setOnClickListener(new DialogDismissListener(12, sheet));
                sheet.show();
                dialog = sheet;
            }
            // Kept so onPositionChanged can dismiss it on a seek, and so setFullscreen,
            // picture-in-picture and onDestroyView can close it.
            playlistDialog = dialog;
            dialog.setOnDismissListener(new PlayerDismissListener(this, dialog, 0));
            // currentChapter can be -1 when no boundary matched, so it is clamped to the first
            // row.
            recycler.scrollToPosition(Math.max(0, currentChapter));
        }
    }

    @Override
    public final void onDestroyView() {
        // Dialogs are closed first because they hold views that die with the fragment's view.
        AppCompatDialog settings = settingsDialog;
        if (settings != null) {
            settings.dismiss();
        }
        AppCompatDialog playlist = playlistDialog;
        if (playlist != null) {
            playlist.dismiss();
        }
        PlayerFullBinding current = binding;
        // The observer is checked for being alive because removing a listener from a dead observer
        // throws.
        if (current != null && current.motionLayout.getViewTreeObserver().isAlive()) {
            binding.motionLayout.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        // Leaves fullscreen and puts the player view back in its saved layout params, so the
        // activity's layout is not left in fullscreen form.
        FullscreenController controller = fullscreenController;
        if (controller != null) {
            controller.exitFullscreen();
            View target = controller.playerView;
            if (target != null) {
                CoordinatorLayout.LayoutParams savedParams = controller.savedLayoutParams;
                if (savedParams != null) {
                    target.setLayoutParams(savedParams);
                }
            }
        }
        isFullscreen = false;
        // Pending tap, seek and position callbacks are cleared before binding becomes null,
        // because they read binding when they run.
        tapHandler.removeCallbacksAndMessages(null);
        seekHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        // Set to null after super so later calls see no view. updateOverlay then finds no binding
        // and sets the overlay to false.
        binding = null;
        updateOverlay();
        // Moves the counter off the value the last PlaylistObserver was created with.
        loadCounter += 1L;
        disposables.dispose();
        // Lets the screen turn off again once the player's view is gone.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TimerTask task = this.progressTask;
        if (task != null) {
            task.cancel();
        }
        // Releases the shared CacheHelper's cast player and clears its singleton, so the next
        // getInstance creates a new one, then releases this fragment's CastPlayer.
        if (castSession != null) {
            CacheHelper helper = CacheHelper.getInstance(activity);
            CacheHelper.instance = null;
            ((CastPlayer) helper.castPlayer).release();
            castSession.release();
        }
        // The listener is taken off the ExoPlayer only when both exist; the player itself is not
        // released here.
        PlayerVideoListener listener = playerListener;
        if (listener != null) {
            ExoPlayer current2 = player;
            if (current2 != null) {
                current2.removeListener(listener);
            }
        }
    }

    /**
     * Opens a dialog with the given layout and returns it, after dismissing any earlier settings
     * dialog. Outside landscape fullscreen it is a bottom sheet, which is shown here before its
     * back button can be found.
     */
    public final AppCompatDialog createSettingsDialog(int layoutId) {
        AppCompatDialog previous = settingsDialog;
        if (previous != null) {
            previous.dismiss();
        }
        Activity host = activity;
        AppCompatDialog dialog;
        // In the bottom sheet the content view is set from the layout id, so findViewById on the
        // dialog finds the layout's views only after that.
        if (!isLandscapeFullscreen()) {
            BottomSheetDialog sheet = new BottomSheetDialog(host, R.style.BottomSheetTheme);
            dialog = sheet;
            dialog.setOnDismissListener(new DismissResetListener(layoutId));
            dialog.setOnShowListener(new ShowListener(layoutId, sheet));
            sheet.setContentView(layoutId);
            dialog.show();
            View closeButton = (AppCompatImageButton) dialog.findViewById(R.id.backButton);
            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogDismissListener(18, sheet));
            }
        } else {
            // In landscape fullscreen the content is shown in a side sheet that scrolls as a whole
            View content = LayoutInflater.from(host).inflate(layoutId, null, false);
            ScrollView scrollRoot;
            if (content instanceof ScrollView) {
                scrollRoot = (ScrollView) content;
            } else {
                scrollRoot = new ScrollView(host);
                scrollRoot.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            scrollRoot.setFillViewport(true);
            scrollRoot.setOverScrollMode(View.OVER_SCROLL_NEVER);
            dialog = BindingAdapters.createDialog(host, scrollRoot);
        }
        // Stored so setFullscreen, picture-in-picture and onDestroyView can close it;
        // PlayerDismissListener mode 1 handles its dismissal.
        settingsDialog = dialog;
        dialog.setOnDismissListener(new PlayerDismissListener(this, dialog, 1));
        return dialog;
    }

    /**
     * Fills the settings dialog with rows: "SPEED" gives one row per playbackSpeeds entry,
     * "LANGUAGE" gives a caption switch and a grid of languages, and any other type leaves the
     * container empty. The close button is looked up without a null check, so the scroll_layout
     * layout must contain backButton.
     */
    public final void showSettings(String type) {
        AppCompatDialog dialog = createSettingsDialog(R.layout.scroll_layout);
        LinearLayoutCompat container = (LinearLayoutCompat) dialog.findViewById(R.id.cardaddHeaderLayout);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(layoutParams);
        TextView titleView = (TextView) dialog.findViewById(R.id.archiveEditSubtitleText);
        View closeButton = (AppCompatImageButton) dialog.findViewById(R.id.backButton);
        SwitchCompat subtitleSwitch = (SwitchCompat) dialog.findViewById(R.id.layoutSwitch3);
        if (!type.equals("LANGUAGE")) {
            if (type.equals("SPEED")) {
                if (titleView != null) {
                    titleView.setText(getResources().getString(R.string.player_options_click_title_text));
                    titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_click_title_text, 0, 0, 0);
                }
                // Each speed row is labelled like "X 1.5", and PlaybackSpeedClickListener mode 1
                // gets the 0-based index into playbackSpeeds.
                for (int index = 0; index < playbackSpeeds.size(); index++) {
                    LinearLayoutCompat item = new LinearLayoutCompat(activity, null);
                    PlayerState.getInstance();
                    Activity host = activity;
                    Boolean selected = playbackSpeed.equals(playbackSpeeds.get(index));
                    String label = "X " + ((Double) playbackSpeeds.get(index)).toString();
                    PlayerState.bindOptionItem(host, item, selected, label);
                    item.setOnClickListener(new PlaybackSpeedClickListener(this, index, dialog, 1));
                    container.addView(item);
                }
            }
        } else {
            if (titleView != null) {
                titleView.setText(getResources().getString(R.string.dialogs_and_flags_title_text));
                titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text, 0, 0, 0);
            }
            if (subtitleSwitch != null) {
                subtitleSwitch.setVisibility(View.VISIBLE);
                subtitleSwitch.setChecked(captionsEnabled);
                subtitleSwitch.setOnCheckedChangeListener(new CheckChangeListener(5, this));
            }
            // Languages are placed in rows of four. Row 0 is created first, and a new row is
            // created only after a full row has been added to the container.
            ArrayList rows = new ArrayList<>();
            PlayerState.getInstance();
            PlayerState.addRow(activity, rows, 0);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width;
            // The grid width follows the dialog width: 40 percent of the decor view in a landscape
            // side sheet, or the full display width otherwise.
            if (isLandscapeFullscreen()) {
                width = Math.round(activity.getWindow().getDecorView().getWidth() * 0.4F);
            } else {
                width = displayMetrics.widthPixels;
            }
            if (isLandscapeFullscreen() && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Four language cells per row
            int itemWidth = (int) ((width - (int) AppUtils.dpToPx(activity, 30.0F)) / 4 * 0.9);
            int row = 0;
            // Example: a width of 1080 px with 30 dp as 90 px gives (1080 - 90) / 4 = 247 with
            // integer division, times 0.9 gives cells 222 px wide. PlaybackSpeedClickListener mode
            // 0 receives the 1-based position, not the index into languageCodes.
            for (int position = 1; position <= this.languageCodes.size(); position++) {
                RelativeLayout item = new RelativeLayout(activity);
                PlayerState.getInstance();
                Activity host = activity;
                LinearLayoutCompat rowLayout = (LinearLayoutCompat) rows.get(row);
                int codeIndex = position - 1;
                Boolean selected = this.language.equals(AppUtils.languageCodeForName((String) this.languageCodes.get(codeIndex)));
                String code = (String) this.languageCodes.get(codeIndex);
                PlayerState.addLanguageItem(host, rowLayout, item, selected, code, itemWidth);
                item.setOnClickListener(new PlaybackSpeedClickListener(this, position, dialog, 0));
                // With six languages, position 4 fills row 0, which is added and followed by row
                // 1; position 6 is last with column 2, so two empty cells pad row 1 before it is
                // added.
                int column = position % 4;
                if (column == 0 || position == this.languageCodes.size()) {
                    if (position == this.languageCodes.size() && column > 0) {
                        for (int filler = 0; filler < 4 - column; filler++) {
                            PlayerState.getInstance();
                            PlayerState.addEmptyItem(activity, (LinearLayoutCompat) rows.get(row));
                        }
                        container.addView((View) rows.get(row));
                    } else {
                        container.addView((View) rows.get(row));
                        row++;
                        PlayerState.getInstance();
                        PlayerState.addRow(activity, rows, row);
                    }
                }
            }
        }
        // The close button was found without a null check, so scroll_layout must contain
        // backButton for this line to work.
        closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
    }

    /**
     * The timer lives on the shared AppController, so starting it here cancels whatever timer was
     * there before. The CameraOpenTask then runs at once and every 1000 ms.
     */
    public final void startOverlayTimer(ScrollLayoutBinding controls) {
        Timer previous = appController.timer;
        if (previous != null) {
            previous.cancel();
        }
        overlayView.setVisibility(View.VISIBLE);
        AppController controller = appController;
        controller.timer = new Timer();
        appController.timer.schedule(new CameraOpenTask(this, controls), 0L, 1000L);
    }

    /**
     * The play record is reported before pausing so the counted seconds up to this point are sent
     * and reset. Position updates are stopped as well.
     */
    public final void pausePlayback() {
        reportPlayRecord();
        handler.removeCallbacks(hideControlsTask);
        if (useLocalPlayer) {
            ((BasePlayer) player).setPlayWhenReady(false);
            return;
        }
        castSession.pause();
    }

    /**
     * Resets the motion layout's margins and stops both the seconds counter and the position
     * updates while the fragment is not in the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.setViewMargins(binding.motionLayout, 0, 0, 0, 0);
        TimerTask task = this.progressTask;
        if (task != null) {
            task.cancel();
        }
        PositionUpdater updater = this.hideControlsTask;
        if (updater != null) {
            handler.removeCallbacks(updater);
        }
    }

    /**
     * Only applies while in picture-in-picture, with a host MainActivity holding a params builder,
     * on API 26 or later. The ratio already lies within the limits that getAspectRatio enforces.
     */
    public final void updatePipParams() {
        if (isInPictureInPicture && mainActivity != null) {
            Rational rational = getAspectRatio();
            MainActivity main = mainActivity;
            int numerator = rational.getNumerator();
            int denominator = rational.getDenominator();
            Rational aspectRatio = new Rational(numerator, denominator);
            PictureInPictureParams.Builder builder = main.pipParamsBuilder;
            if (builder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PipHelper.setAspectRatio(builder, aspectRatio);
                main.setPictureInPictureParams(main.pipParamsBuilder.build());
            }
        }
    }

    /**
     * Position updates restart right away, and the fragment registers as the back and player
     * handler of whichever host activity is present.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PositionUpdater updater = this.hideControlsTask;
        Handler positionHandler = this.handler;
        if (updater != null) {
            positionHandler.removeCallbacks(updater);
        }
        positionHandler.postDelayed(this.hideControlsTask = new PositionUpdater(13, this), 0L);
        MainActivity main = mainActivity;
        if (main != null) {
            main.secondaryBackHandler = this;
        }
        OfflineAlbumListActivity offline = offlineAlbumListActivity;
        if (offline != null) {
            offline.playerController = this;
        }
        // In fullscreen the fullscreen state is applied again with the current picture-in-picture
        // mode and the expand state is left alone; otherwise updateExpandState sets the layout
        // from the motion progress.
        if (isFullscreen) {
            fullscreenController.enterFullscreen(isVerticalVideo());
            fullscreenLayout.setPictureInPicture(isInPictureInPicture);
            return;
        }
        updateExpandState();
    }

    /**
     * The common path for position changes: with seek false only the UI follows position, and with
     * seek true the active player also seeks. Subtitles and chapters follow in both cases.
     */
    public final void onPositionChanged(boolean seek, long position) {
        if (ready && binding != null) {
            // Example: position 30000 of a 120000 ms duration gives 25. getDuration returns 1 when
            // there is no player, so the division still has a divisor.
            int percent = (int) (100L * position / getDuration());
            if (!isSeeking) {
                binding.seekBar.setProgress(percent);
                binding.miniProgress.setProgress(percent);
                binding.currentTime.setText(AppUtils.formatTime((int) (position / 1000L), "MSS"));
            }
            // A seek dismisses the chapter list and goes to the ExoPlayer or the cast player,
            // depending on useLocalPlayer.
            if (seek) {
                AppCompatDialog dialog = playlistDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (useLocalPlayer) {
                    ExoPlayer current = player;
                    if (current != null) {
                        ((BasePlayer) current).seekTo(position);
                    }
                } else {
                    CastPlayer cast = this.castSession;
                    if (cast != null) {
                        cast.seekTo(position);
                    }
                }
            }
            updateSubtitle(position);
            updateChapter(position);
        }
    }

    /**
     * The keys written here are read back in onViewCreated. Without a player the position falls
     * back to resumePosition, so an unstarted restore keeps its value.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("card", card);
        outState.putBoolean("fullscreen", isFullscreen);
        ExoPlayer current = player;
        outState.putLong("video_position", current == null ? resumePosition : current.getCurrentPosition());
        ExoPlayer current2 = player;
        outState.putBoolean("video_play_when_ready", current2 != null && current2.getPlayWhenReady());
        outState.putDouble("video_speed", playbackSpeed);
        outState.putString("video_language", language);
    }

    /**
     * Sets the heights of the chapter segments: while seeking the selected segment is thicker and
     * the track container is 8 dp instead of 4 dp. Top margins keep all segments aligned to the
     * bottom edge.
     */
    public final void updateSegmentHeights(int selected) {
        int containerHeight = (int) AppUtils.dpToPx(activity, isSeeking ? 8.0F : 4.0F);
        int padding = (int) AppUtils.dpToPx(activity, !isFullscreen && !isSeeking ? 10.0F : 6.0F);
        int normalHeight = (int) AppUtils.dpToPx(activity, 4.0F);
        int selectedHeight = (int) AppUtils.dpToPx(activity, 8.0F);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.segmentLayout.getLayoutParams();
        layoutParams.height = containerHeight;
        binding.segmentLayout.setLayoutParams(layoutParams);
        binding.seekBarContainer.setPadding(0, padding, 0, padding);
        int index = 0;
        while (true) {
            ArrayList startTimes = this.chapterStartTimes;
            if (index >= startTimes.size()) {
                return;
            }
            // Segments sit at even child positions, dividers in between
            ViewGroup segments = binding.segmentLayout;
            // With three chapters the children are segment 0, divider, segment 1, divider, segment
            // 2; a segment sits at index * 2 and its divider right after it.
            int childIndex = index * 2;
            View segment = segments.getChildAt(childIndex);
            if (segment != null) {
                LinearLayout.LayoutParams segmentParams = (LinearLayout.LayoutParams) segment.getLayoutParams();
                segmentParams.height = (int) AppUtils.dpToPx(activity, index == selected && isSeeking ? (float) selectedHeight : normalHeight);
                segmentParams.setMargins(0, containerHeight - (index == selected && isSeeking ? selectedHeight : normalHeight), 0, 0);
                segment.setLayoutParams(segmentParams);
                segment.requestLayout();
            }
            if (index < startTimes.size() - 1) {
                ViewGroup dividers = binding.segmentLayout;
                childIndex++;
                View divider = dividers.getChildAt(childIndex);
                if (divider != null) {
                    ViewGroup.MarginLayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                    dividerParams.setMargins(0, containerHeight - normalHeight, 0, 0);
                    divider.setLayoutParams(dividerParams);
                    divider.requestLayout();
                }
            }
            index++;
        }
    }

    /**
     * Landscape fullscreen is fullscreen with a card that is not vertical; dialogs then open as
     * side sheets instead of bottom sheets.
     */
    public final boolean isLandscapeFullscreen() {
        return isFullscreen && !isVerticalVideo();
    }

    /**
     * Gets the activity's ContentViewModel, applies the arguments and any saved state, wires the
     * click and touch listeners, and then observes the playlist. binding comes from onCreateView
     * and must exist here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(ContentViewModel.class);
        BaseBundle arguments = getArguments();
        HashMap states = this.savedStates;
        if (arguments != null) {
            states.put("init_play", arguments.getBoolean("init_play"));
            String status = PlaylistActivity.playerStatus;
            // Unless the playlist screen asked for "EXPAND" or the arguments ask for an expanded
            // start, the player opens collapsed: progress 1 is the contracted end of the
            // transition.
            if ((status == null || !status.equals("EXPAND")) && Boolean.FALSE.equals(getArguments().getBoolean("init_expand"))) {
                binding.motionLayout.setProgress(1.0F);
                binding.motionLayout.transitionToEnd();
                binding.mainContainer.setTag("CONTRACT");
                PlayerStateHolder.setLocked(Boolean.TRUE);
                binding.miniTitle.setSelected(true);
                binding.miniArtist.setSelected(true);
            }
        }
        screenWidth = AppUtils.getScreenWidth(activity);
        screenHeight = AppUtils.getScreenHeight(activity, false);
        // The vibration effect and vibrator are only set on API 26 or later; below that both stay
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tapVibration = SystemApiHelper.oneShotVibration();
            vibrator = (Vibrator) activity.getSystemService("vibrator");
        }
        // Saved state wins over the arguments: the saved play-when-ready flag replaces
        // "init_play", and speed and language fall back to 1.0 and the current language when
        // missing.
        if (savedInstanceState != null) {
            card = (MediaItem) savedInstanceState.getParcelable("card");
            restoreFullscreen = savedInstanceState.getBoolean("fullscreen");
            resumePosition = savedInstanceState.getLong("video_position");
            states.put("init_play", savedInstanceState.getBoolean("video_play_when_ready"));
            playbackSpeed = savedInstanceState.getDouble("video_speed", 1.0);
            language = savedInstanceState.getString("video_language", language);
        }
        // Each PlayerVideoClickListener gets this fragment and a mode number that selects its
        // action; rewind and forward share one touch listener.
        binding.backButton.setOnClickListener(new PlayerVideoClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new PlayerVideoClickListener(this, 1));
        binding.fullscreenButton.setOnClickListener(new PlayerVideoClickListener(this, 2));
        binding.speedButton.setOnClickListener(new PlayerVideoClickListener(this, 3));
        binding.languageButton.setOnClickListener(new PlayerVideoClickListener(this, 4));
        binding.closeButton.setOnClickListener(new PlayerVideoClickListener(this, 5));
        binding.castButton.setOnClickListener(new PlayerVideoClickListener(this, 6));
        binding.shareButton.setOnClickListener(new PlayerVideoClickListener(this, 7));
        binding.chapterButton.setOnClickListener(new PlayerVideoClickListener(this, 8));
        binding.chapterTitle.setOnClickListener(new PlayerVideoClickListener(this, 9));
        PlayerTouchListener seekAreaListener = new PlayerTouchListener(this, 0);
        binding.rewindArea.setOnTouchListener(seekAreaListener);
        binding.forwardArea.setOnTouchListener(seekAreaListener);
        binding.miniProgress.setOnTouchListener(new ConsumeTouchListener(3));
        binding.seekBarContainer.setOnTouchListener(new PlayerTouchListener(this, 1));
        binding.motionLayout.setOnTouchListener(new PlayerTouchListener(this, 2));
        binding.motionLayout.setTransitionListener(new FocusChangeListener(18, this));
        // Last, because the playlist observer can call prepareVideo, which needs the listeners and
        // restored fields set above.
        observePlaylist();
    }

    /**
     * For local playback the play button shows and the cast overlay and info are hidden; while
     * casting the player view is disabled and castInfo shows the device name followed by the cast
     * text.
     */
    public final void updateCastState() {
        if (useLocalPlayer) {
            playButton.setVisibility(View.VISIBLE);
            binding.castOverlay.setAlpha(0.0F);
            binding.playerView.setEnabled(true);
            binding.castInfo.setAlpha(0.0F);
            binding.castInfo.setVisibility(View.GONE);
            return;
        }
        binding.castOverlay.setAlpha(1.0F);
        binding.playerView.setEnabled(false);
        binding.castInfo.setText(castDeviceName + getResources().getString(R.string.player_video_cast_info));
        binding.castInfo.setAlpha(1.0F);
        binding.castInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Requests subtitles for the current language and card. While casting it first switches the
     * receiver's active text track. PlayerVideoObserver mode 3 receives the subtitles.
     */
    public final void loadSubtitles() {
        if (!useLocalPlayer) {
            // Switch the active text track on the cast receiver to the selected language
            CastContext cast = castContext;
            Preconditions.checkMainThread();
            CastSession session = cast.sessionManager.getCurrentCastSession();
            Preconditions.checkMainThread();
            RemoteMediaClient client = session.remoteMediaClient;
            // Track ids are positions in the sorted card.languages plus 1, matching startCasting;
            // a language not in the list gives -1 + 1 = 0.
            long[] trackIds = {card.languages.indexOf(this.language) + 1};
            Preconditions.checkMainThread();
            if (!client.isConnected()) {
                RemoteMediaClient.reportNotConnected();
            } else {
                RemoteMediaClient.sendRequest(new SetActiveTracksRequest(client, trackIds, 2));
            }
        }
        // Stops onPositionChanged until the subtitle result has been handled, so cues from the old
        // language are not shown against the new position.
        ready = false;
        AlbumHolder albumHolder = this.albumViewModel;
        Activity host = activity;
        PlaybackInfo episode = this.currentEpisode;
        int albumId = episode.albumId;
        int cardId = episode.cardId;
        String selectedLanguage = this.language;
        ServiceHolder holder = albumHolder.repository;
        MutableLiveData liveData = PrefsWriter.createLiveData(holder);
        String token = PrefsWriter.getAuthToken();
        ((ApiService) holder.service).getSubtitles(token, albumId, cardId, selectedLanguage)
                .enqueue(new SubtitleAlbumCallback(host, selectedLanguage, liveData));
        liveData.observe(getViewLifecycleOwner(), new PlayerVideoObserver(this, 3));
    }

    /**
     * The two icons are swapped for playing and paused; a PlayStateEvent is posted only while
     * PlaylistActivity is in the foreground.
     */
    public final void updatePlayButton(boolean isPlaying) {
        if (binding != null) {
            playButton.setImageResource(isPlaying ? R.drawable.player_video_play_button : R.drawable.player_video_play_button_2);
            binding.miniPlayButton.setImageResource(isPlaying ? R.drawable.view_state_update_task_play_button : R.drawable.view_state_update_task_play_button_2);
            if (PlaylistActivity.isInForeground) {
                EventBus.getDefault().post(new PlayStateEvent(isPlaying));
            }
        }
    }

    /**
     * Back leaves fullscreen first; otherwise a fully expanded player (progress 0) collapses to
     * the mini player, and in any other state the press does nothing here.
     */
    @Override
    public final void onBackPressed() {
        if (isFullscreen) {
            setFullscreen(false);
            return;
        }
        PlayerFullBinding current = binding;
        if (current != null && current.motionLayout.getProgress() == 0.0F) {
            binding.motionLayout.transitionToEnd();
        }
    }

    /**
     * Switches the seek bar between its dragging and its resting look. Chapter markers are shown
     * or hidden only when there is more than one chapter.
     */
    public final void setSeeking(boolean seeking) {
        isSeeking = seeking;
        userSeeking = seeking;
        ArrayList chapters = this.chapters;
        if (seeking) {
            binding.segmentLayout.setBackgroundColor(activity.getColor(R.color.album_border_color_2));
            binding.seekBar.setThumb(activity.getDrawable(R.drawable.player_video_seek_bar_2));
            if (chapters.size() > 1) {
                binding.chapterMarkers.setAlpha(1.0F);
            }
            return;
        }
        binding.segmentLayout.setBackgroundColor(activity.getColor(R.color.album_duration_text));
        binding.seekBar.setThumb(activity.getDrawable(R.drawable.player_video_seek_bar));
        if (chapters.size() > 1) {
            binding.chapterMarkers.setAlpha(0.0F);
        }
        // On release, the bar percentage becomes a time to find the chapter whose segment should
        // be drawn: 25 of 120000 ms gives 30000 ms.
        long progress = binding.seekBar.getProgress();
        updateSegmentHeights(AppUtils.indexOfFirstGreater(getDuration() * progress / 100L, chapterStartTimes));
    }

    /**
     * Splits the progress track into one segment per chapter, separated by thin dividers.
     */
    public final void buildChapterSegments() {
        PlayerFullBinding current = binding;
        // Segments need a measured width and a last boundary above 0, because widths are fractions
        // of the last boundary times the layout width.
        if (current != null && current.segmentLayout.getWidth() > 0) {
            ArrayList startTimes = this.chapterStartTimes;
            if (!startTimes.isEmpty() && (Long) ListUtils.getFromEnd(1, startTimes) > 0L) {
                binding.segmentLayout.removeAllViews();
                int containerHeight = (int) AppUtils.dpToPx(activity, 4.0F);
                int padding = (int) AppUtils.dpToPx(activity, isFullscreen ? 6.0F : 10.0F);
                int segmentHeight = (int) AppUtils.dpToPx(activity, 4.0F);
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.segmentLayout.getLayoutParams();
                layoutParams.height = containerHeight;
                binding.segmentLayout.setLayoutParams(layoutParams);
                binding.seekBarContainer.setPadding(0, padding, 0, padding);
                int width = binding.segmentLayout.getWidth();
                int usedWidth = 0;
                // Example: width 1000 with boundaries 30000, 60000 and 120000 gives segments of
                // 250 - 2 = 248 and 248, each followed by a 2 px divider, and a last segment of
                // 1000 - 500 = 500, so the total is exactly the width.
                for (int index = 0; index < startTimes.size(); index++) {
                    float start = index == 0 ? 0.0F
                            : (float) ((Long) startTimes.get(index - 1)).longValue() / ((Long) ListUtils.getFromEnd(1, startTimes)).longValue();
                    int segmentWidth = (int) (((float) ((Long) startTimes.get(index)).longValue()
                            / ((Long) ListUtils.getFromEnd(1, startTimes)).longValue() - start) * width);
                    if (index < startTimes.size() - 1) {
                        segmentWidth -= 2;
                    } else {
                        // The last segment takes whatever width is left
                        segmentWidth = width - usedWidth;
                    }
                    Activity host = activity;
                    View segment = new View(host);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(segmentWidth, segmentHeight);
                    int topMargin = containerHeight - segmentHeight;
                    params.setMargins(0, topMargin, 0, 0);
                    segment.setLayoutParams(params);
                    int color = activity.getColor(R.color.voice_list_title_text_color);
                    ColorDrawable progressDrawable = new ColorDrawable(color);
                    ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                    int backgroundColor = activity.getColor(R.color.album_duration_text);
                    Drawable[] layers = {new ColorDrawable(backgroundColor), clipDrawable};
                    segment.setBackground(new LayerDrawable(layers));
                    segment.setTag("segment");
                    binding.segmentLayout.addView(segment);
                    usedWidth += segmentWidth;
                    if (index < startTimes.size() - 1) {
                        Activity dividerHost = activity;
                        View divider = new View(dividerHost);
                        ViewGroup.MarginLayoutParams dividerParams = new LinearLayout.LayoutParams(2, segmentHeight);
                        dividerParams.setMargins(0, topMargin, 0, 0);
                        divider.setLayoutParams(dividerParams);
                        divider.setBackgroundColor(activity.getColor(R.color.check_change_warning_text));
                        binding.segmentLayout.addView(divider);
                        usedWidth += 2;
                    }
                }
                // The seek bar listener is attached only here, after the segments exist. It is
                // called once with the current progress so the segment fills match the bar right
                // away.
                PlayerSeekListener seekListener = new PlayerSeekListener(2, this);
                binding.seekBar.setOnSeekBarChangeListener(seekListener);
                SeekBar seekBar = binding.seekBar;
                seekListener.onProgressChanged(seekBar, seekBar.getProgress(), false);
            }
        }
    }

    /**
     * Names the control under a touch, checked in a fixed order: the play, previous and next
     * buttons, then the mini play, next and playlist buttons, the player view and the main
     * container. An empty string means none was hit.
     */
    public final String getTouchTarget(MotionEvent event) {
        int[] playLocation = new int[2];
        playButton.getLocationOnScreen(playLocation);
        int[] prevLocation = new int[2];
        prevButton.getLocationOnScreen(prevLocation);
        int[] nextLocation = new int[2];
        nextButton.getLocationOnScreen(nextLocation);
        View mainContainer = binding.mainContainer;
        Rect main = mainRect;
        mainContainer.getHitRect(main);
        View playerView = binding.playerView;
        Rect playerArea = playerViewRect;
        playerView.getHitRect(playerArea);
        View miniPlay = binding.miniPlayButton;
        Rect miniPlayArea = miniPlayRect;
        miniPlay.getHitRect(miniPlayArea);
        View miniNext = binding.miniNextButton;
        Rect miniNextArea = miniNextRect;
        miniNext.getHitRect(miniNextArea);
        View miniPlaylist = binding.miniPlaylistButton;
        Rect miniListArea = miniListRect;
        miniPlaylist.getHitRect(miniListArea);
        // The three large buttons are compared in screen coordinates, raw event positions against
        // getLocationOnScreen, with both edges counting as inside.
        if ((int) event.getRawX() >= playLocation[0]) {
            int x = (int) event.getRawX();
            int left = playLocation[0];
            if (x <= playButton.getWidth() + left && (int) event.getRawY() >= playLocation[1]) {
                int y = (int) event.getRawY();
                int top = playLocation[1];
                if (y <= playButton.getHeight() + top) {
                    return "PLAY";
                }
            }
        }
        if ((int) event.getRawX() >= prevLocation[0]) {
            int x = (int) event.getRawX();
            int left = prevLocation[0];
            if (x <= prevButton.getWidth() + left && (int) event.getRawY() >= prevLocation[1]) {
                int y = (int) event.getRawY();
                int top = prevLocation[1];
                if (y <= prevButton.getHeight() + top) {
                    return "PREVTRACK";
                }
            }
        }
        if ((int) event.getRawX() >= nextLocation[0]) {
            int x = (int) event.getRawX();
            int left = nextLocation[0];
            if (x <= nextButton.getWidth() + left && (int) event.getRawY() >= nextLocation[1]) {
                int y = (int) event.getRawY();
                int top = nextLocation[1];
                if (y <= nextButton.getHeight() + top) {
                    return "NEXTTRACK";
                }
            }
        }
        // The remaining controls use getHitRect, which is in each view's parent coordinates,
        // against the event's own x and y.
        if (miniPlayArea.contains((int) event.getX(), (int) event.getY())) {
            return "MINIPLAY";
        }
        if (miniNextArea.contains((int) event.getX(), (int) event.getY())) {
            return "MININEXT";
        }
        if (miniListArea.contains((int) event.getX(), (int) event.getY())) {
            return "MINIPLAYLIST";
        }
        if (playerArea.contains((int) event.getX(), (int) event.getY())) {
            return "PLAYERVIEW";
        }
        if (main.contains((int) event.getX(), (int) event.getY())) {
            return "MAIN";
        }
        return "";
    }

    /**
     * The position of whichever player is active, in ms. Without one it returns 1, not 0.
     */
    public final long getCurrentPosition() {
        boolean local = this.useLocalPlayer;
        if (local) {
            ExoPlayer current = player;
            if (current != null) {
                return current.getCurrentPosition();
            }
        }
        if (!local) {
            CastPlayer cast = this.castSession;
            if (cast != null) {
                return cast.player.getCurrentPosition();
            }
        }
        return 1L;
    }

    /**
     * Duration of the active player in ms, or 1 when there is none, which keeps
     * onPositionChanged's percentage from dividing by zero.
     */
    public final long getDuration() {
        boolean local = this.useLocalPlayer;
        if (local) {
            ExoPlayer current = player;
            if (current != null) {
                return current.getDuration();
            }
        }
        if (!local) {
            CastPlayer cast = this.castSession;
            if (cast != null) {
                return cast.player.getDuration();
            }
        }
        return 1L;
    }

    /**
     * The size comes from the decoded video, then from the card, then from a default of 16:9, or
     * 9:16 for vertical cards.
     */
    public final Rational getAspectRatio() {
        ExoPlayer current = player;
        int width;
        if (current != null) {
            ExoPlayer impl = current;
            width = impl.getVideoSize().width;
        } else {
            width = 0;
        }
        ExoPlayer current2 = player;
        int height;
        if (current2 != null) {
            ExoPlayer impl = current2;
            height = impl.getVideoSize().height;
        } else {
            height = 0;
        }
        if (width <= 0 || height <= 0) {
            MediaItem item = card;
            width = item != null ? item.width : 0;
            height = item != null ? item.height : 0;
        }
        if (width <= 0 || height <= 0) {
            boolean vertical = isVerticalVideo();
            height = 9;
            if (vertical) {
                width = 9;
            } else {
                width = 16;
            }
            if (isVerticalVideo()) {
                height = 16;
            }
        }
        // Picture-in-picture only accepts ratios between 1:2.39 and 2.39:1
        double ratio = (double) width / height;
        // The lower bound equals 100 / 239. Example: 1000 by 3000 gives 0.33 and becomes 100:239,
        // and 3000 by 1000 becomes 239:100, while 9:16 (0.5625) is kept.
        if (ratio < 0.41841004184100417) {
            return new Rational(100, 239);
        }
        if (ratio > 2.39) {
            return new Rational(239, 100);
        }
        return new Rational(width, height);
    }

    /**
     * Finds the candidate cue for the position in cueStartTimes, then shows it only while the
     * position lies inside that cue's start and end. Between cues it is passed with show false so
     * the text hides.
     */
    public final void updateSubtitle(long position) {
        int index = AppUtils.indexOfFirstGreater(position, this.cueStartTimes);
        ArrayList cues = subtitleCues;
        if (!cues.isEmpty() && index <= cues.size() - 1 && index != -1) {
            if (position >= ((SubtitleCue) cues.get(index)).startTime && position <= ((SubtitleCue) cues.get(index)).endTime) {
                showSubtitle(index, true);
                return;
            }
            showSubtitle(index, false);
        }
    }

    /**
     * The chapter index comes from the player's current position, while the range check uses the
     * given position. The list is repainted and scrolled only when the chapter changes.
     */
    public final void updateChapter(long position) {
        if (chaptersLoaded) {
            ArrayList chapters = this.chapters;
            if (!chapters.isEmpty()) {
                int index = AppUtils.indexOfFirstGreater(getCurrentPosition(), chapterStartTimes);
                currentChapter = index;
                if (index != -1) {
                    binding.chapterTitle.setText(((Chapter) chapters.get(index)).title);
                    int previous = this.lastChapter;
                    int current = currentChapter;
                    if (previous != current && position >= ((Chapter) chapters.get(current)).startTime
                            && position <= ((Chapter) chapters.get(currentChapter)).endTime) {
                        this.lastChapter = currentChapter;
                        for (int i = 0; i < chapters.size(); i++) {
                            ((Chapter) chapters.get(i)).isPlaying = i == currentChapter;
                        }
                        chapterAdapter.notifyDataSetChanged();
                        NestedScrollView scroll = binding.chapterScroll;
                        // Each chapter row is taken as 79 dp tall, so chapter 3 scrolls to 237 dp
                        // from the top; the horizontal scroll is returned to 0.
                        int offset = currentChapter * (int) AppUtils.dpToPx(activity, 79.0F);
                        scroll.smoothScrollBy(0 - scroll.getScrollX(), offset - scroll.getScrollY());
                    }
                }
            }
        }
    }

    /**
     * Reads and clears forceExpand in one call, so a forced expand answers true exactly once.
     */
    public final boolean consumeExpandState() {
        boolean expanded = binding.mainContainer.getTag().equals("EXPAND") || forceExpand;
        forceExpand = false;
        return expanded;
    }

    /**
     * Only an exact "vertical" orientation counts; a missing card counts as not vertical.
     */
    public final boolean isVerticalVideo() {
        MediaItem item = card;
        return item != null && "vertical".equals(item.orientation);
    }

    /**
     * Each call observes the "VIDEO" playlist again with a new counter value. Without a view there
     * is no lifecycle owner, so nothing is observed.
     */
    public final void observePlaylist() {
        if (binding == null) {
            return;
        }
        long counter = loadCounter += 1L;
        PlaylistObserver playlistObserver = new PlaylistObserver(this, counter);
        libraryViewModel.getPlaylist("VIDEO").observe(getViewLifecycleOwner(), playlistObserver);
    }

    /**
     * Rebuilds the player's list around the item now playing so playback is not interrupted. The
     * player must have a current item, or requireNonNull throws.
     */
    public final void refreshPlaylist() {
        this.episodes = (ArrayList) libraryViewModel.getPlaylist("VIDEO").getValue();
        // Drop every item except the current one, then insert the new playlist around it
        ExoPlayer impl = player;
        impl.removeMediaItems(impl.getCurrentMediaItemIndex() + 1, ((BasePlayer) player).getCurrentTimeline().getWindowCount());
        ExoPlayer impl2 = player;
        impl2.removeMediaItems(0, impl2.getCurrentMediaItemIndex());
        ArrayList allEpisodes = this.episodes;
        int size = allEpisodes.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = allEpisodes.get(position);
            position++;
            PlaybackInfo episode = (PlaybackInfo) item;
            androidx.media3.common.MediaItem currentItem = ((BasePlayer) player).getCurrentMediaItem();
            Objects.requireNonNull(currentItem);
            // Episodes are matched by the part of their cache key before the first "_". Example:
            // current B with playlist A, B, C leaves [B], inserts A at 0, skips B at 1 and inserts
            // C at 2.
            String key = AppUtils.buildCacheKeyForModel("MEDIA", episode).split("_")[0];
            if (!currentItem.mediaId.equals(key)) {
                ExoPlayer current = player;
                androidx.media3.exoplayer.source.MergingMediaSource source = AppUtils.createMediaSource(activity, episode);
                current.addMediaSources(index, Collections.singletonList(source));
            }
            index++;
        }
    }

    /**
     * Tap handling for the rewind and forward areas. It works only in fullscreen or when fully
     * expanded; a tap on the fully contracted mini player expands it instead.
     */
    public final void handleTap(float x) {
        binding.rewindArea.setOnClickListener(new PlayerVideoClickListener(this, 13));
        binding.forwardArea.setOnClickListener(new PlayerVideoClickListener(this, 14));
        if (isFullscreen || binding.mainContainer.getTag().equals("EXPAND") && expandProgress == 0.0F) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - lastTapTime;
            Handler taps = tapHandler;
            // Two taps within 300 ms form a double tap. With a 1080 px width, x up to 324 rewinds,
            // x from 756 forwards, and the middle does nothing.
            if (elapsed < 300L) {
                // Double tap on the left or right part seeks backward or forward
                taps.removeCallbacks(doubleTapRunnable);
                binding.playerView.hideController();
                float width = screenWidth;
                if (x <= 0.3F * width) {
                    binding.rewindArea.performClick();
                } else if (x >= width * 0.7F) {
                    binding.forwardArea.performClick();
                }
            } else {
                // A first tap schedules PlayerVideoRunnable mode 2 after 300 ms; a second tap in
                // time removes it before it runs.
                taps.postDelayed(doubleTapRunnable = new PlayerVideoRunnable(this, 2), 300L);
            }
            // Updated only for taps that passed the fullscreen or expanded check, so taps
            // elsewhere cannot start a double tap.
            lastTapTime = currentTimeMillis;
        }
        if (binding.mainContainer.getTag().equals("CONTRACT") && expandProgress == 1.0F) {
            binding.motionLayout.transitionToStart();
        }
    }

    /**
     * Asks the motion layout for a new layout after rotation or a size change so its constraints
     * fit the new size.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        PlayerFullBinding current = binding;
        if (current != null) {
            current.motionLayout.requestLayout();
        }
    }

    /**
     * Plays when paused and pauses when playing, on the ExoPlayer or the cast player; without the
     * active player nothing happens.
     */
    public final void togglePlayback() {
        if (useLocalPlayer) {
            ExoPlayer current = player;
            if (current != null) {
                if (((BasePlayer) current).isPlaying()) {
                    ((BasePlayer) player).setPlayWhenReady(false);
                    return;
                }
                ((BasePlayer) player).setPlayWhenReady(true);
            }
        } else {
            CastPlayer cast = this.castSession;
            if (cast != null) {
                if (cast.player.isPlaying()) {
                    this.castSession.pause();
                    return;
                }
                this.castSession.play();
            }
        }
    }

    /**
     * Sets the player's look from the motion progress: in between it only scales and fades, at 0
     * it becomes the full player, and at 1 the mini player. It is skipped in fullscreen and in
     * picture-in-picture.
     */
    public final void updateExpandState() {
        PlayerFullBinding current = binding;
        if (current != null && !isFullscreen && !isInPictureInPicture && !pipLayoutAttached) {
            float progress = current.motionLayout.getProgress();
            if (progress > 0.0F && progress < 1.0F) {
                applyTransitionProgress(progress);
                return;
            }
            // Fully expanded: controls on, square corners, subtitles refreshed, the window flags
            // in the constant added and light status bar icons turned off.
            if (progress == 0.0F) {
                applyTransitionProgress(0.0F);
                binding.playerView.setUseController(true);
                binding.mainContainer.setTag("EXPAND");
                PlayerStateHolder.setLocked(Boolean.FALSE);
                binding.playerView.setOutlineProvider(new RoundedOutlineProvider(0.0F));
                updateSubtitle(getCurrentPosition());
                activity.getWindow().addFlags(8320);
                Window window = activity.getWindow();
                View root = binding.getRoot();
                new WindowInsetsControllerCompat(window, root)
                        .setAppearanceLightStatusBars(false);
                onPictureInPictureChanged(isInPictureInPicture);
            } else {
                // Fully contracted: no controller, rounded corners of 15, FLAG_SECURE cleared and
                // the mini labels selected so their text can scroll.
                applyTransitionProgress(1.0F);
                binding.playerView.setUseController(false);
                binding.mainContainer.setTag("CONTRACT");
                PlayerStateHolder.setLocked(Boolean.TRUE);
                binding.playerView.setOutlineProvider(new RoundedOutlineProvider(15.0F));
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                binding.miniTitle.setSelected(true);
                binding.miniArtist.setSelected(true);
            }
            updateOverlay();
        }
    }

    /**
     * Sets the views that follow the transition, from 0 (expanded) to 1 (contracted), and moves
     * the host's bottom bar by the same progress.
     */
    public final void applyTransitionProgress(float progress) {
        boolean fullscreen = isFullscreen;
        int visible = View.VISIBLE;
        boolean overlay;
        // The overlay is on in fullscreen at any progress and when fully expanded; at 0.4 outside
        // fullscreen it is off.
        if (!fullscreen && progress != 0.0F) {
            overlay = false;
        } else {
            overlay = true;
        }
        Boolean currentOverlay = overlayVisible;
        // setOverlayVisible runs only when the value changes, or the first time, when
        // overlayVisible is still null.
        if (currentOverlay == null || currentOverlay.booleanValue() != overlay) {
            setOverlayVisible(overlay);
        }
        MainActivity main = mainActivity;
        if (main != null) {
            MainActivityBinding mainBinding = main.mainBinding;
            BottomBarController.applyProgress(mainBinding, progress, false);
        }
        binding.playerView.hideController();
        // castInfo alpha is 1.3 - progress: 1.0 at 0.3 and 0.6 at 0.7, and above 0.7 the view is
        // gone.
        binding.castInfo.setAlpha(1.3F - progress);
        binding.castInfo.setVisibility(progress > 0.7F ? View.GONE : visible);
        View controls = binding.centerControls;
        // Scale is 1.8 - progress, capped at 1: full size up to 0.8, and 0.8 at full contraction.
        float scale = 1.8F - progress;
        controls.setScaleX(scale > 1.0F ? 1.0F : scale);
        binding.centerControls.setScaleY(scale > 1.0F ? 1.0F : scale);
        LayerDrawable background = (LayerDrawable) activity.getDrawable(R.drawable.player_video_background);
        if (background != null) {
            // The second layer's top inset shrinks from 16 dp at 0 to 11 dp at 1.
            background.setLayerInset(1, 0, (int) AppUtils.dpToPx(activity, 16.0F - progress * 5.0F), 0, 0);
        }
        binding.seekBarContainer.setBackground(background);
    }

    /**
     * Sets the layout for entering or leaving picture-in-picture. It needs a view and a card, or
     * it does nothing. After leaving, outside fullscreen, it recomputes the player's dimension
     * ratio for the motion_start state.
     */
    public final void onPictureInPictureChanged(boolean inPip) {
        if (binding != null && card != null) {
            isInPictureInPicture = inPip;
            if (inPip) {
                AppCompatDialog dialog = settingsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            if (inPip) {
                AppCompatDialog dialog = playlistDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            if (inPip) {
                FullscreenController controller = fullscreenController;
                controller.hideControls();
                controller.restoreSystemBars();
            }
            updatePipParams();
            // In fullscreen only the fullscreen layout changes mode: entering hides the
            // controller, and leaving brings back the fullscreen system bars.
            if (isFullscreen) {
                fullscreenLayout.setPictureInPicture(inPip);
                if (inPip) {
                    binding.playerView.hideController();
                    return;
                }
                fullscreenController.restoreSystemBars();
                return;
            }
            // Outside fullscreen, picture-in-picture borrows the fullscreen layout.
            // pipLayoutAttached keeps it from being attached twice and tells the exit path to
            // detach it.
            if (inPip) {
                if (!pipLayoutAttached) {
                    fullscreenLayout.attach();
                    pipLayoutAttached = true;
                }
                fullscreenLayout.setPictureInPicture(true);
                binding.playerView.hideController();
                return;
            }
            if (pipLayoutAttached) {
                fullscreenLayout.detach();
                fullscreenController.exitFullscreen();
                pipLayoutAttached = false;
            }
            // The ratio is recomputed only once the motion layout has a width; before the first
            // layout nothing is changed.
            if (binding.motionLayout.getWidth() != 0) {
                screenWidth = binding.motionLayout.getWidth();
                screenHeight = binding.motionLayout.getHeight();
                if (card.orientation.equals("vertical")) {
                    MediaItem item = card;
                    int width = item.width;
                    if (width != 0 && item.height != 0) {
                        if (isInPictureInPicture) {
                            aspectRatioWidth = width;
                        } else {
                            aspectRatioWidth = screenWidth;
                        }
                    } else {
                        aspectRatioWidth = 1;
                    }
                } else {
                    aspectRatioWidth = 16;
                }
                if (card.orientation.equals("vertical")) {
                    MediaItem item = card;
                    if (item.width != 0) {
                        int height = item.height;
                        if (height != 0) {
                            if (isInPictureInPicture) {
                                aspectRatioHeight = height;
                            } else {
                                // bottomInset adds twice the toolbar, the status bar, the info
                                // layout, the seek bar and 30 dp. At rotation 0 it also adds the
                                // status bar again and the difference between the real and the
                                // visible display height.
                                if (bottomInset == 0) {
                                    // Space taken below the video by the other player views
                                    int statusBarHeight = AppUtils.getStatusBarHeight(activity);
                                    int headerHeight = binding.toolbar.getMeasuredHeight() * 2 + statusBarHeight;
                                    int infoHeight = binding.infoLayout.getMeasuredHeight() + headerHeight;
                                    bottomInset = binding.seekBarContainer.getMeasuredHeight() + infoHeight
                                            + (int) AppUtils.dpToPx(activity, 30.0F);
                                    if (AppUtils.getDisplayRotation(activity) == 0) {
                                        int inset = bottomInset;
                                        int statusBar = AppUtils.getStatusBarHeight(activity);
                                        Activity host = activity;
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        host.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        int visibleHeight = metrics.heightPixels;
                                        host.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                                        int realHeight = metrics.heightPixels;
                                        bottomInset = statusBar + (realHeight > visibleHeight ? realHeight - visibleHeight : 0) + inset;
                                    }
                                }
                                // Example: a 1080x1920 card with screenWidth 1080, screenHeight
                                // 2340, a status bar of 80 and bottomInset 700 gives min(1920,
                                // 1560) = 1560, so the ratio becomes "1080:1560".
                                MediaItem sized = card;
                                aspectRatioHeight = Math.min(sized.height * screenWidth / sized.width,
                                        screenHeight - AppUtils.getStatusBarHeight(activity) - bottomInset);
                            }
                        } else {
                            aspectRatioHeight = 1;
                        }
                    } else {
                        aspectRatioHeight = 1;
                    }
                } else {
                    aspectRatioHeight = 9;
                }
                PlayerFullBinding current = binding;
                // The PlayerRunnable is posted so it runs after the current layout pass.
                current.motionLayout.post(new PlayerRunnable(this, current, 0));
                ConstraintSet constraints = binding.motionLayout.getConstraintSet(R.id.motion_start);
                constraints.getParameters(R.id.constraintLayout0).propertySet.alpha = 1.0F;
                constraints.getParameters(R.id.progressBar).propertySet.alpha = 1.0F;
                constraints.getParameters(R.id.constraintLayout2).propertySet.alpha = 1.0F;
                constraints.connect(binding.mainContainer.getId(), ConstraintSet.TOP, binding.topBar.getId(), ConstraintSet.BOTTOM);
                int ratioWidth = aspectRatioWidth;
                int ratioHeight = aspectRatioHeight;
                // The ratio is written as "w:h"; a negative height is replaced by the width,
                // giving a square.
                constraints.setDimensionRatio(R.id.lyrics_panel, ratioWidth + ":" + (ratioHeight < 0 ? ratioWidth : ratioHeight));
                constraints.getParameters(R.id.lyrics_panel).layout.mHeight = 0;
                binding.motionLayout.updateState(R.id.motion_start, constraints);
            }
        }
    }

    /**
     * The overlay is on when a view exists and the player is fullscreen or fully expanded; after
     * onDestroyView it is always off.
     */
    public final void updateOverlay() {
        PlayerFullBinding current = binding;
        setOverlayVisible(current != null && (isFullscreen || current.motionLayout.getProgress() == 0.0F));
    }

    /**
     * Black behind the player when visible, transparent otherwise. Visible also switches off light
     * status and navigation bar icons, and insets are requested again in both cases.
     */
    public final void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
        PlayerFullBinding current = binding;
        if (current != null) {
            int color = visible ? Color.BLACK : Color.TRANSPARENT;
            current.motionLayout.setBackgroundColor(color);
        }
        if (visible) {
            Window window = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            insetsController.setAppearanceLightStatusBars(false);
            insetsController.setAppearanceLightNavigationBars(false);
        }
        View decorView = activity.getWindow().getDecorView();
        ViewCompat.requestApplyInsets(decorView);
    }

    /**
     * Puts both progress bars back to 0. With restartUpdater the PositionUpdater is replaced and
     * posted at once, so exactly one is queued.
     */
    public final void resetProgress(boolean restartUpdater) {
        PlayerFullBinding current = binding;
        if (current != null) {
            current.seekBar.setProgress(0);
            binding.miniProgress.setProgress(0);
        }
        for (int index = 0; index < subtitleCues.size(); index++) {
            ((SubtitleCue) subtitleCues.get(index)).getClass();
        }
        if (restartUpdater) {
            PositionUpdater updater = this.hideControlsTask;
            Handler positionHandler = this.handler;
            if (updater != null) {
                positionHandler.removeCallbacks(updater);
            }
            positionHandler.postDelayed(this.hideControlsTask = new PositionUpdater(13, this), 0L);
        }
    }

    /**
     * Reports played time only with a network, a card and a non-zero startOffset. It sends
     * progress to the main activity, adds a history entry and submits the play record, then zeroes
     * the counters.
     */
    public final void reportPlayRecord() {
        if (AppUtils.isNetworkConnected(activity)) {
            MediaItem item = card;
            if (item != null && startOffset != 0) {
                if (item.trackProgress) {
                    MainActivity main = mainActivity;
                    if (main != null) {
                        // Example: 45 seconds of a 600 s card give Math.round(7.5) = 8 percent
                        // here, while the history entry below uses integer division and stores 45
                        // * 100 / 600 = 7.
                        main.reportPlayProgress(this.currentEpisode.albumId, item.id, item.title,
                                Math.round(elapsedSeconds * 100.0F / item.duration), elapsedSeconds);
                    }
                }
                TimerTask task = this.progressTask;
                if (task != null) {
                    task.cancel();
                }
                // History entries are kept in the static UserPrefs.playlist, which is created on
                // first use.
                if (this.currentEpisode.saveHistory) {
                    UserPrefs.getInstance();
                    if (UserPrefs.playlist == null) {
                        UserPrefs.getInstance();
                        UserPrefs.playlist = new ArrayList<>();
                    }
                    UserPrefs.getInstance();
                    PlaybackInfo episode = this.currentEpisode;
                    int albumId = episode.albumId;
                    int cardId = episode.cardId;
                    String name = episode.name;
                    int percent = elapsedSeconds * 100 / episode.duration;
                    PlayHistoryEntry entry = new PlayHistoryEntry(albumId, cardId, percent, name);
                    UserPrefs.playlist.add(entry);
                }
                // Submitted on the io scheduler with the result observed on the main thread; the
                // ErrorLoggingObserver is also kept in the observer field.
                Single single = playerViewModel.submitPlayRecord(AppUtils.getDeviceId(activity), AppUtils.getAppVersion(activity),
                                this.currentEpisode.albumId, card.id, "vhl", "1080p", language, startOffset, elapsedSeconds)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ErrorLoggingObserver errorObserver = new ErrorLoggingObserver(2);
                single.subscribe(errorObserver);
                observer = errorObserver;
                // Zeroing startOffset stops further reports until counting starts again.
                startOffset = 0;
                elapsedSeconds = 0;
            }
        }
    }

    /**
     * Changes fullscreen only when the state actually changes and a view and card exist. Open
     * dialogs are dismissed first because their layout depends on the mode.
     */
    public final void setFullscreen(boolean fullscreen) {
        if (binding != null && card != null && isFullscreen != fullscreen) {
            AppCompatDialog settings = settingsDialog;
            if (settings != null) {
                settings.dismiss();
            }
            AppCompatDialog playlist = playlistDialog;
            if (playlist != null) {
                playlist.dismiss();
            }
            isFullscreen = fullscreen;
            // Entering fullscreen forces the expanded state (progress 0, "EXPAND", unlocked)
            // before attaching the fullscreen layout, then shows the controller.
            if (fullscreen) {
                binding.motionLayout.setProgress(0.0F);
                PlayerStateHolder.setLocked(Boolean.FALSE);
                binding.mainContainer.setTag("EXPAND");
                binding.playerView.setOutlineProvider(new RoundedOutlineProvider(0.0F));
                fullscreenLayout.attach();
                fullscreenController.enterFullscreen(isVerticalVideo());
                binding.playerView.setUseController(true);
                PlayerView playerView = binding.playerView;
                playerView.showController();
            } else {
                fullscreenLayout.detach();
                fullscreenController.exitFullscreen();
                binding.motionLayout.requestLayout();
            }
            updateOverlay();
        }
    }

    /**
     * Moves playback to the current cast session: loads the card with metadata, text tracks and
     * caption style at the local position, then pauses the local player and switches the controls.
     * A connected cast session and a castSession player must exist.
     */
    public final void startCasting() {
        CastContext cast = castContext;
        Preconditions.checkMainThread();
        CastSession session = cast.sessionManager.getCurrentCastSession();
        Preconditions.checkMainThread();
        castDeviceName = session.castDevice.friendlyName;
        Preconditions.checkMainThread();
        RemoteMediaClient client = session.remoteMediaClient;
        remoteMediaClient = client;
        Preconditions.checkMainThread();
        if (!client.isConnected()) {
            RemoteMediaClient.reportNotConnected();
        } else {
            // A request is sent only while the client is connected; otherwise the not-connected
            // report is made and the load below still goes ahead.
            RemoteMediaClient.sendRequest(new MediaClientRequest(client, 4));
        }
        RemoteMediaClient mediaClient = remoteMediaClient;
        Boolean autoplay = Boolean.TRUE;
        Context context = activity;
        MediaItem item = card;
        MediaMetadata metadata = new MediaMetadata(2);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", item.title);
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.artist);
        com.google.android.gms.common.images.WebImage image = new com.google.android.gms.common.images.WebImage(Uri.parse(item.thumbnailUrl), 0, 0);
        metadata.images.add(image);
        // One text track per subtitle language, ids starting at 1
        ArrayList tracks = new ArrayList<>();
        int trackId = 1;
        while (true) {
            ArrayList languages = item.languages;
            if (trackId > languages.size()) {
                break;
            }
            String code = (String) languages.get(trackId - 1);
            String name = (String) item.languageNames.get(code);
            // Example: sorted languages "en_US" and "ko" give track 1 with tag "en-US" and track 2
            // with tag "ko"; names come from card.languageNames.
            String languageTag = code.replace("_", "-");
            tracks.add(new MediaTrack(trackId, 1, name, null, code, languageTag, 2, null, null));
            trackId++;
        }
        String contentUrl = item.videoUrl;
        TextTrackStyle style = new TextTrackStyle();
        // When the captioning service exists, the receiver's text style copies the user's font
        // scale, colours, edge and font; otherwise the default TextTrackStyle is sent.
        CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
        if (captioningManager != null) {
            style.fontScale = captioningManager.getFontScale();
            CaptioningManager.CaptionStyle userStyle = captioningManager.getUserStyle();
            style.backgroundColor = userStyle.backgroundColor;
            style.foregroundColor = userStyle.foregroundColor;
            int edgeType = userStyle.edgeType;
            // Outline and drop shadow map to their cast edge types; every other edge type becomes
            // none.
            if (edgeType != CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE) {
                if (edgeType != CaptioningManager.CaptionStyle.EDGE_TYPE_DROP_SHADOW) {
                    style.setEdgeType(0);
                } else {
                    style.setEdgeType(2);
                }
            } else {
                style.setEdgeType(1);
            }
            style.edgeColor = userStyle.edgeColor;
            Typeface typeface = userStyle.getTypeface();
            if (typeface != null) {
                // Monospace, sans serif and serif map to cast font families, and any other
                // typeface falls back to sans serif; bold and italic pick the font style.
                if (Typeface.MONOSPACE.equals(typeface)) {
                    style.setFontGenericFamily(1);
                } else if (Typeface.SANS_SERIF.equals(typeface)) {
                    style.setFontGenericFamily(0);
                } else if (Typeface.SERIF.equals(typeface)) {
                    style.setFontGenericFamily(2);
                } else {
                    style.setFontGenericFamily(0);
                }
                boolean bold = typeface.isBold();
                boolean italic = typeface.isItalic();
                if (bold && italic) {
                    style.setFontStyle(3);
                } else if (bold) {
                    style.setFontStyle(1);
                } else if (italic) {
                    style.setFontStyle(2);
                } else {
                    style.setFontStyle(0);
                }
            }
        }
        // The custom data carries the video URL and an id of the card id plus "_main"; a JSON
        // error is only printed and the data is sent as far as it was built.
        JSONObject customData = new JSONObject();
        try {
            JSONObject mediaItemJson = new JSONObject();
            mediaItemJson.put("uri", item.videoUrl);
            mediaItemJson.put("mediaId", item.id + "_main");
            customData.put("mediaItem", mediaItemJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String customDataString = customData.toString();
        Uri uri = Uri.parse(item.videoUrl);
        // Example: "ep1.mp4" or any segment containing "mp3" or "mp4" gives "video/mp4",
        // "ep1.m3u8" gives the HLS type, and anything else gives no type.
        String mimeType = !uri.getLastPathSegment().contains("mp3") && !uri.getLastPathSegment().contains("mp4")
                ? uri.getLastPathSegment().contains("m3u8") ? "application/x-mpegURL" : null : "video/mp4";
        MediaInfo info = new MediaInfo(contentUrl, 1, mimeType, metadata, -1L, tracks, style, customDataString, null, null,
                null, null, -1L, null, null, null, null);
        // The receiver starts where the local player is, so playback continues from the same
        // point.
        long position = player.getCurrentPosition();
        BasePendingResult result = mediaClient.load(new MediaLoadRequestData(info, null, autoplay, position, 1.0, null, null, null, null, null, null, 0L));
        CastLoadCallback resultCallback = new CastLoadCallback(20, this);
        result.setResultCallback(resultCallback);
        ((BasePlayer) player).setPlayWhenReady(false);
        // The local player is paused above before the cast player is prepared and told to play, so
        // both do not play at once.
        castSession.prepare();
        castSession.setPlayWhenReady(true);
        updatePlayButton(true);
        updateCastState();
    }

    /**
     * Inflates the binding and sets up the listeners and helpers that live as long as the view.
     * overlayVisible is reset so the first transition applies the overlay.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "비디오플레이어", "PlayerVideo");
        PlayerFullBinding playerBinding = binding = (PlayerFullBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_player_video, container, false);
        overlayVisible = null;
        // Paired with the removal in onDestroyView.
        playerBinding.motionLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        binding.motionLayout.setOnPlayerViewPressListener(this);
        binding.motionLayout.addOnLayoutChangeListener(new PlayerVideoLayoutListener(this, 0));
        binding.segmentLayout.addOnLayoutChangeListener(new PlayerVideoLayoutListener(this, 1));
        // Keep the top bar clear of the status bar
        binding.topBar.setPadding(0, AppUtils.getStatusBarHeight(activity) + (int) AppUtils.dpToPx(activity, 5.0F), 0,
                (int) AppUtils.dpToPx(activity, 5.0F));
        // Both names point to the same objects so the fullscreen layout and controller are shared
        // by everything that uses either name.
        fullscreenLayout = new PlayerFullscreenLayout(binding);
        controlsLayout = fullscreenLayout;
        fullscreenController = new FullscreenController(activity);
        orientationHelper = fullscreenController;
        return binding.getRoot();
    }

    /**
     * Places and shows or hides one subtitle cue. It acts only in fullscreen or when fully
     * expanded. The text is set only for local playback, since the cast receiver draws its own
     * tracks.
     */
    public final void showSubtitle(int index, boolean show) {
        boolean fullscreen = isFullscreen;
        float hidden = 0.0F;
        if (!fullscreen && binding.motionLayout.getProgress() != 0.0F) {
            return;
        }
        ArrayList cues = subtitleCues;
        if (show && useLocalPlayer) {
            binding.subtitleView.setText(((SubtitleCue) cues.get(index)).text);
        }
        if (index < cues.size() && index != -1 && !cues.isEmpty()) {
            // A cue with "line:" below 50 percent is drawn at the top
            String placement;
            // Example: settings "line:30%" give 30 and put the cue at the top, while "line:80%" or
            // no "line:" keep it at the bottom.
            if (((SubtitleCue) cues.get(index)).settings != null && ((SubtitleCue) cues.get(index)).settings.contains("line:")
                    && Integer.parseInt(((SubtitleCue) cues.get(index)).settings.replace("line:", "").replace("%", "").trim()) < 50) {
                placement = "TOP";
            } else {
                placement = "BOTTOM";
            }
            // In fullscreen the placement goes to the fullscreen layout, which is applied again
            // only when the value changes and saved constraints exist.
            if (isFullscreen) {
                PlayerFullscreenLayout layout = fullscreenLayout;
                boolean top = "TOP".equals(placement);
                if (layout.bottomInfoVisible != top) {
                    layout.bottomInfoVisible = top;
                    if (layout.savedConstraints != null) {
                        layout.applyFullscreenLayout(layout.controlsHidden);
                    }
                }
            } else {
                ConstraintSet constraints = binding.motionLayout.getConstraintSet(R.id.motion_start);
                ConstraintSet.Layout subtitleLayout = constraints.getConstraint(R.id.textView5).layout;
                boolean top = "TOP".equals(placement);
                int anchorId = R.id.playerVideoPlayerView;
                // The constraints are rewritten only when the subtitle is not already anchored to
                // the player view's top (for top) or bottom (for bottom), so updateState does not
                // run on every tick.
                if ((!top || subtitleLayout.topToTop != R.id.playerVideoPlayerView || subtitleLayout.bottomToTop != ConstraintSet.UNSET || subtitleLayout.bottomToBottom != ConstraintSet.UNSET)
                        && (!"BOTTOM".equals(placement) || subtitleLayout.bottomToBottom != R.id.playerVideoPlayerView || subtitleLayout.topToTop != ConstraintSet.UNSET || subtitleLayout.topToBottom != ConstraintSet.UNSET)) {
                    constraints.clear(binding.subtitleView.getId(), ConstraintSet.BOTTOM);
                    int subtitleId = binding.subtitleView.getId();
                    int topSide = ConstraintSet.TOP;
                    constraints.clear(subtitleId, ConstraintSet.TOP);
                    if (!placement.equals("TOP")) {
                        if (placement.equals("BOTTOM")) {
                            int bottomId = binding.subtitleView.getId();
                            boolean inFullscreen = isFullscreen;
                            constraints.connect(bottomId, ConstraintSet.BOTTOM, inFullscreen && !isInPictureInPicture ? R.id.constraintLayout2 : anchorId,
                                    !inFullscreen || isInPictureInPicture ? ConstraintSet.BOTTOM : topSide);
                            constraints.setMargin(binding.subtitleView.getId(), ConstraintSet.BOTTOM, (int) getResources().getDimension(R.dimen.player_video));
                        }
                    } else {
                        constraints.connect(binding.subtitleView.getId(), ConstraintSet.TOP, binding.playerView.getId(), ConstraintSet.TOP);
                        constraints.setMargin(binding.subtitleView.getId(), ConstraintSet.TOP, (int) getResources().getDimension(R.dimen.player_video));
                    }
                    binding.motionLayout.updateState(R.id.motion_start, constraints);
                }
            }
        }
        // The text is visible only outside picture-in-picture, with captions enabled, a cue to
        // show, local playback, and not while seeking unless there are no cues.
        binding.subtitleView.setAlpha(!isInPictureInPicture && captionsEnabled && show && useLocalPlayer
                && (!isSeeking || cues.isEmpty()) ? 1.0F : hidden);
    }

    /** Taps counted on the rewind area since its overlay was shown; PlayerVideoRunnable mode 0 resets it. */
    public int pendingProgress;
    /** Taps counted on the forward area since its overlay was shown; PlayerVideoRunnable mode 1 resets it. */
    public int pendingDuration;

    /** The expand state as the listeners ask for it: see consumeExpandState. */
    public final boolean isExpanded() {
        return consumeExpandState();
    }

    /** Moves the bar and labels to a position in ms, and the player too when seek is true. */
    public final void updateProgress(boolean seek, long position) {
        onPositionChanged(seek, position);
    }

    /** The same as updateProgress, as the notification actions call it. */
    public final void updatePlayback(boolean seek, int position) {
        // The int position is widened to long, so positions up to about 24.8 days in ms fit.
        onPositionChanged(seek, position);
    }

    /** The position of the active player in ms. */
    public final long getPosition() {
        return getCurrentPosition();
    }

    /** Switches the seek bar between its dragging and its resting look. */
    public final void applyFullscreenStyle(boolean seeking) {
        setSeeking(seeking);
    }

    /**
     * Sets the play icons for playing or paused.
     */
    public final void updatePlayIcon(boolean isPlaying) {
        updatePlayButton(isPlaying);
    }

    /** Redraws the chapter segments of the progress track. */
    public final void drawChapterSegments() {
        buildChapterSegments();
    }

    /** Thickens the segment of the given chapter while seeking. */
    public final void drawChapterSegments(int selected) {
        updateSegmentHeights(selected);
    }

    /** Opens the settings dialog with the given layout and returns it. */
    public final AppCompatDialog showBottomDialog(int layoutId) {
        return createSettingsDialog(layoutId);
    }

    /**
     * Toggles the active player between playing and paused.
     */
    public final void togglePlayPause() {
        togglePlayback();
    }

    /** Lays the player out for picture-in-picture or back; see onPictureInPictureChanged. */
    public final void setFullscreenLayout(boolean inPip) {
        onPictureInPictureChanged(inPip);
    }

    /** Leaves fullscreen, as the back key does. */
    public final void exitFullscreen() {
        setFullscreen(false);
    }

    /** Hands the reloaded playlist to the player, keeping the item that plays. */
    public final void loadPlaylistToPlayer() {
        refreshPlaylist();
    }

    /**
     * Sends the played seconds and resets the counters.
     */
    public final void reportPlayback() {
        reportPlayRecord();
    }

    /**
     * Starts the once-a-second overlay timer for the given controls.
     */
    public final void startProgressTimer(ScrollLayoutBinding controls) {
        startOverlayTimer(controls);
    }

    /** Fills the settings dialog for "SPEED" or "LANGUAGE". */
    public final void populateSettings(String type) {
        showSettings(type);
    }

    /** Opens the chapter list. */
    public final void showPlaylistDialog() {
        showChapterList();
    }

    /**
     * Returns the control name that getTouchTarget finds for the event.
     */
    public final String getTouchRegion(MotionEvent event) {
        return getTouchTarget(event);
    }

    /** A tap on the rewind or forward area, at x in the parent's coordinates. */
    public final void handleSlideProgress(float x) {
        handleTap(x);
    }

    /**
     * Sends the current aspect ratio to the picture-in-picture window.
     */
    public final void updatePictureInPictureParams() {
        updatePipParams();
    }

    /** Shows or hides the overlay and the system bars with it. */
    public final void setSystemBarsVisible(boolean visible) {
        setOverlayVisible(visible);
    }

    /**
     * Loads the card into the current cast session.
     */
    public final void startCastSession() {
        startCasting();
    }

    /** Reloads the subtitles, and the cast text track, for the language just chosen. */
    public final void loadCastMedia() {
        loadSubtitles();
    }

    /**
     * Sets the overlay from fullscreen and the motion progress.
     */
    public final void refreshOverlay() {
        updateOverlay();
    }

    /** Switches the controls between the local player and the cast session. */
    public final void updateControlsState() {
        updateCastState();
    }

    /** Stops the running position updates and playback when another item takes over. */
    public final void stopHandler() {
        pausePlayback();
    }

    /** Loads the card that was just chosen: the playlist is observed afresh. */
    public final void loadCardInfo() {
        observePlaylist();
    }
}
