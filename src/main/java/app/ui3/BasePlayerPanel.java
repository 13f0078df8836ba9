/*
 * Base fragment for a player panel that drives two ExoPlayer queues built from the same trackList,
 * one from "MEDIA" sources and one from "INST" sources, and keeps them at the same position so
 * either can be the active one, as UserPrefs isFirstRun selects. Track data observed through
 * loadTrackData reaches onTrackListLoaded, which records the played card, has preparePlayers build
 * and prepare both queues, and lets bindTrack pick the active player, fill the views and request
 * lyrics from the subclass. Seeks go through applySeek and updateProgress, which move the seek
 * bars, resync the two players and drive syncLyrics, whose handling of the timed lyric lines
 * depends on settingsMap's PLAYER_TYPE. Subclasses bind the public views, supply settingsMap and
 * implement the abstract fetch and display hooks, while the static methods handle item changes and
 * playback states reported for either player by kind.
 */
package app.ui3;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.dispatch.IndexedRunnable;
import app.playback.PlaybackListener;
import app.cast.DaoHolder;
import app.cast.DatabaseAction;
import app.common.DeviceUtils;
import app.listeners.ConsumeTouchListener;
import app.listeners.DataChangeObserver;
import app.listeners.PlayerSeekListener;
import app.listeners.PositionUpdater;
import app.listeners.ResultObserver;
import app.adapter.ContentAdapter;
import app.media.PlaylistBuilder;
import app.dialogs.DialogHelper;
import util.AppUtils;
import logging.ErrorLogger;
import app.zenderen.util.TextChangeListener;
import androidx.media3.ui.PlayerNotificationManager;
import app.player.AppPreferences;
import app.player.MediaHelper;
import app.player.UserPrefs;
import app.media.RoomHelper;
import app.session.ActionConsumer;
import androidx.media3.session.MediaSession;
import app.ui2.ScrollListener;
import app.viewmodel.AccountManager;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.LyricLine;
import io.zenderen.zenderen.models.PlayHistoryEntry;
import io.zenderen.zenderen.models.PlayStateEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePlayerPanel extends BaseViewModelFragment implements PlaybackListener {

    public AppCompatImageView closeIcon;
    public AppCompatImageView autoScrollIcon;
    public AppCompatImageView likeIcon;
    public AppCompatImageView artIcon;
    public AppCompatImageView coverView;
    public AppCompatImageView colorIcon;
    public AppCompatImageView fadeLabelIcon;
    public boolean expandRequested;
    /**
     * Active while UserPrefs isFirstRun is true, when it is reported as "exoPlayer";
     * secondaryPlayer is active otherwise and reported as "instPlayer". Both are seeked, shuffled
     * and repeated together so switching between them keeps the place in the queue.
     */
    public ExoPlayer primaryPlayer;
    public ExoPlayer secondaryPlayer;
    /**
     * A MediaSession taken from appController in preparePlayers; onPlayerConfigChanged points it
     * at whichever player is active, but only when notificationHelper exists.
     */
    public MediaSession playerAttachListener;
    public MotionLayout expandLayout;
    public ConstraintLayout mainPanel;
    public ConstraintLayout cardPanel;
    /**
     * Created once in preparePlayers and switched to the active player by onPlayerConfigChanged;
     * onDestroy detaches it from its player first.
     */
    public PlayerNotificationManager notificationHelper;
    public ConstraintLayout controlPanel;
    /**
     * Created once in preparePlayers; onPlayerConfigChanged attaches it only while the primary
     * player is active and removes it otherwise, so events come from the audible queue only.
     */
    public PlayerEventListener primaryListener;
    public ConstraintLayout autoScrollPanel;
    public PlayerEventListener secondaryListener;
    public ConstraintLayout nextPanel;
    /**
     * The runnable currently posted on uiHandler. Every restart removes the previous instance
     * before posting a new one, so these paths never queue two at once.
     */
    public PositionUpdater positionUpdater;
    public ConstraintLayout prevPanel;
    public ConstraintLayout likeButtonPanel;
    public LinearLayoutCompat infoButtonGroup;
    public PanelState panelState;
    public LinearLayoutCompat infoBlock;
    public AppCompatImageView collapseButton;
    public TextView headerText;
    /**
     * The track on screen; switchTrack takes it from trackList and preparePlayers from
     * libraryViewModel. bindTrack, requestLyrics, startPlayback and onPlayerConfigChanged read it
     * without a null check, so it has to be set before they run.
     */
    public PlaybackInfo currentTrack;
    public TextView titleText;
    public io.zenderen.zenderen.models.MediaItem currentAlbum;
    public TextView subtitleText;
    public Playlist currentPlaylist;
    public TextView positionText;
    public TextView durationText;
    public TextView albumText;
    public TextView artistText;
    public TextView speedLabel;
    public TextView lyricText;
    public TextView downloadLabel;
    public RecyclerView lyricList;
    public AppCompatImageButton playButton;
    public AppCompatImageButton prevButton;
    public AppCompatImageButton nextButton;
    public AppCompatImageButton menuButton;
    public AppCompatImageButton myAlbumButton;
    public AppCompatImageButton moveSwiperButton;
    public AppCompatImageButton speedButton;
    public ContentAdapter lyricAdapter;
    public AppCompatImageButton rewindButton;
    public SeekBar seekBar;
    public SeekBar miniSeekBar;
    public ProgressBar loadingBar;
    public SwitchCompat submediaSwitch;
    public AudioAttributes renderConfig;
    public AppCompatImageView albumCover;
    public AppCompatImageView playPauseIcon;
    public AppCompatImageView likeButton;
    public AppCompatImageView downloadButton;
    public AppCompatImageButton repeatButton;
    public AppCompatImageView shuffleButton;
    /** Views the subclasses bind under these names; repeatPanel is the auto-scroll panel. */
    public View repeatPanel;
    public AppCompatImageView fadeCover;
    public View backgroundCover;
    public View controlsRow;
    public View albumArt;
    public View thumbnailView;
    public AppCompatImageView heartButton;
    public AppCompatImageView optionButton;
    public TextView lyricTitleText;
    public View lyricContainer;
    public View syncIndicator;
    /** lyricLines and primaryPlayer under the names the list callbacks read them by. */
    public final ArrayList<LyricLine> timedLines;
    public ExoPlayer player;
    /**
     * String settings supplied by the subclass: PLAYER_TYPE is one of VOICE, AUDIO_ONLINE,
     * AUDIO_OFFLINE or STORY, and flags such as SUPPORT_SUBMEDIA or THEME_WHITE hold "Y" or "N".
     * Objects.equals treats a missing key as unset, but showLyric, syncLyrics and scrollToLyric
     * throw when PLAYER_TYPE or LYRIC_SCROLL_POSITION is missing.
     */
    public final HashMap<String, String> settingsMap = new HashMap<>();
    /**
     * Holds only "init_play": stored from the arguments, read with a default of true, and removed
     * after the first onTrackListLoaded so later loads start playing.
     */
    public final HashMap<String, Boolean> pendingParams = new HashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Media sources last given to primaryPlayer; preparePlayers compares its size with trackList
     * to decide whether the queues must be rebuilt.
     */
    public ArrayList primaryTracks = new ArrayList<>();
    public ArrayList secondaryTracks = new ArrayList<>();
    public final Handler uiHandler = new Handler();
    /**
     * Position of currentTrack in trackList, taken from the active player on a transition and
     * recomputed by bindTrack from the track id.
     */
    public int currentIndex = 0;
    public int pendingIndex = -1;
    public int lastIndex = 0;
    public ArrayList<PlaybackInfo> trackList = new ArrayList<>();
    public String currentSource = "";
    public String lastSourceKey = "";
    public float lyricScrollRatio = 0.0F;
    /**
     * Cleared while findLyricIndex searches and when refreshLanguageLyrics requests new lyrics;
     * updateProgress does nothing while it is false, and the next findLyricIndex call on a
     * non-empty list sets it again.
     */
    public boolean lyricSearchComplete = true;
    /**
     * Set only through setPlayingIcons; scrollToLyric and updateProgress do nothing while it is
     * false.
     */
    public boolean playing = false;
    /**
     * Line currently displayed; -1 means none, which makes the next syncLyrics show the line at
     * lyricIndex again. lyricIndex is the line being tracked and moves forward one line per
     * syncLyrics call.
     */
    public int activeLyricIndex = -1;
    public int lyricIndex = 0;
    /**
     * Only read here: a CENTER smooth scroll happens only while it is 0.
     */
    public int scrollOffset = 0;
    public String languageCode;
    public final ArrayList<LyricLine> lyricLines;
    public final ArrayList<LyricLine> lyricLineSet;
    public ArrayList<String> languageList;
    /**
     * Starts from UserPrefs isNotificationOn; in AUDIO_ONLINE it decides whether the list follows
     * the current line, and setupControls styles the auto-scroll panel from it.
     */
    public boolean lyricsAvailable;
    public boolean colorFilterEnabled;
    public boolean autoPlay;
    public boolean fullscreenMode;
    public boolean lyricAnimating;
    /**
     * While true, updateProgress leaves the seek bars and position text alone but still seeks and
     * syncs the lyrics.
     */
    public boolean userSeeking;
    /**
     * Final and set to true, so the VOICE fades always run.
     */
    public final boolean useFadeAnimation;
    /**
     * When false, preparePlayers builds one-item queues from currentPlaylist and switchTrack only
     * rewinds instead of looking up a new track.
     */
    public boolean preferNetwork;
    /**
     * Set by switchTrack on an auto or seek transition and consumed by preparePlayers, which
     * reuses the shuffled queues only while it is set.
     */
    public boolean pendingReset;
    /**
     * True while primaryListener is attached; primaryActive is true while secondaryListener is
     * attached. onPlayerConfigChanged uses both to avoid adding a listener twice.
     */
    public boolean primaryAttached;
    public boolean primaryActive;
    public final PlaylistBuilder playlistBuilder;
    /** Builds the panel's bottom-sheet dialogs (options, playback speed). */
    public final DialogHelper dialogHelper = new DialogHelper();
    /**
     * registerForActivityResult has to run before the fragment is created, so the launcher is
     * registered in the constructor.
     */
    public final ActivityResultLauncher activityLauncher;

    /**
     * timedLines is the same list object as lyricLines, so anything added or cleared through
     * either name is seen through both.
     */
    public BasePlayerPanel() {
        languageCode = UserPrefs.getInstance().getLanguage();
        lyricLines = new ArrayList<>();
        timedLines = lyricLines;
        lyricLineSet = new ArrayList<>();
        languageList = new ArrayList<>();
        lyricsAvailable = UserPrefs.getInstance().isNotificationOn;
        colorFilterEnabled = false;
        autoPlay = false;
        fullscreenMode = false;
        lyricAnimating = false;
        userSeeking = false;
        useFadeAnimation = true;
        preferNetwork = true;
        pendingReset = false;
        primaryAttached = false;
        primaryActive = false;
        playlistBuilder = new PlaylistBuilder(28);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionConsumer(28));
    }

    // Reacts to the active player moving to another item of its queue.
    public static void switchTrack(BasePlayerPanel panel, String trackType, MediaItem mediaItem, int reason) {
        // Events from the player that is not active are dropped: "exoPlayer" counts only while
        // isFirstRun is true and "instPlayer" only while it is false.
        if (trackType.equals("exoPlayer") && !UserPrefs.getInstance().isFirstRun) {
            return;
        }
        if (trackType.equals("instPlayer") && UserPrefs.getInstance().isFirstRun) {
            return;
        }

        // Reasons 0, 1 and 2 are Media3's MEDIA_ITEM_TRANSITION_REASON_REPEAT, AUTO and SEEK; a
        // playlist change (3) or a null item is ignored.
        if (mediaItem == null || !(reason == 0 || reason == 2 || reason == 1)) return;

        // A repeat of the same item skips this block and only rewinds below; an auto or seek
        // transition first reports the finished play and sets pendingReset for the next
        // preparePlayers.
        if (reason != 0) {
            panel.reportPlayback();
            panel.pendingReset = true;
            // With preferNetwork off the queue holds only the current track, so there is no new
            // track to look up and the panel just rewinds.
            if (!panel.preferNetwork) {
                panel.resetProgress(false);
                panel.applySeek(0L);
                return;
            }
            if (trackType.equals("exoPlayer")) {
                panel.currentIndex = panel.primaryPlayer.getCurrentMediaItemIndex();
            } else {
                if (trackType.equals("instPlayer")) {
                    panel.currentIndex = panel.secondaryPlayer.getCurrentMediaItemIndex();
                }
            }

            // An index at or past the end of the list has no track to read.
            if (panel.currentIndex >= panel.trackList.size()) return;

            panel.currentTrack = panel.trackList.get(panel.currentIndex);
            Objects.requireNonNull(panel.currentTrack);
            // The new track's details are fetched and handed, with the player kind, to an
            // IndexedRunnable, with failures going to a CallbackDispatcher; the subscription is
            // kept in disposables so onDestroy clears it.
            panel.disposables.add(panel.libraryViewModel.fetchTrack(panel.currentTrack.id).subscribe(new IndexedRunnable(18, panel, trackType), new CallbackDispatcher(1)));
        }
        // Seek bars and lyric flags are cleared and the lyric position recomputed for 0 ms;
        // through updateProgress this also seeks both players to 0 when playing is true.
        panel.resetProgress(false);
        panel.applySeek(0L);
    }

    /**
     * Idle pauses both players whichever player reports it, and only the primary reports the play;
     * buffering, ready and idle change the spinner and seek bar only for the active player. Ended
     * stops the appController player matching the kind and rewinds to 0 ms.
     */
    public static void handlePlaybackState(BasePlayerPanel panel, String kind, int state) {
        switch (state) {
            case Player.STATE_IDLE: {
                if (kind.equals("exoPlayer")) {
                    panel.reportPlayback();
                }
                if (kind.equals("exoPlayer") && UserPrefs.getInstance().isFirstRun) {
                    panel.setBuffering(false, true);
                    panel.pausePlayers();
                    break;
                } else if (kind.equals("instPlayer") && !UserPrefs.getInstance().isFirstRun) {
                    panel.setBuffering(false, true);
                }
                panel.pausePlayers();
                break;
            }
            case Player.STATE_BUFFERING:
                if ((kind.equals("exoPlayer") && UserPrefs.getInstance().isFirstRun) || (kind.equals("instPlayer") && !UserPrefs.getInstance().isFirstRun)) {
                    panel.setBuffering(true, false);
                }
                break;
            case Player.STATE_READY:
                if ((kind.equals("exoPlayer") && UserPrefs.getInstance().isFirstRun) || (kind.equals("instPlayer") && !UserPrefs.getInstance().isFirstRun)) {
                    panel.setBuffering(false, true);
                }
                break;
            case Player.STATE_ENDED:
                AppController appController = panel.appController;
                (kind.equals("exoPlayer") ? appController.musicPlayer : kind.equals("instPlayer") ? appController.videoPlayer : (Player) null).setPlayWhenReady(false);
                panel.resetProgress(false);
                panel.applySeek(0L);
                break;
        }
    }

    public static void refreshSwiperPosition(BasePlayerPanel panel) {
        // Nothing is done until the download label, art icon and main activity exist.
        if (panel.downloadLabel == null || panel.artIcon == null || panel.mainActivity == null) return;
        try {
            // An album that is not fully downloaded shows the download indicators and tells a
            // SwiperFragment, when it is the primary navigation fragment, to refresh that card's
            // state; a downloaded album or no album hides them.
            if (panel.currentAlbum != null && !AppUtils.isFullyDownloaded(MediaHelper.getDownloadManager(panel.activity), panel.currentAlbum)) {
                panel.downloadLabel.setVisibility(View.VISIBLE);
                panel.artIcon.setVisibility(View.VISIBLE);
                MainActivity mainActivity = panel.mainActivity;
                int cardNo = panel.currentAlbum.cardNo;
                Fragment navHost = mainActivity.navHostFragment;
                if (navHost == null) return;

                Fragment currentFragment = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
                if (currentFragment instanceof SwiperFragment) {
                    ((SwiperFragment) currentFragment).updateTrackState(cardNo, -1, true);
                }
                return;
            }
            panel.downloadLabel.setVisibility(View.INVISIBLE);
            panel.artIcon.setVisibility(View.INVISIBLE);
        } catch (IOException e) {
            // An IOException from the download manager is rethrown unchecked, so it ends the
            // caller instead of being ignored.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onDestroy() {
        // The notification is detached from the player before the fragment itself is torn down;
        // subscriptions, the observer and both player listeners are then released.
        if (notificationHelper != null) notificationHelper.setPlayer(null);
        super.onDestroy();
        disposables.clear();
        if (observer != null) observer.dispose();
        if (primaryListener != null) primaryPlayer.removeListener(primaryListener);
        if (secondaryListener != null) secondaryPlayer.removeListener(secondaryListener);
    }

    /**
     * One-shot check: true when the main panel is tagged "EXPAND" or expandPlayer requested
     * expansion, and the request flag is cleared either way, so a second call sees only the tag.
     * With && binding tighter, a null tag falls through to expandRequested.
     */
    public final boolean consumeExpandState() {
        boolean result = mainPanel.getTag() != null
                && mainPanel.getTag().equals("EXPAND")
                || expandRequested;
        expandRequested = false;
        return result;
    }

    /**
     * VOICE tracks ask for voice info in the panel's languageCode; every other type asks for song
     * info in the track's own language. Each request gets a PlayerListUpdater built with a
     * different variant number.
     */
    public final void requestLyrics() {
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")) {
            fetchVoiceInfo(
                    currentTrack.cardNo,
                    languageCode,
                    new PlayerListUpdater(this, 0)
            );
            return;
        }
        fetchSongInfo(
                currentTrack.albumNo,
                currentTrack.cardNo,
                currentTrack.language,
                new PlayerListUpdater(this, 2)
        );
    }

    public final void loadTrackData(boolean refreshAll) {
        // The player type comes from the session detail: "VOICE" when it has voices (voiceCount
        // above 0), else the track's playlistType, else an empty string.
        String playerType = "";
        DetailResponse response = (DetailResponse) userSession.getDetail().getValue();
        if (response != null) {
            playerType = (response.voice != null && response.voiceCount > 0)
                    ? "VOICE"
                    : response.track != null
                    ? response.track.playlistType
                    : "";
        }
        // A new DataChangeObserver is made on each call carrying refreshAll, which ends up as
        // onTrackListLoaded's refreshing flag via savePlayHistory.
        DataChangeObserver holder = new DataChangeObserver(3, this, refreshAll);

        libraryViewModel.getTracks(playerType).removeObserver(holder);
        libraryViewModel.getTracks(playerType).observeForever(holder);
    }

    public final void refreshLanguageLyrics() {
        // Called after languageCode has changed: VOICE simply requests lyrics again, while
        // AUDIO_ONLINE rereads the language from UserPrefs, blocks progress updates through
        // lyricSearchComplete and fetches song info in that language. Other types do nothing.
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")) {
            requestLyrics();
        }
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "AUDIO_ONLINE")) {
            languageCode = UserPrefs.getInstance().getLanguage();
            lyricSearchComplete = false;
            fetchSongInfo(currentTrack.albumNo, currentTrack.cardNo, languageCode, new PlayerListUpdater(this, 1));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Position updates stop while paused; onResume posts a fresh PositionUpdater.
        if (positionUpdater != null) uiHandler.removeCallbacks(positionUpdater);
    }

    public final void applySeek(long position) {
        lyricIndex = findLyricIndex(position);
        if (lyricsAvailable) {
            scrollToLyric(false);
        }
        if (lyricIndex > 0) {
            showLyric(position > lyricLines.get(lyricIndex).startTime ? lyricIndex : lyricIndex - 1);
        }
        updateProgress(true, position);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both players exist and a real track (cardNo above 0) with a loaded list is present, so
        // the two players are brought back to the same position.
        if (primaryPlayer != null & secondaryPlayer != null) {
            PlaybackInfo track = currentTrack;
            if (track != null && track.cardNo > 0 && !trackList.isEmpty()) {
                RoomHelper.syncPlayers(appController);
            }
        }
        ExoPlayer player = primaryPlayer;
        // Setting activeLyricIndex to -1 makes the next syncLyrics show the line again, since it
        // displays only when the active index differs from lyricIndex.
        if (player != null && playing) {
            activeLyricIndex = -1;
            lyricIndex = findLyricIndex(player.getCurrentPosition());
        }
        if (positionUpdater != null) uiHandler.removeCallbacks(positionUpdater);
        uiHandler.postDelayed(positionUpdater = new PositionUpdater(12, this), 0L);
        // Fullscreen mode only refreshes the lyric view and skips the status bar, the language
        // check, listener registration and the collapsed state below.
        if (fullscreenMode) {
            updateLyricsView();
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // If the preferred language changed while away and the album (or the playlist for VOICE)
        // lists languages without it, the album's default is used instead; otherwise the
        // preference is saved again. An empty language list accepts any language.
        if (currentAlbum != null && !languageCode.equals(UserPrefs.getInstance().getLanguage())) {
            languageCode = UserPrefs.getInstance().getLanguage();
            boolean unsupported;
            if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")) {
                unsupported = !currentPlaylist.languages.isEmpty() && !currentPlaylist.languages.contains(languageCode);
            } else {
                unsupported = !currentAlbum.languages.isEmpty() && !currentAlbum.languages.contains(languageCode);
            }
            if (unsupported) {
                languageCode = currentAlbum.defaultLanguage;
            } else {
                UserPrefs.getInstance().setLanguage(languageCode);
            }
            refreshLanguageLyrics();
        }
        registerListener(this);
        // The session is told the panel is collapsed whenever the main panel is not tagged
        // "EXPAND".
        Boolean collapsed = !mainPanel.getTag().equals("EXPAND");
        userSession.setCollapsed(collapsed);
    }

    public final void rebuildPlaylistItems() {
        // The player queue is trimmed to the playing item and the rest of trackList is inserted
        // around it. The tail is removed first so getCurrentMediaItemIndex is still right for the
        // second removal, after which the current item sits at 0. Example with list [A, B, C]
        // playing B: A goes in at 0, B matches the current item's id prefix (text before the first
        // "_") and is skipped, C goes in at 2.
        trackList = (ArrayList) libraryViewModel.getTracks(currentTrack.type).getValue();
        if (UserPrefs.getInstance().isFirstRun) {
            ExoPlayer player = primaryPlayer;
            player.removeMediaItems(player.getCurrentMediaItemIndex() + 1, ((Player) primaryPlayer).getCurrentTimeline().getWindowCount());
            ExoPlayer player1 = primaryPlayer;
            player1.removeMediaItems(0, player1.getCurrentMediaItemIndex());
            for (int i = 0; i < trackList.size(); i++) {
                PlaybackInfo track = trackList.get(i);
                MediaItem item = ((Player) primaryPlayer).getCurrentMediaItem();
                Objects.requireNonNull(item);
                if (!item.mediaId.split("_")[0].equals(AppUtils.getMediaId("MEDIA", track).split("_")[0])) {
                    MediaSource source = AppUtils.createMediaSource(activity, track);
                    primaryPlayer.addMediaSources(i, Collections.singletonList(source));
                }
            }
        } else {
            ExoPlayer player = secondaryPlayer;
            player.removeMediaItems(player.getCurrentMediaItemIndex() + 1, ((Player) secondaryPlayer).getCurrentTimeline().getWindowCount());
            ExoPlayer player1 = secondaryPlayer;
            player1.removeMediaItems(0, player1.getCurrentMediaItemIndex());
            for (int i = 0; i < trackList.size(); i++) {
                PlaybackInfo track = trackList.get(i);
                MediaItem item = ((Player) primaryPlayer).getCurrentMediaItem();
                Objects.requireNonNull(item);
                if (!item.mediaId.split("_")[0].equals(AppUtils.getMediaId("INST", track).split("_")[0])) {
                    MediaSource source = AppUtils.createMediaSource(activity, track);
                    secondaryPlayer.addMediaSources(i, Collections.singletonList(source));
                }
            }
        }
    }

    public final void stopPlayback() {
        RoomHelper.stop(appController);
    }

    public final void startPlayback() {
        // VOICE always starts with musicMode false; other types pass the track's musicMode.
        RoomHelper.play(appController, Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? false : currentTrack.musicMode);
    }

    public final void bindTrack(boolean reload, boolean playNow) {
        // The art icon and download label show when the album's "MEDIA" cache key is not
        // downloaded and hide otherwise.
        if (artIcon != null) {
            try {
                if (AppUtils.isNotDownloaded(MediaHelper.getDownloadManager(activity), AppUtils.buildCacheKey("MEDIA", currentAlbum))) {
                    if (downloadLabel != null) downloadLabel.setVisibility(View.VISIBLE);
                    artIcon.setVisibility(View.VISIBLE);
                } else {
                    if (downloadLabel != null) downloadLabel.setVisibility(View.INVISIBLE);
                    artIcon.setVisibility(View.INVISIBLE);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        boolean musicMode = currentTrack.musicMode;
        // Both attribute sets are identical except the capture policy: music mode lets other apps
        // capture the playback (ALLOW_CAPTURE_BY_ALL), otherwise capture is refused.
        // onPlayerConfigChanged applies renderConfig to both players.
        AudioAttributes musicAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
        AudioAttributes otherAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
        renderConfig = !musicMode ? otherAttributes : musicAttributes;
        String subMediaUrl;
        // The sub-media switch is offered only for non-VOICE albums with a subMediaUrl and only
        // when SUPPORT_SUBMEDIA is "Y"; its final checked state equals isFirstRun, that is,
        // checked while the primary player is active.
        if (!Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")
                && ((subMediaUrl = currentAlbum.subMediaUrl) != null && !subMediaUrl.isEmpty())) {
            if (Objects.equals(settingsMap.get("SUPPORT_SUBMEDIA"), "Y")) {
                submediaSwitch.setTrackResource(currentAlbum.subMediaType.equals("SING") ? R.drawable.base_player_panel_track_resource_2 : R.drawable.base_player_panel_track_resource);
                submediaSwitch.setChecked(!UserPrefs.getInstance().isFirstRun);
                submediaSwitch.setChecked(UserPrefs.getInstance().isFirstRun);
                submediaSwitch.setVisibility(View.VISIBLE);
            }
        } else {
            // Without sub-media the primary ("exoPlayer") queue is forced to be the active one.
            UserPrefs.getInstance().isFirstRun = true;
            if (Objects.equals(settingsMap.get("SUPPORT_SUBMEDIA"), "Y")) {
                submediaSwitch.setVisibility(View.GONE);
            }
        }
        // The active player has to be chosen before the seeks and playback below, so listeners,
        // audio focus and the notification follow the right player.
        onPlayerConfigChanged();
        // The last trackList entry with currentTrack's id wins; if none matches, currentIndex
        // keeps its previous value.
        for (int i = 0; i < trackList.size(); i++) {
            if (trackList.get(i).id == currentTrack.id) {
                currentIndex = i;
            }
        }
        if (reload) {
            long startPosition = 0L;
            // STORY tracks resume from lastPosition (seconds) when the resumable flag is set. The
            // check works out to lastPosition * 100 / duration: with lastPosition 95 and duration
            // 100 it gives 95, below 98, so play starts at 95000 ms; with 99 it starts at 0.
            if (currentTrack.type.equals("STORY")) {
                PlaybackInfo track = currentTrack;
                if (track.resumable && track.lastPosition > 0) {
                    long lastSeconds = track.lastPosition;
                    long lastMs = lastSeconds * 1000L;
                    // resume only when less than 98% of the story was played
                    if ((int) (lastSeconds * 100000L / 1000L / track.duration) < 98) {
                        startPosition = lastMs;
                    }
                }
            }
            ((Player) primaryPlayer).seekTo(primaryPlayer.getCurrentMediaItemIndex(), startPosition);
            ((Player) secondaryPlayer).seekTo(secondaryPlayer.getCurrentMediaItemIndex(), startPosition);
            // Both players are placed on the same item and offset, then the seek bars and lyric
            // flags are cleared and the position updates restart.
            resetProgress(true);
            if (playNow) {
                startPlayback();
            }
        }
        // The track data's observer clears playing before this, and a player that already plays
        // sends no play-when-ready change, so the state is read back from the active player.
        setPlayingIcons(((Player) (UserPrefs.getInstance().isFirstRun ? primaryPlayer : secondaryPlayer)).getPlayWhenReady());
        // Everything after this touches views and is skipped when the fragment is not added.
        if (!isAdded()) {
            return;
        }
        // With USE_MULTI_LANGUAGE on, the stored language is used unless the playlist (VOICE) or
        // album lists languages without it, in which case its default language is taken;
        // languageList is then filled from the same list.
        if (Objects.equals(settingsMap.get("USE_MULTI_LANGUAGE"), "Y")) {
            languageCode = UserPrefs.getInstance().getLanguage();
            if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")) {
                if (!currentPlaylist.languages.isEmpty() && !currentPlaylist.languages.contains(languageCode)) {
                    languageCode = currentPlaylist.defaultLanguage;
                }
                languageList = AppUtils.toArrayList(currentPlaylist.languages);
            } else {
                if (!currentAlbum.languages.isEmpty() && !currentAlbum.languages.contains(languageCode)) {
                    languageCode = currentAlbum.defaultLanguage;
                }
                languageList = AppUtils.toArrayList(currentAlbum.languages);
            }
        }
        durationText.setText(AppUtils.formatTime(currentTrack.duration, "MSS"));
        titleText.setText(currentTrack.title);
        subtitleText.setText(currentTrack.subtitle);
        subtitleText.setVisibility(View.VISIBLE);
        if (albumCover != null && albumCover.getContext() != null) {
            // The cover loads without disk caching at a fixed size from the dimension resources,
            // shows the album placeholder meanwhile and is cut with 10 dp rounded corners.
            Glide.with(albumCover.getContext()).load(currentTrack.imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                    .override(activity.getResources().getDimensionPixelSize(R.dimen.base_player_panel_2),
                    activity.getResources().getDimensionPixelSize(R.dimen.base_player_panel)).placeholder(R.drawable.album))
                    .transform(new RoundedCorners((int) AppUtils.dpToPx(activity, 10.0F))).into(albumCover);
            albumCover.setClipToOutline(true);
        }
        bindTrackInfo(currentTrack, currentPlaylist);
        requestLyrics();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        // Without arguments nothing is stored, so onTrackListLoaded treats init_play as true.
        if (arguments != null) {
            pendingParams.put("init_play", arguments.getBoolean("init_play"));
            String expandState = PlaylistActivity.expandState;
            // Unless the playlist screen asked for the expanded state, init_expand false jumps the
            // motion layout to its end, the collapsed state, and tags the main panel "CONTRACT" to
            // match.
            if ((expandState == null || !expandState.equals("EXPAND")) && Boolean.FALSE.equals(getArguments().getBoolean("init_expand"))) {
                expandLayout.setProgress(1.0F);
                expandLayout.transitionToEnd();
                mainPanel.setTag("CONTRACT");
                userSession.setCollapsed(Boolean.TRUE);
                titleText.setSelected(true);
                subtitleText.setSelected(true);
            }
            // consumeExpandState also clears expandRequested here, so setupLayout's later check
            // sees only the panel tag.
            if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") && consumeExpandState()) {
                expandLayout.setBackgroundColor(activity.getColor(R.color.check_change_warning_text));
            }
        }
        // The lists are bound and the layout, buttons and controls wired before loadTrackData,
        // whose observer ends in bindTrack and touches these views; any failure is rethrown
        // unchecked.
        try {
            if (lyricList != null) {
                setLyricLists(lyricLines, lyricLineSet);
                lyricList.addOnScrollListener(new ScrollListener(7, this));
            }
            setupLayout();
            setupPlaybackButtons();
            setupControls();
            loadTrackData(true);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears both seek bars and every line's passed flag, and sets activeLyricIndex to -1 so the
     * current line is shown again on the next sync. With restartUpdates the PositionUpdater is
     * replaced by a fresh one posted at once.
     */
    public final void resetProgress(boolean restartUpdates) {
        seekBar.setProgress(0);
        miniSeekBar.setProgress(0);
        activeLyricIndex = -1;
        for (int i = 0; i < lyricLines.size(); i++) {
            lyricLines.get(i).passed = false;
        }
        updateSeekBar();
        if (restartUpdates) {
            if (positionUpdater != null) uiHandler.removeCallbacks(positionUpdater);
            uiHandler.postDelayed(positionUpdater = new PositionUpdater(12, this), 0L);
        }
    }

    public final void scrollToLyric(boolean smooth) {
        // Nothing scrolls while paused, with no tracked line, or in layouts without a lyric list.
        if (lyricIndex <= -1 || !playing || lyricList == null) return;

        String position = settingsMap.get("LYRIC_SCROLL_POSITION");
        Objects.requireNonNull(position);

        // TOP puts the line at the top edge; CENTER smooth-scrolls only when asked and
        // scrollOffset is 0, and jumps otherwise. Any other value leaves the list where it is.
        switch (position) {
            case "TOP":
                LinearLayoutManager topManager = (LinearLayoutManager) lyricList.getLayoutManager();
                if (topManager != null) topManager.scrollToPositionWithOffset(lyricIndex, 0);
                break;
            case "CENTER":
                if (smooth && scrollOffset == 0) {
                    RecyclerView.LayoutManager layoutManager = lyricList.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    layoutManager.smoothScrollToPosition(lyricList, null, lyricIndex);
                } else {
                    lyricList.scrollToPosition(lyricIndex);
                }
                break;
        }
    }

    public final void reportPlayback() {
        if (currentAlbum == null || currentTrack == null) return;

        MusicService service = musicService;
        if (service == null) return;

        // The playlist screens get a progress percentage only when online and the album shows
        // progress. Example: attemptCount 45 over totalDuration 180 gives round(25.0) = 25.
        if (AppUtils.isNetworkAvailable(activity)) {
            int position = service.attemptCount;
            Album album = currentAlbum;
            if (album.showProgress) {
                MainActivity container = mainActivity;
                if (container != null) {
                    container.refreshPlaylistFragments(
                            currentTrack.albumNo,
                            album.cardNo,
                            album.title,
                            Math.round(position * 100.0F / album.totalDuration),
                            position
                    );
                }
            }
        }

        AccountManager viewModel = playerViewModel;
        Activity context = activity;
        PlaybackInfo currentSong = currentTrack;
        String currentLanguage = languageCode;

        // Resumable tracks add a history entry with an integer percentage, for example
        // attemptCount 30 and duration 120 give 25; the list is created on first use.
        if (currentSong.resumable) {
            if (UserPrefs.getInstance().playlist == null) {
                UserPrefs.getInstance().playlist = new ArrayList<>();
            }
            UserPrefs.getInstance().playlist.add(new PlayHistoryEntry(
                    currentSong.albumNo,
                    currentSong.cardNo,
                    service.attemptCount * 100 / currentSong.duration,
                    currentSong.title
            ));
        }

        // A play log is written only when failureCount is not 0: online it is sent through the
        // view model with fixed codec and bitrate fields and its observer kept on the service,
        // offline it is stored in the local database by a blocking write.
        if (service.failureCount != 0) {
            if (AppUtils.isNetworkAvailable(context)) {
                Single single = viewModel.logPlay(AppUtils.getAppVersion(context), DeviceUtils.getDeviceModel(context),
                        currentSong.albumNo, currentSong.cardNo, "ahl", "320k", currentLanguage,
                        service.failureCount, service.attemptCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultObserver resultObserver = new ResultObserver(5, service);
                single.subscribe(resultObserver);
                service.logObserver = resultObserver;
                return;
            }
            // offline: store the play log locally
            DaoHolder dao = AppController.instance.database.logCardPlayDao();
            LogCardPlay logCardPlay = new LogCardPlay(
                    PrefsWriter.getUserNo(),
                    currentSong.cardNo,
                    currentSong.language,
                    AppUtils.getAppVersion(context),
                    DeviceUtils.getDeviceModel(context),
                    service.failureCount,
                    service.attemptCount
            );
            DatabaseAction action = new DatabaseAction(3, dao, logCardPlay);
            RoomHelper.performBlocking(dao.database, false, true, action);
        }
    }

    public final void clearInitPlay() {
        pendingParams.put("init_play", Boolean.FALSE);
    }

    public final void startPlaybackForegroundServiceIfNeeded() {
        // A service object is created by the subclass on first use; the intent is sent only when
        // one exists and the fragment is still added, since requireContext needs an attached
        // fragment.
        if (musicService == null) musicService = createMusicService();
        if (musicService == null || !isAdded()) return;
        try {
            Context context = requireContext();
            int startMode = MusicService.startMode;
            Intent intent = new Intent(context, MusicService.class);
            intent.setAction("io.zenderen.zenderen.action.START_PLAYBACK_SERVICE");
            // From API 26 the service is started as a foreground service, below that with startService;
            // failures are only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception exception) {
            Log.w("TAG_ZENDEREN", "startPlaybackForegroundServiceIfNeeded: " + exception.getMessage());
        }
    }

    public final void pausePlayers() {
        // The position updater is removed before both players stop, so no further progress ticks
        // run while paused.
        uiHandler.removeCallbacks(positionUpdater);
        if (primaryPlayer != null) ((Player) primaryPlayer).setPlayWhenReady(false);
        if (secondaryPlayer != null) ((Player) secondaryPlayer).setPlayWhenReady(false);
    }

    public final void toggleTranslation(boolean enabled, boolean updateState) {
        // The translation flag on every line changes when enabling, or when disabling with
        // updateState; disabling without it only restyles the button.
        if (enabled || updateState) {
            Iterator<LyricLine> it = lyricLineSet.iterator();
            while (it.hasNext()) it.next().showTranslation = enabled;
        }
        if (enabled) {
            likeButtonPanel.setBackgroundResource(R.drawable.base_player_panel_like_button_panel);
            AppUtils.applyTint(activity, likeIcon);
        } else {
            likeButtonPanel.setBackgroundResource(R.drawable.base_player_panel_like_button_panel_2);
            // With colorFilterEnabled the icon keeps its own colours; otherwise it is tinted with
            // the inactive colour.
            if (colorFilterEnabled) likeIcon.clearColorFilter();
            else likeIcon.setColorFilter(new PorterDuffColorFilter(activity.getColor(R.color.base_player_panel_like_icon), PorterDuff.Mode.SRC_IN));
        }
        // The whole list is redrawn because the translation flag can change on every line.
        lyricAdapter.notifyDataSetChanged();
    }

    public final void updateProgress(boolean force, long positionMs) {
        if (!playing || !lyricSearchComplete) return;
        // Percentage of the primary player's duration: 30000 ms of 120000 ms gives 25.
        int progressPercent = (int) (positionMs * 100L / primaryPlayer.getDuration());
        if (!userSeeking) {
            seekBar.setProgress(progressPercent);
            miniSeekBar.setProgress(progressPercent);
            positionText.setText(AppUtils.formatTime((int) (positionMs / 1000L), "MSS"));
        }
        // force seeks both players to the same position, as applySeek and switchTrack do.
        if (force) {
            ((Player) primaryPlayer).seekTo(positionMs);
            ((Player) secondaryPlayer).seekTo(positionMs);
        }
        // The two players drift apart while playing; more than 100 ms between them triggers a
        // resync through appController.
        if (Math.abs(primaryPlayer.getCurrentPosition() - secondaryPlayer.getCurrentPosition()) > 100L) {
            RoomHelper.syncPlayers(appController);
        }
        // Lyrics follow only while the primary player is actually playing.
        if (((Player) primaryPlayer).isPlaying()) syncLyrics(force, positionMs);
    }

    @Override
    public final void onBackPressed() {
        // motion_start is the expanded state (expandPlayer transitions to it), so back collapses
        // an expanded panel and otherwise does nothing here.
        if (expandLayout.getCurrentState() == R.id.motion_start) {
            expandLayout.transitionToEnd();
        }
    }

    public final void showLyric(int position) {
        // AUDIO types mark every line up to position as passed and let the subclass restyle; an
        // out-of-range position is ignored. VOICE and STORY index lyricLines with position
        // directly, so it must be a valid line there, and empty lines leave the current text.
        String currentTimingMode = settingsMap.get("PLAYER_TYPE");
        Objects.requireNonNull(currentTimingMode);
        switch (currentTimingMode) {
            case "AUDIO_ONLINE":
            case "AUDIO_OFFLINE":
                if (position > -1 && position <= lyricLines.size() - 1) {
                    int i = 0;
                    while (i < lyricLines.size()) {
                        lyricLines.get(i).passed = i <= position;
                        i++;
                    }
                    updateSeekBar();
                    return;
                }
                return;
            case "VOICE":
                if (lyricLines.get(position).text.isEmpty()) return;
                lyricText.setText(lyricLines.get(position).text);
                if (useFadeAnimation) {
                    YoYo.with(Techniques.FadeIn).duration(500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(lyricText);
                    // The label icon fades in with the text only when the first line asks for it.
                    if (lyricLines.get(0).showIcon) {
                        YoYo.with(Techniques.FadeIn).duration(500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(fadeLabelIcon);
                        return;
                    }
                    return;
                }
                return;
            case "STORY":
                // STORY hides the text before the check, so an empty line leaves nothing visible
                // until the next line.
                lyricText.setAlpha(0f);
                if (lyricLines.get(position).text.isEmpty()) return;
                lyricText.setText(lyricLines.get(position).text);
                YoYo.with(Techniques.FadeIn).duration(500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new DefaultAnimatorListener()).playOn(lyricText);
                return;
            default:
                return;
        }
    }

    public final void onTrackListLoaded(boolean refreshing) {
        MusicService service = musicService;
        // Play counters on the service restart for the new list.
        if (service != null) {
            service.failureCount = 0;
            service.attemptCount = 0;
        }
        AppUtils.collectNames(trackList);
        // The card moves to the front of the member's played list, which is saved comma-separated.
        // Example: [5, 3, 9] playing 3 becomes [3, 5, 9], saved as "3,5,9"; remove(Integer)
        // removes by value, not by position.
        if (currentAlbum != null) {
            int cardNo = currentAlbum.cardNo;
            int memberNo = UserPrefs.getInstance().getMemberNo();
            ArrayList playedCards = AppPreferences.getInstance().getPlayedCards(memberNo);
            playedCards.remove(Integer.valueOf(cardNo));
            playedCards.add(0, Integer.valueOf(cardNo));
            String key = "LIST_PLAYED_CARD_NO_" + memberNo;
            StringBuilder cards = new StringBuilder();
            for (int i = 0; i < playedCards.size(); i++) {
                if (i > 0) cards.append(",");
                cards.append(playedCards.get(i));
            }
            AppPreferences.prefs.edit().putString(key, cards.toString()).apply();
        }
        Boolean defaultPlay = Boolean.TRUE;
        // On a refresh the queues are rebuilt and the track bound with a reload only when
        // preparePlayers succeeds; otherwise the track is bound without moving the players.
        // init_play defaults to true in both.
        if (refreshing) {
            if (preparePlayers()) bindTrack(true, Boolean.TRUE.equals(pendingParams.getOrDefault("init_play", defaultPlay)));
        } else {
            Boolean playFlag = defaultPlay;
            bindTrack(false, Boolean.TRUE.equals(pendingParams.getOrDefault("init_play", playFlag)));
        }
        pendingParams.remove("init_play");
    }

    public final void setBuffering(boolean buffering, boolean enabled) {
        // The spinner shows while buffering; enabled separately allows or blocks dragging the seek
        // bar.
        loadingBar.setVisibility(buffering ? View.VISIBLE : View.GONE);
        seekBar.setEnabled(enabled);
    }

    public final void updatePlayState(boolean animate) {
        // The play/pause icon is optional as in setupPlaybackButtons: the voice and story panels have none.
        if (playPauseIcon != null) {
            if (Objects.equals(settingsMap.get("THEME_WHITE"), "Y")) {
                playPauseIcon.setImageResource(animate ? R.drawable.base_player_panel_play_pause_icon_3 : R.drawable.base_player_panel_play_pause_icon_4);
            } else {
                playPauseIcon.setImageResource(animate ? R.drawable.base_player_panel_play_pause_icon : R.drawable.base_player_panel_play_pause_icon_2);
            }
        }
        // The argument is the playing state: true shows the pause-style images and false the
        // play-style ones, and open playlist or fullscreen screens receive the same state through
        // EventBus.
        playButton.setImageResource(animate ? R.drawable.view_state_update_task_play_button : R.drawable.view_state_update_task_play_button_2);
        if (PlaylistActivity.isInForeground || FullscreenAudioPlayerActivity.isActive) {
            EventBus.getDefault().post(new PlayStateEvent(animate));
        }
    }

    public final void replacePlaylist(ArrayList updatedTracks, int fromPosition, int toPosition) {
        ((Player) primaryPlayer).moveMediaItem(fromPosition - 1, toPosition - 1);
        if (secondaryPlayer != null) ((Player) secondaryPlayer).moveMediaItem(fromPosition - 1, toPosition - 1);
        trackList.clear();
        trackList.addAll(updatedTracks);
    }

    public final void onPlayerConfigChanged() {
        // The active player gets renderConfig with audio-focus handling and the other without it,
        // the matching appController player is told which kind is active and the other
        // appController player is silenced. The notification and media session follow the active
        // player, and only its listener stays attached.
        if (UserPrefs.getInstance().isFirstRun) {
            ExoPlayer playerMain = primaryPlayer, playerSub = secondaryPlayer;
            playerMain.setAudioAttributes(renderConfig, true);
            playerSub.setAudioAttributes(renderConfig, false);
            RoomHelper.activatePlayer(appController, "exoPlayer", currentTrack.musicMode);
            appController.videoPlayer.setVolume(0.0f);
            if (notificationHelper != null) {
                startPlaybackForegroundServiceIfNeeded();
                notificationHelper.setPlayer(primaryPlayer);
                RoomHelper.updateNotification(appController, "exoPlayer", AppUtils.formatTitle(currentTrack.title, false), currentTrack.subtitle);
                if (playerAttachListener != null) {
                    playerAttachListener.setPlayer(primaryPlayer);
                }
            }
            if (!primaryAttached) {
                primaryPlayer.addListener(primaryListener);
            }
            primaryAttached = true;
            secondaryPlayer.removeListener(secondaryListener);
            primaryActive = false;
        } else {
            ExoPlayer playerMain = primaryPlayer, playerSub = secondaryPlayer;
            playerMain.setAudioAttributes(renderConfig, false);
            playerSub.setAudioAttributes(renderConfig, true);
            RoomHelper.activatePlayer(appController, "instPlayer", currentTrack.musicMode);
            appController.musicPlayer.setVolume(0.0f);
            if (notificationHelper != null) {
                startPlaybackForegroundServiceIfNeeded();
                notificationHelper.setPlayer(secondaryPlayer);
                RoomHelper.updateNotification(appController, "instPlayer", AppUtils.formatTitle(currentTrack.title, true), currentTrack.subtitle);
                if (playerAttachListener != null) {
                    playerAttachListener.setPlayer(secondaryPlayer);
                }
            }
            primaryPlayer.removeListener(primaryListener);
            primaryAttached = false;
            if (!primaryActive) {
                secondaryPlayer.addListener(secondaryListener);
            }
            primaryActive = true;
        }
    }

    public final void updateRepeatMode() {
        // A missing USE_REPEAT key still applies repeat; only "N" skips it.
        if (Objects.equals(settingsMap.get("USE_REPEAT"), "N")) {
            return;
        }
        // repeatMode 0, 1 and 2 choose the icon; the same value is applied to both players.
        switch (UserPrefs.getInstance().repeatMode) {
            case 0:
                repeatButton.setImageDrawable(activity.getDrawable(Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? R.drawable.base_player_panel_repeat_button_5 : R.drawable.base_player_panel_repeat_button_2));
                break;
            case 1:
                repeatButton.setImageDrawable(activity.getDrawable(Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? R.drawable.base_player_panel_repeat_button_6 : R.drawable.base_player_panel_repeat_button_3));
                break;
            case 2:
                repeatButton.setImageDrawable(activity.getDrawable(Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? R.drawable.base_player_panel_repeat_button_4 : R.drawable.base_player_panel_repeat_button));
                break;
        }
        // Media3 reads 0, 1 and 2 as REPEAT_MODE_OFF, ONE and ALL, applied to both queues so they
        // advance together.
        primaryPlayer.setRepeatMode(UserPrefs.getInstance().repeatMode);
        secondaryPlayer.setRepeatMode(UserPrefs.getInstance().repeatMode);
    }

    public final void updateShuffleMode() {
        // As with repeat, only "N" disables shuffle; the same flag is applied to both queues so
        // they stay in step.
        if (Objects.equals(settingsMap.get("USE_SHUFFLE"), "N")) {
            return;
        }
        AppCompatImageView imageView = shuffleButton;
        Context context = activity;
        imageView.setImageDrawable(context.getDrawable(UserPrefs.getInstance().shuffleEnabled
                ? (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? R.drawable.base_player_panel_equals_4 : R.drawable.base_player_panel_equals_2)
                : (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") ? R.drawable.base_player_panel_equals_3 : R.drawable.base_player_panel_equals)));
        primaryPlayer.setShuffleModeEnabled(UserPrefs.getInstance().shuffleEnabled);
        secondaryPlayer.setShuffleModeEnabled(UserPrefs.getInstance().shuffleEnabled);
    }

    public final void setColorIconVisible(boolean visible) {
        // The tint colour follows the white theme; visibility uses INVISIBLE so the icon keeps its
        // space in the layout.
        colorIcon.setColorFilter(
                new PorterDuffColorFilter(
                        activity.getColor(
                                Objects.equals(settingsMap.get("THEME_WHITE"), "Y") ? R.color.click_item_layout_2 : R.color.dispatch_task_inactive_color),
                        PorterDuff.Mode.SRC_IN));
        colorIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void expandPlayer() {
        // The flag is set before the transition so consumeExpandState reports expansion even
        // before the panel's tag changes; the seek bars then catch up with the current position.
        expandRequested = true;
        expandLayout.transitionToStart();
        if (primaryPlayer != null) updateProgress(false, (int) primaryPlayer.getCurrentPosition());
    }

    public final String findTouchedArea(MotionEvent motionEvent) {
        HashMap<String, View> viewMap = new HashMap<>();
        viewMap.put("INFO", infoBlock);
        viewMap.put("CARD", cardPanel);
        // The main panel is a target only while expanded. HashMap order is not fixed, so if areas
        // overlap, which key wins is not defined.
        if (mainPanel.getTag().equals("EXPAND")) viewMap.put("MAIN", mainPanel);
        for (Map.Entry<String, View> entry : viewMap.entrySet()) {
            View targetView = entry.getValue();
            Rect frameRect = new Rect();
            targetView.getGlobalVisibleRect(frameRect);
            // Each visible rectangle is grown by the view's padding on every side before the raw
            // touch point is tested; no hit returns an empty string.
            frameRect.left -= targetView.getPaddingLeft();
            frameRect.top -= targetView.getPaddingTop();
            frameRect.right += targetView.getPaddingRight();
            frameRect.bottom += targetView.getPaddingBottom();
            if (frameRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                return entry.getKey();
            }
        }
        return "";
    }

    public final int findLyricIndex(long position) {
        // Returns 0 until the first line ends, the last index after the last line ends, otherwise
        // the first line whose end is at or after the position with the previous end at or before
        // it, and -1 for an empty list.
        int index = lyricLines.size();
        if (index > 0) {
            lyricSearchComplete = false;
            if (lyricLines.get(0).endTime >= position) {
                index = 0;
            } else if (lyricLines.get(index - 1).endTime >= position) {
                index = 1;
                while (true) {
                    if (index >= lyricLines.size()) {
                        index = -1;
                        break;
                    } else if (position >= lyricLines.get(index - 1).endTime && position <= lyricLines.get(index).endTime) {
                        break;
                    } else {
                        index++;
                    }
                }
            } else {
                index = index - 1;
            }
            lyricSearchComplete = true;
        } else {
            index = -1;
        }
        return index;
    }

    public final void syncLyrics(boolean reset, long positionMs) {
        // Nothing to track without lines, so lyricIndex stays where it is.
        if (lyricLines.isEmpty()) {
            return;
        }
        // VOICE relocates its line after a reset to -1 and allows the next fade-out.
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") && lyricIndex == -1) {
            lyricIndex = findLyricIndex(positionMs);
            lyricAnimating = false;
        }
        if (activeLyricIndex != lyricIndex && lyricIndex > -1) {
            if (positionMs >= lyricLines.get(lyricIndex).startTime && positionMs <= lyricLines.get(lyricIndex).endTime) {
                activeLyricIndex = lyricIndex;
                showLyric(activeLyricIndex);
                String currentTimingMode = settingsMap.get("PLAYER_TYPE");
                Objects.requireNonNull(currentTimingMode);
                switch (currentTimingMode) {
                    case "AUDIO_ONLINE":
                        if (lyricsAvailable) {
                            scrollToLyric(activeLyricIndex != -1 && !reset);
                        }
                        break;
                    case "AUDIO_OFFLINE":
                        scrollToLyric(activeLyricIndex != -1 && !reset);
                        break;
                }
            } else if (positionMs >= lyricLines.get(lyricLines.size() - 1).endTime) {
                lyricIndex = lyricLines.size() - 1;
                String currentTimingMode = settingsMap.get("PLAYER_TYPE");
                Objects.requireNonNull(currentTimingMode);
                switch (currentTimingMode) {
                    case "AUDIO_ONLINE":
                        activeLyricIndex = lyricIndex;
                        showLyric(activeLyricIndex);
                        if (lyricsAvailable) {
                            scrollToLyric(activeLyricIndex != -1 && !reset);
                        }
                        break;
                    case "AUDIO_OFFLINE":
                        activeLyricIndex = lyricIndex;
                        showLyric(activeLyricIndex);
                        scrollToLyric(activeLyricIndex != -1 && !reset);
                        break;
                    case "STORY":
                        activeLyricIndex = -1;
                        lyricText.setAlpha(0f);
                        break;
                    case "VOICE":
                        lyricAnimating = false;
                        activeLyricIndex = -1;
                        lyricText.setAlpha(0f);
                        break;
                }
            }
        }
        // Once the tracked line has ended, STORY and VOICE fade it out (VOICE once per line
        // through lyricAnimating, or hide at once when empty), then the index moves one line
        // forward, never past the last.
        if (lyricIndex > -1 && positionMs > lyricLines.get(lyricIndex).endTime) {
            String currentTimingMode = settingsMap.get("PLAYER_TYPE");
            Objects.requireNonNull(currentTimingMode);
            switch (currentTimingMode) {
                case "STORY":
                    if (!lyricLines.get(lyricIndex).text.isEmpty()) {
                        YoYo.with(Techniques.FadeOut).duration(500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FadeOutAnimatorListener(this, 0)).playOn(lyricText);
                    } else {
                        lyricText.setAlpha(0f);
                    }
                    break;
                case "VOICE":
                    if (!lyricLines.get(lyricIndex).text.isEmpty() && !lyricAnimating) {
                        if (useFadeAnimation) {
                            YoYo.with(Techniques.FadeOut).duration(500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FadeOutAnimatorListener(this, 1)).playOn(lyricText);
                        }
                        lyricAnimating = true;
                    } else {
                        lyricText.setAlpha(0f);
                        fadeLabelIcon.setAlpha(0f);
                    }
                    break;
            }
            if (lyricIndex < lyricLines.size() - 1) {
                lyricIndex++;
                if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE")) {
                    lyricAnimating = false;
                }
            }
        }
    }

    public final void setupControls() {
        // Controls used by every player type are wired here; the AUDIO_ONLINE block adds the lyric
        // tools, and the speed label shows "X" with the stored lyric size.
        coverView.setOnClickListener(new ViewClickHandler(this, 2));
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "AUDIO_ONLINE")) {
            speedLabel.setText("X" + UserPrefs.getInstance().getLyricSize());
            prevPanel.setOnClickListener(new ViewClickHandler(this, 7));
            likeButtonPanel.setOnClickListener(new ViewClickHandler(this, 8));
            autoScrollPanel.setOnClickListener(new ViewClickHandler(this, 9));
            nextPanel.setOnClickListener(new ViewClickHandler(this, 10));
            rewindButton.setOnClickListener(new ViewClickHandler(this, 11));
            speedButton.setOnClickListener(new ViewClickHandler(this, 12));
        }
        infoButtonGroup.setOnClickListener(new ViewClickHandler(this, 13));
        if (Objects.equals(settingsMap.get("SUPPORT_SUBMEDIA"), "Y")) {
            submediaSwitch.setOnClickListener(new ViewClickHandler(this, 14));
            // The switch starts checked; bindTrack later sets it to match the active player.
            submediaSwitch.setChecked(true);
        }
        if (autoScrollIcon != null) {
            if (lyricsAvailable) {
                AppUtils.applyTint(activity, autoScrollIcon);
                autoScrollPanel.setBackgroundResource(R.drawable.base_player_panel_like_button_panel);
            } else {
                autoScrollIcon.clearColorFilter();
                autoScrollPanel.setBackgroundResource(R.drawable.base_player_panel_like_button_panel_2);
            }
        }
        // The voice and story layouts have no play/pause icon or playlist button of their own.
        if (playPauseIcon != null) playPauseIcon.setOnClickListener(new ViewClickHandler(this, 15));
        likeButton.setOnClickListener(new ViewClickHandler(this, 3));
        downloadButton.setOnClickListener(new ViewClickHandler(this, 4));
        likeButton.setImageDrawable(activity.getDrawable(Objects.equals(settingsMap.get("THEME_WHITE"), "Y") ? R.drawable.base_player_panel_like_button_2 : R.drawable.base_player_panel_like_button));
        downloadButton.setImageDrawable(activity.getDrawable(Objects.equals(settingsMap.get("THEME_WHITE"), "Y") ? R.drawable.base_player_panel_download_button_2 : R.drawable.base_player_panel_download_button));
        AppCompatImageButton view = repeatButton;
        if (view != null) view.setOnClickListener(new ViewClickHandler(this, 5));
        AppCompatImageView view2 = shuffleButton;
        if (view2 != null) view2.setOnClickListener(new ViewClickHandler(this, 6));
        // Seek bar drags are handled by PlayerSeekListener; the colour icon starts as
        // appController reports.
        seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(1, this));
        setColorIconVisible(appController.showColorIcon);
    }

    public final void setupPlaybackButtons() {
        // Previous, next and play are required views in every layout using this panel; only
        // menuButton may be absent.
        playButton.setOnClickListener(new ViewClickHandler(this, 20));
        nextButton.setOnClickListener(new ViewClickHandler(this, 0));
        prevButton.setOnClickListener(new ViewClickHandler(this, 21));
        // The playlist button is optional like the repeat and shuffle buttons: the offline player's
        // layout has none (its four buttons are play, previous, next and repeat).
        if (menuButton != null) menuButton.setOnClickListener(new ViewClickHandler(this, 1));
        miniSeekBar.setOnTouchListener(new ConsumeTouchListener(2));
    }

    public final void setupLayout() {
        // The VOICE background is applied only when expansion is reported and init_play was
        // explicitly false; consumeExpandState clears the expand request here as well.
        if (Objects.equals(settingsMap.get("PLAYER_TYPE"), "VOICE") && consumeExpandState() && Boolean.FALSE.equals(pendingParams.getOrDefault("init_play", Boolean.TRUE))) {
            expandLayout.setBackgroundColor(activity.getColor(R.color.check_change_warning_text));
        }
        expandLayout.setOnTouchListener(new TouchListener(0, this));
        expandLayout.setTransitionListener(new TextChangeListener(18, this));
        if (Objects.equals(settingsMap.get("USE_MYALBUM"), "Y")) {
            myAlbumButton.setOnClickListener(new ViewClickHandler(this, 16));
        }
        if (Objects.equals(settingsMap.get("USE_MOVE_SWIPER"), "Y")) {
            moveSwiperButton.setOnClickListener(new ViewClickHandler(this, 17));
        }
        cardPanel.setOnClickListener(new ViewClickHandler(this, 18));
        collapseButton.setOnClickListener(new ViewClickHandler(this, 19));
    }

    public final boolean preparePlayers() {
        // Reuse without rebuilding requires both players, shuffle on and a pending reset; the
        // reset flag is cleared on every path.
        if (primaryPlayer != null && secondaryPlayer != null && UserPrefs.getInstance().shuffleEnabled && pendingReset) {
            pendingReset = false;
            return true;
        }
        pendingReset = false;
        // Players, media session, service and notification helper are created only when both
        // players are missing, so repeated calls reuse them.
        if (primaryPlayer == null && secondaryPlayer == null) {
            appController.initPlayers();
            primaryPlayer = appController.createPlayer(10001);
            player = primaryPlayer;
            secondaryPlayer = appController.createPlayer(10002);
            playerAttachListener = appController.mediaSession;
            if (musicService == null) musicService = createMusicService();
            notificationHelper = RoomHelper.createSessionHelper(appController, notificationHelper, musicService);
        }
        // Listeners are made once and reused; onPlayerConfigChanged attaches them.
        if (primaryListener == null) primaryListener = new PlayerEventListener(this, 0);
        if (secondaryListener == null) secondaryListener = new PlayerEventListener(this, 1);
        // Offline: the library is refreshed in the background, each queue is built from
        // currentPlaylist alone and trackList shrinks to the current track.
        if (!preferNetwork) {
            Disposable disposable = libraryViewModel.refreshTracks().subscribe(new ActionConsumer(29));
            disposables.add(disposable);
            ArrayList playlistContent = new ArrayList<>(Collections.singletonList(currentPlaylist));
            primaryTracks = playlistBuilder.build(MediaHelper.getCache(activity), MediaHelper.getDataSourceFactory(activity), playlistContent);
            ArrayList playlistContent2 = new ArrayList<>(Collections.singletonList(currentPlaylist));
            secondaryTracks = playlistBuilder.build(MediaHelper.getCache(activity), MediaHelper.getDataSourceFactory(activity), playlistContent2);
            primaryPlayer.setMediaSources(primaryTracks, 0, 0L);
            secondaryPlayer.setMediaSources(secondaryTracks, 0, 0L);
            trackList.clear();
            trackList.add(currentTrack);
        } else {
            // 1 when the primary queue and trackList differ in size, meaning the queues no longer
            // match the list and must be rebuilt.
            int indexMax = primaryTracks.size() != trackList.size() ? 1 : 0;
            // Without a current track from the view model nothing is prepared and the caller skips
            // binding.
            if ((currentTrack = (PlaybackInfo) libraryViewModel.getCurrentTrack().getValue()) == null) return false;
            int currentIndex = -1;
            for (int i = 0; i < trackList.size(); i++) {
                if (trackList.get(i).id == currentTrack.id) {
                    currentIndex = i;
                }
            }
            // Matching sizes with shuffle on only seek both players to the current index;
            // otherwise both queues are rebuilt from the track list.
            if (indexMax == 0 && UserPrefs.getInstance().shuffleEnabled) {
                ((Player) primaryPlayer).seekTo(currentIndex, 0L);
                ((Player) secondaryPlayer).seekTo(currentIndex, 0L);
            } else {
                primaryTracks = AppUtils.createMediaSources("MEDIA", MediaHelper.getDownloadManager(activity), MediaHelper.getDataSourceFactory(activity), trackList);
                secondaryTracks = AppUtils.createMediaSources("INST", MediaHelper.getDownloadManager(activity), MediaHelper.getDataSourceFactory(activity), trackList);
                primaryPlayer.setMediaSources(primaryTracks, currentIndex, 0L);
                secondaryPlayer.setMediaSources(secondaryTracks, currentIndex, 0L);
            }
        }
        // Repeat and shuffle are applied before prepare so both new queues start with the user's
        // modes.
        updateRepeatMode();
        updateShuffleMode();
        primaryPlayer.prepare();
        secondaryPlayer.prepare();
        return true;
    }

    /**
     * Hooks each concrete panel supplies: lyric view and seek bar refresh, listener registration,
     * list binding, track info display, the data requests that answer through PlayerStateUpdater
     * or PlayerListUpdater, view model creation and the music service.
     */
    public abstract void updateLyricsView();

    public abstract void updateSeekBar();

    public abstract void registerListener(PlaybackListener listener);

    public abstract void setLyricLists(ArrayList lines, ArrayList translatedLines);

    public abstract void onSongEnded();

    public abstract void onAttachView(View view);

    public abstract void bindTrackInfo(PlaybackInfo track, Playlist playlist);

    public abstract void fetchLyricPage(int cardNo, int contentNo, PlayerStateUpdater callback);

    public abstract void fetchTracksPage(int cardNo, PlayerStateUpdater callback);

    public abstract void fetchSongInfo(int cardNo, int contentNo, String language, PlayerListUpdater callback);

    public abstract void fetchVoiceInfo(int contentNo, String language, PlayerListUpdater callback);

    public abstract Object createInstance(Class modelClass);

    public abstract MusicService createMusicService();

    /** setBuffering under the name the track callbacks use. */
    public final void setLoadingState(boolean buffering, boolean enabled) {
        setBuffering(buffering, enabled);
    }

    /** scrollToLyric under the name the list and click callbacks use. */
    public final void scrollLyricsToCurrent(boolean smooth) {
        scrollToLyric(smooth);
    }

    /** syncLyrics for a position the list callbacks read from the player as an int. */
    public final void syncLyricHighlight(boolean reset, int positionMs) {
        syncLyrics(reset, positionMs);
    }

    /** showLyric under the name the caption callback uses. */
    public final void highlightLyricLine(int position) {
        showLyric(position);
    }

    /** applySeek under the names the seek bar and the skip buttons use. */
    public final void seekToPosition(long position) {
        applySeek(position);
    }

    /**
     * Same as seekToPosition: moves lyrics, seek bars and both players to position.
     */
    public final void seekTo(long position) {
        applySeek(position);
    }

    /**
     * Called when the player's play-when-ready flag changes: records whether it plays, which the
     * position and lyric updates check, and switches the play/pause icons.
     */
    public final void setPlayingIcons(boolean isPlaying) {
        playing = isPlaying;
        updatePlayState(isPlaying);
    }

    /** The play/pause buttons start playback through this when the player is not running. */
    public final void updateShareState() {
        startPlayback();
    }

    /** The play/pause buttons pause through this while the player runs; the web link also pauses first. */
    public final void openPlayerSettings() {
        stopPlayback();
    }

    /** A tap on the collapsed card or info row expands the panel. */
    public final void onSeekStarted() {
        expandPlayer();
    }

    /** toggleTranslation under the name the translation button and list callbacks use. */
    public final void setFavorite(boolean enabled, boolean updateState) {
        toggleTranslation(enabled, updateState);
    }

    /**
     * Alias of startPlaybackForegroundServiceIfNeeded for callers outside the panel.
     */
    public final void startPlaybackService() {
        startPlaybackForegroundServiceIfNeeded();
    }

    /** Called on the panel after the member logs out: playback stops, as after a library reset. */
    public final void refreshPlayer() {
        stopPlayback();
    }

    /** The sleep timer shows its icon through this once it starts. */
    public final void updateAppearance(boolean visible) {
        setColorIconVisible(visible);
    }

    /** Leaving the offline list pauses both players. */
    public final void stopPlayers() {
        pausePlayers();
    }

    /** Stops the position updates when the panel's item is replaced. */
    public final void stopHandler() {
        if (positionUpdater != null) uiHandler.removeCallbacks(positionUpdater);
    }

    /** A new card of the same player type: the track data is loaded again from the session detail. */
    public final void loadCardInfo(PlaybackInfo cardInfo) {
        loadTrackData(true);
    }

    /** The track callback records the played card and binds the track once the track is applied. */
    public final void savePlayHistory(boolean refreshing) {
        onTrackListLoaded(refreshing);
    }

    /**
     * True while the fragment is added to an activity.
     */
    public final boolean isActive() {
        return isAdded();
    }

    /**
     * The host activity as the fragment reports it; null once detached.
     */
    public final Activity getHostActivity() {
        return getActivity();
    }

    /** Pauses when the player runs or a stop is forced, otherwise starts playback. */
    public final void togglePlayback(boolean forceStop) {
        if (forceStop || (primaryPlayer != null && ((Player) primaryPlayer).isPlaying())) {
            stopPlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * Closes the panel as a dialog fragment's dismiss does: removes it from its fragment manager,
     * allowing state loss when asked. A panel that is no longer added is left alone.
     */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (!isAdded()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction().remove(this);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
