/*
 * Drives a video player screen that plays a list of cards through a local player and can hand
 * playback over to castPlayer. It shows timed captions either as a scrolling list or as one line
 * over the video, depending on the card's orientation. loadVideo builds the sources and the local
 * player, and initPlayerControls wires the cast player's callbacks. A 200 ms handler loop started
 * by resetProgress feeds updateProgress, which moves the seek bars and the caption highlight.
 * useLocalPlayer picks which player every position, duration, speed and play call goes to, and
 * captionIndex with lastHighlightIndex forms the caption cursor that the highlight, seek and
 * scroll methods share.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.CaptionClickListener;
import adapter.SpeedClickListener;
import adapter.VideoCardAdapter;

import api.ApiResponse;

import callback.ActivityResultHandler;

import cast.CaptionViewFactory;
import cast.CastManager;
import cast.CastSessionListener;
import cast.CastSettings;

import databinding.FragmentPlayerVideoBinding;

import gesture.ControlTouchListener;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;
import io.zenderen.ygxnemoz.common.AppController;
import io.zenderen.ygxnemoz.control.CenterLayoutManager;
import io.reactivex.rxjava3.core.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import listener.ActionClickListener;
import listener.AlbumObserver;
import listener.CaptionObserver;
import listener.ControlClickListener;
import listener.DismissClickListener;
import listener.NavClickListener;
import listener.PlayerEventListener;
import listener.ScrollListener;
import listener.SeekListener;
import listener.ToggleClickListener;
import listener.TransitionListener;

import model.Card;
import model.SubtitleCue;

import o5.i_2;

import o7.p_2;

import observer.ObserveCallback;

import toggle.CaptionCheckListener;

import util.AppUtils;
import util.PlayerUtils;
import util.QueueNavigator;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

import w7.b_2;

/**
 * Registers itself as MainActivity's castSessionListener in O(), and passes itself to every
 * listener object built in onViewCreated.
 */
public class PlayerVideoFragment extends Fragment implements CastSessionListener {
    /**
     * Speed choices shown in the speed sheet, in this order. Each row's SpeedClickListener is
     * given the row's index into this list, and the sheet marks a row by comparing playbackSpeed
     * with these Double values using equals.
     */
    public static final ArrayList<Double> PLAYBACK_SPEEDS = new ArrayList<>(Arrays.asList(0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0));

    public AudioViewModel videoViewModel;
    public AlbumViewModel trackViewModel;
    public CommonViewModel fullscreenViewModel;
    public AppController appController;
    public FragmentPlayerVideoBinding binding;
    public VideoCardAdapter adapter;
    public j_2 player;
    public ArrayList<com.google.android.exoplayer2.source.i_2> mediaSources = new ArrayList<>();
    public int cardNo, albumNo, aspectWidth, aspectHeight;
    public ArrayList<Card> videoCards = new ArrayList<>();
    public Card video;
    public io.reactivex.rxjava3.observers.a_2<ApiResponse> pendingRequest;
    public int currentAlbumNo = 0;
    public TimerTask timerTask;
    public Runnable progressRunnable;
    public float progressFraction = 0.0f;
    public Activity activity;
    public final Rect playHitRect = new Rect();
    public final Rect closeHitRect = new Rect();
    public final Rect minimizeHitRect = new Rect();
    public final Rect fullscreenHitRect = new Rect();
    public final Rect castHitRect = new Rect();
    public final Rect pcViewHitRect = new Rect();
    public final Rect progressHitRect = new Rect();
    public final Rect mainHitRect = new Rect();
    /**
     * isPlaybackReady gates updateProgress; findCaptionIndex clears it while searching and
     * loadCaptions clears it before requesting captions. isOffline is set true only when loadVideo
     * finds no network, and both updateProgress and scrollToCaption require it to be true.
     */
    public boolean isPlaybackReady = true, isFullscreen, isOffline = false, wasPaused;
    /**
     * lastHighlightIndex is the caption last highlighted in the horizontal layout, and -1 after
     * resetProgress. captionIndex is the caption cursor, -1 when nothing matches. scrollState is
     * compared with RecyclerView.SCROLL_STATE_IDLE. contentHeightPx caches a measured height,
     * where 0 means not yet computed.
     */
    public int lastHighlightIndex = -1, captionIndex = 0, scrollState = 0, screenWidthPx, screenHeightPx, contentHeightPx = 0;
    public final Handler handler = new Handler();
    public MainActivity mainActivity;
    public AppCompatImageButton arrowDownButton, fullscreenButton, castButton, pcViewButton;
    public b_2 castContext;
    public i_2 castPlayer;
    public x7.h_2 remoteMediaClient;
    /**
     * currentVideoId starts from CastSettings' caption language and is the value loadCaptions
     * requests and the language sheet marks as selected. castDeviceName stays empty until
     * startCast reads it, and the cast state listener only switches to castPlayer once it is
     * non-empty.
     */
    public String currentVideoId = CastSettings.getInstance().getCaptionLanguage(), castDeviceName = "";
    public final ArrayList<SubtitleCue> captionLines = new ArrayList<>();
    public ArrayList<String> captionTexts = new ArrayList<>();
    public long startPosition = 0;
    /**
     * autoScroll and captionsEnabled start from CastSettings. useLocalPlayer true sends every
     * playback call in this class to player, and false sends it to castPlayer.
     */
    public boolean autoPlay = true, autoScroll = CastSettings.getInstance().autoScroll, useLocalPlayer = true, hasPendingLoad = false, captionsEnabled = CastSettings.getInstance().captionOnScreen;
    public Double playbackSpeed = 1.0;
    public final Timer timer = new Timer();
    /**
     * stopAndReport reports watchSeconds and playedSeconds and then zeroes them.
     * savedCaptionsState is -1 before the first fullscreen switch, then 1 or 0 for the
     * captionsEnabled value saved on entering fullscreen.
     */
    public int watchSeconds = 0, playedSeconds = 0, savedCaptionsState = -1;
    public String pendingFilter = null, language = "", languageTag = "";
    public int pendingIndex = 0;

    public final o_2 permissionLauncher = (o_2) V(new ActivityResultHandler(24, this), new d.i_2());

    @SuppressLint("SetTextI18n")
    public PlayerVideoFragment() {
        new Timer();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreenView(activity, "비디오플레이어", "PlayerVideo");
        binding = FragmentPlayerVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Calls d() on the observer that the last stopAndReport stored, if there is one.
     */
    @Override
    public final void E() {
        Y = true;
        if (pendingRequest != null) {
            pendingRequest.d();
        }
    }

    /**
     * Clears binding first, so the view steps of updateProgress, updatePlayPauseIcons and
     * resetProgress are skipped from then on. When castPlayer was fetched, the CastManager
     * instance is read before its static instance is cleared, and r0() is then called on the
     * manager's cast player and on the castPlayer field.
     */
    @Override
    public final void F() {
        Y = true;
        binding = null;

        if (timerTask != null) {
            timerTask.cancel();
        }

        if (castPlayer != null) {
            CastManager castManager = CastManager.getInstance(activity);
            CastManager.instance = null;
            ((i_2) castManager.castPlayer).r0();
            castPlayer.r0();
        }
    }

    /**
     * Removes the top padding that O() adds and cancels timerTask.
     */
    @Override
    public final void M() {
        Y = true;
        AppUtils.setPadding(binding.motionLayout, 0, 0, 0, 0);
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Re-adds a top padding equal to the status bar height and makes this fragment MainActivity's
     * castSessionListener. It then reports the collapsed state from layoutMain's tag, where any
     * tag other than "EXPAND" counts as collapsed.
     */
    @Override
    public final void O() {
        Y = true;
        AppUtils.setPadding(binding.motionLayout, 0, AppUtils.getStatusBarHeight(activity), 0, 0);
        mainActivity.castSessionListener = this;
        Boolean isCollapsed = !binding.layoutMain.getTag().equals("EXPAND");
        fullscreenViewModel.setPlayerCollapsed(isCollapsed);

        // FLAG_SECURE makes Android treat the window content as secure, which keeps it out of
        // screenshots and off non-secure displays.
        l().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Writes the same keys that onViewCreated reads back when savedInstanceState is non-null. The
     * "card" entry is read only on that path.
     */
    @Override
    public final void P(Bundle outState) {
        outState.putInt("album_no", albumNo);
        outState.putInt("card_no", cardNo);
        outState.putParcelable("card", video);
        outState.putParcelableArrayList("list_video_card", videoCards);
    }

    /**
     * Gets the three view models from the activity's ViewModelProvider, so anything asking the
     * same activity gets the same instances. It then restores album, card and list from the
     * arguments A or from the saved state, wires the views, and starts loadVideo.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        videoViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);
        trackViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AlbumViewModel.class);
        fullscreenViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        appController = ((AppController) activity.getApplication());
        mainActivity = ((MainActivity) activity);
        cardNo = A.getInt("card_no");
        screenWidthPx = AppUtils.getScreenWidth(activity);
        screenHeightPx = AppUtils.getScreenHeight(activity, false);

        // On a fresh start video is not assigned here; only the saved-state path sets it.
        if (savedInstanceState == null) {
            albumNo = A.getInt("album_no");
            cardNo = A.getInt("card_no");
            videoCards = A.getParcelableArrayList("list_video_card");
        } else {
            albumNo = savedInstanceState.getInt("album_no");
            cardNo = savedInstanceState.getInt("card_no");
            videoCards = savedInstanceState.getParcelableArrayList("list_video_card");
            video = savedInstanceState.getParcelable("card");
        }

        // Caption adapter
        binding.recyclerCaption.setLayoutManager(new CenterLayoutManager(binding.recyclerCaption));
        // The adapter is built on the final captionLines list itself, so the caption methods
        // change that list in place rather than replacing it.
        adapter = new VideoCardAdapter(captionLines, this);
        binding.recyclerCaption.setAdapter(adapter);
        binding.recyclerCaption.h(new ScrollListener(this));

        binding.imgAutoScroll.setImageDrawable(ContextCompat.getDrawable(activity, autoScroll ? R.drawable.player_scroll_on : R.drawable.player_scroll_off));

        // Several controls share one listener class and differ only by the integer passed in.
        // ControlClickListener serves caption, auto-scroll and language. NavClickListener serves
        // speed, previous and mini close. ActionClickListener serves play and playlist.
        // ToggleClickListener serves next, mini play and the mini player layout.
        binding.btnCaption.setOnClickListener(new ControlClickListener(this, 0));
        binding.layoutSpeed.setOnClickListener(new NavClickListener(this, 0));
        binding.btnAutoScroll.setOnClickListener(new ControlClickListener(this, 1));
        binding.imgPlay.setOnClickListener(new ActionClickListener(this, 0));
        binding.imgNext.setOnClickListener(new ToggleClickListener(this, 1));
        binding.imgPrev.setOnClickListener(new NavClickListener(this, 1));
        binding.btnLanguage.setOnClickListener(new ControlClickListener(this, 2));
        binding.btnPlaylist.setOnClickListener(new ActionClickListener(this, 1));
        binding.imgMiniPlay.setOnClickListener(new ToggleClickListener(this, 2));
        binding.imgMiniClose.setOnClickListener(new NavClickListener(this, 2));

        // Each seek bar gets its own SeekListener on this fragment, and updateProgress always sets
        // both bars to the same value.
        binding.seekBar.setOnSeekBarChangeListener(new SeekListener(this));
        binding.seekBarMini.setOnSeekBarChangeListener(new SeekListener(this));

        binding.motionLayout.setOnTouchListener(new ControlTouchListener(1, this));
        binding.motionLayout.setTransitionListener(new TransitionListener(this));
        binding.layoutMiniPlayer.setOnClickListener(new ToggleClickListener(this, 0));

        // Uses the startPosition and autoPlay fields, which are 0 and true on a new fragment.
        loadVideo(albumNo, cardNo, startPosition, autoPlay, videoCards);
    }

    /**
     * Acts only while the binding exists and motionLayout sits at progress 0.
     */
    @Override
    public final void onPlayerTransitionDone() {
        if (binding != null && binding.motionLayout.getProgress() == 0.0f) {
            binding.motionLayout.G();
            binding.motionLayout.s(0.0f);
        }
    }

    // Re-syncs the caption list with the current playback position
    public final void syncCaptionsWithPlayer() {
        // Recomputes the cursor from the active player's position. If playback has passed the
        // start of the caption at the cursor, that caption is highlighted; otherwise the one
        // before it is. With the cursor at 0 or -1 no direct highlight is made, and
        // updateCaptionHighlight handles it.
        captionIndex = findCaptionIndex(currentPosition());
        if (autoScroll) {
            scrollToCaption(false);
        }
        if (captionIndex > 0) {
            highlightCaption(currentPosition() > captionLines.get(captionIndex).startTime ? captionIndex : captionIndex - 1, true);
        }
        updateCaptionHighlight(true, currentPosition());
    }

    /**
     * Must run while binding exists. castContext and castPlayer come from the CastManager
     * singleton, and loadVideo calls this only while either field is still null.
     */
    public final void initPlayerControls() {
        w7.a_2.a(activity.getApplicationContext(), binding.mediaRouteButton);

        castContext = (b_2) CastManager.getInstance(activity).castContext;
        castPlayer = (i_2) CastManager.getInstance(activity).castPlayer;

        // The arrow-down, fullscreen, cast and PC view buttons live inside the player view's
        // controller layout, not in the fragment binding.
        View controller = binding.playerView.findViewById(R.id.exo_controller);
        arrowDownButton = controller.findViewById(R.id.imgArrowDown);
        fullscreenButton = controller.findViewById(R.id.imgFullscreen);
        castButton = controller.findViewById(R.id.imgCast);
        pcViewButton = controller.findViewById(R.id.imgPcView);

        castPlayer.i.a(new w_2.c_2() {
            @Override
            public final void P(int playbackState) {
                // On state 3 castPlayer takes over only when the local player is active and
                // startCast has recorded a device name. When castPlayer is already active, the dim
                // overlay is shown fully instead.
                if (playbackState == 3) {
                    if (useLocalPlayer && !castDeviceName.equals("")) {
                        useLocalPlayer = false;
                        updateCastUi();
                        // Passes the local player's g0() value, the same value currentPosition()
                        // reads for it, to castPlayer's l0 with 5. useLocalPlayer is switched
                        // first, so updateCastUi and every later call target castPlayer.
                        castPlayer.l0(((com.google.android.exoplayer2.k_2) player).g0(), 5);
                    } else if (!useLocalPlayer) {
                        binding.viewCastDim.setAlpha(1.0f);
                    }
                }
            }

            // Keeps the play and mini play icons in step with castPlayer's playWhenReady flag.
            @Override
            public final void N(int reason, boolean playWhenReady) {
                updatePlayPauseIcons(playWhenReady);
            }

            // The remaining callbacks in this listener are empty; only P and N have bodies.
            @Override public final void E(ExoPlaybackException error) { }
            @Override public final void F(e0_2 info) { }
            @Override public final void G(boolean enabled) { }
            @Override public final void H(w_2.a_2 commands) { }
            @Override public final void O(float volume) { }
            @Override public final void S(com.google.android.exoplayer2.i_2 deviceInfo) { }
            @Override public final void T(int reason, w_2.d_2 oldPosition, w_2.d_2 newPosition) { }
            @Override public final void V(r_2 metadata) { }
            @Override public final void W(boolean loading) { }
            @Override public final void Y(w_2 source, w_2.b_2 events) { }
            @Override public final void b(p_2 videoSize) { }
            @Override public final void b0(int value, boolean flag) { }
            @Override public final void c0(int value) { }
            @Override public final void e0(com.google.android.exoplayer2.audio.a_2 attributes) { }
            @Override public final void g() { }
            @Override public final void g0(q_2 item, int reason) { }
            @Override public final void h0(List cues) { }
            @Override public final void i(z6.d_2 cueGroup) { }
            @Override public final void i0(int value, boolean flag) { }
            @Override public final void j0(ExoPlaybackException error) { }
            @Override public final void k() { }
            @Override public final void l() { }
            @Override public final void l0(int width, int height) { }
            @Override public final void m(boolean flag) { }
            @Override public final void m0(v_2 parameters) { }
            @Override public final void p0(r_2 metadata) { }
            @Override public final void q() { }
            @Override public final void r0(boolean flag) { }
            @Override public final void t(d6.a_2 metadata) { }
            @Override public final void x(int value) { }
            @Override public final void y(int value) { }
        });

        // a() starts casting through startCast, and b() returns playback to the local player.
        castPlayer.j = new o5.o_2() {
            @Override
            public final void a() {
                startCast();
            }

            @Override
            public final void b() {
                // Switches back to the local player before copying castPlayer's g0() value into it
                // with l0 and calling C(true). This order lets updateCastUi restore the local
                // controls, and the icons then show playing.
                useLocalPlayer = true;
                remoteMediaClient.u();
                updateCastUi();
                ((com.google.android.exoplayer2.d_2) player).l0(castPlayer.g0(), 5);
                ((com.google.android.exoplayer2.d_2) player).C(true);
                updatePlayPauseIcons(true);
            }
        };
    }

    /**
     * Takes one of two paths. When albumNo matches the non-zero album already loaded, only the
     * card detail is fetched again. Otherwise the sources, the player and the queue are rebuilt
     * for the new list. Without network neither path runs, and the caption area shows the
     * no-caption message.
     */
    public final void loadVideo(int albumNo, int cardNo, long startPosition, boolean autoPlay, ArrayList<Card> list_video_card) {
        this.cardNo = cardNo;
        isOffline = false;
        this.startPosition = startPosition;
        this.autoPlay = autoPlay;
        if (AppUtils.isNetworkConnected(activity)) {
            // albumNo 0 never takes this branch: currentAlbumNo starts at 0, and the check
            // requires it to be non-zero.
            if (albumNo == currentAlbumNo && currentAlbumNo != 0) {
                trackViewModel.getCardDetail(activity, currentAlbumNo, this.cardNo)
                        .e((LifecycleOwner) activity, new AlbumObserver(this, 0));
            } else {
                // Stores the caller's list in the field and builds the media source list from it.
                currentAlbumNo = albumNo;
                videoCards = list_video_card;
                mediaSources = PlayerUtils.buildMediaSources(activity, list_video_card);

                // A list with a single card shows the disabled next and previous icons.
                binding.imgNext.setImageDrawable(ContextCompat.getDrawable(activity, videoCards.size() == 1 ? R.drawable.player_nexttrack_disable : R.drawable.player_nexttrack));
                binding.imgPrev.setImageDrawable(ContextCompat.getDrawable(activity, videoCards.size() == 1 ? R.drawable.player_prevtrack_disable : R.drawable.player_prevtrack));

                // The player is created once per fragment. appController.releasePlayer() runs
                // first, then createPlayer(10003) supplies the player that playerView shows and
                // PlayerEventListener is attached to.
                if (player == null) {
                    appController.releasePlayer();
                    player = appController.createPlayer(10003);
                    binding.playerView.setPlayer(player);
                    binding.playerView.setResizeMode(4);
                    binding.playerView.setClipToOutline(true);
                    ((com.google.android.exoplayer2.k_2) player).B(2);
                    ((com.google.android.exoplayer2.k_2) player).l.a(new PlayerEventListener(this));
                    ((com.google.android.exoplayer2.k_2) player).j();
                }

                // The queue navigator and mediaSessionConnector are wired only when findCardIndex
                // gives an index above -1 for cardNo.
                if (PlayerUtils.findCardIndex(this.cardNo, videoCards) > -1) {
                    appController.mediaSessionConnector.g(new QueueNavigator(appController.mediaSession, videoCards, this.cardNo));
                    appController.mediaSessionConnector.f(player);
                }

                ((com.google.android.exoplayer2.k_2) player).H0(mediaSources);
                ((com.google.android.exoplayer2.d_2) player).l0(this.startPosition, 5);
                // togglePlayback inverts the player's current state rather than setting it, so the
                // result depends on what O() reports at this moment.
                if (this.autoPlay) {
                    togglePlayback();
                }

                // Cast controls are set up only after the local player exists, because their b()
                // callback uses player.
                if (castContext == null || castPlayer == null) {
                    initPlayerControls();
                }

                trackViewModel.getCardDetail(activity, currentAlbumNo, this.cardNo)
                        .e((LifecycleOwner) activity, new AlbumObserver(this, 0));
            }
        } else {
            // Offline path. Setting isOffline true here is what lets updateProgress and
            // scrollToCaption run.
            adapter.h(adapter.c());
            binding.imgCaption.setImageResource(R.drawable.player_caption_off);
            binding.textCaption.setTextColor(ContextCompat.getColor(activity, R.color.gray170));
            binding.textNoCaption.setVisibility(View.VISIBLE);
            binding.textNoCaption.setText(r().getString(R.string.player_no_caption));
            binding.recyclerCaption.setVisibility(View.INVISIBLE);
            isOffline = true;
        }
    }

    /**
     * Converts a position into a seek bar percentage and a time label, passes the position to the
     * active player when forced, and then advances the caption highlight.
     */
    public final void updateProgress(boolean forceUpdate, long position) {
        // Skips all work while isPlaybackReady is false, while isOffline is false, or once binding
        // is cleared.
        if (!isOffline || !isPlaybackReady || binding == null) return;

        // Example: position 30000 with duration 120000 gives 25. duration() returns 1 when no
        // player is set, so the divisor is not 0 in that case.
        int progress = (int) (100L * position / duration());

        binding.seekBar.setProgress(progress);
        binding.seekBarMini.setProgress(progress);

        // position / 1000 truncates to whole seconds for the "MSS" label, so 61999 gives 61.
        binding.textPlayTime.setText(AppUtils.formatTime("MSS", (int) (position / 1000)));

        // The periodic loop passes false, so only calls that arrive through seekToPosition pass
        // the position to a player's l0.
        if (forceUpdate) {
            if (useLocalPlayer) {
                if (player != null) {
                    ((com.google.android.exoplayer2.d_2) player).l0(position, 5);
                }
            } else if (castPlayer != null) {
                castPlayer.l0(position, 5);
            }
        }
        // forceUpdate is passed on here, where it turns off animated scrolling in
        // updateCaptionHighlight.
        updateCaptionHighlight(forceUpdate, position);
    }

    /**
     * Moves the caption cursor forward as the position advances, by at most one step per call or,
     * in the horizontal layout, straight to the last caption. A backward or long jump therefore
     * goes through findCaptionIndex first, as seekToPosition and syncCaptionsWithPlayer do.
     */
    public final void updateCaptionHighlight(boolean forcefully, long pos) {
        if (captionLines.size() <= 0) return;

        // video must be non-null once captions exist, because switching on a null String throws.
        // Orientation values other than "vertical" and "horizontal" leave the cursor untouched.
        switch (video.orientation) {
            case "vertical":
                // With no cursor, or a position outside the span from the first caption's start to
                // the last caption's end, highlightCaption(0, false) hides the on-screen line
                // without changing its text.
                if (captionIndex == -1 || pos < captionLines.get(0).startTime || pos > captionLines.get(captionLines.size() - 1).endTime) {
                    highlightCaption(0, false);
                } else if (captionIndex <= captionLines.size() - 1 && pos >= captionLines.get(captionIndex).startTime && pos <= captionLines.get(captionIndex).endTime) {
                    highlightCaption(captionIndex, true);

                    // After the line is shown, the cursor moves to the next caption, clamped to
                    // the last index; with three captions it stays at 2.
                    captionIndex++;
                    if (captionIndex >= captionLines.size()) {
                        captionIndex = captionLines.size() - 1;
                    }
                }
                break;

            case "horizontal":
                // Redraws only when the cursor differs from the last highlighted caption. This way
                // the 200 ms loop does not rebuild the list on every tick while one caption is
                // playing.
                if (lastHighlightIndex != captionIndex && captionIndex > -1) {
                    if (pos >= captionLines.get(captionIndex).startTime && pos <= captionLines.get(captionIndex).endTime) {
                        lastHighlightIndex = captionIndex;
                        highlightCaption(lastHighlightIndex, true);

                        if (autoScroll) {
                            scrollToCaption(!forcefully);
                        }
                    } else if (pos >= captionLines.get(captionLines.size() - 1).endTime) {
                        // Once the position is past the last caption's end, both the cursor and
                        // the highlight jump to the last caption.
                        lastHighlightIndex = captionIndex = captionLines.size() - 1;

                        highlightCaption(lastHighlightIndex, true);

                        if (autoScroll) {
                            scrollToCaption(!forcefully);
                        }
                    }
                }

                // Advances the cursor once the position passes the current caption's end. Example:
                // captions 0–2000 and 2000–5000, cursor 0 already highlighted, position 2500. The
                // block above is skipped, the cursor becomes 1 here, and the next tick at 2700
                // highlights caption 1.
                if (captionIndex > -1 && pos > captionLines.get(captionIndex).endTime && captionIndex < captionLines.size() - 1) {
                    captionIndex++;
                }
                break;

            default:
                break;
        }
    }

    /**
     * In the vertical layout, isonlyChange true sets and shows the text, while false only hides
     * it. The horizontal layout ignores isonlyChange and marks list rows instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void highlightCaption(int captionIndex, boolean isonlyChange) {
        switch (video.orientation) {
            case "vertical":
                // Vertical captions are updated only while motionLayout is at progress 0.
                if (binding.motionLayout.getProgress() != 0.0f) {
                    return;
                }

                if (isonlyChange) {
                    binding.textCaptionOnScreen.setText(captionLines.get(captionIndex).text);
                }
                // The line is visible only when captionsEnabled is on and isonlyChange is true.
                // Fullscreen forces captionsEnabled off.
                binding.textCaptionOnScreen.setAlpha((captionsEnabled && isonlyChange) ? 1.0f : 0.0f);

                // Nothing after this point runs for an index outside the list or for an empty
                // list.
                if (captionIndex >= captionLines.size() || captionIndex == -1 || captionLines.size() == 0) return;

                // A settings string holding "line:" picks the side. "line:" and "%" are stripped
                // and the rest is trimmed and parsed, so "line:20%" gives 20 and TOP, while
                // "line:85%" gives BOTTOM. Without "line:" the side stays BOTTOM.
                String positionOnScreen = "BOTTOM";
                if (captionLines.get(captionIndex).settings.contains("line:")) {
                    int percentage = Integer.parseInt(captionLines.get(captionIndex).settings.replace("line:", "").replace("%", "").trim());
                    positionOnScreen = percentage < 50 ? "TOP" : "BOTTOM";
                }

                // The edits go to the ConstraintSet that motionLayout returns for R.id.start. They
                // tie the caption view to playerView's TOP or BOTTOM with the
                // video_player_captiononscreen_margin dimension.
                ConstraintSet constraintSet = binding.motionLayout.y(R.id.start);
                constraintSet.e(binding.textCaptionOnScreen.getId(), ConstraintSet.BOTTOM);
                constraintSet.e(binding.textCaptionOnScreen.getId(), ConstraintSet.TOP);

                switch (positionOnScreen) {
                    case "TOP":
                        constraintSet.g(binding.textCaptionOnScreen.getId(), ConstraintSet.TOP, binding.playerView.getId(), ConstraintSet.TOP);
                        constraintSet.s(binding.textCaptionOnScreen.getId(), ConstraintSet.TOP, (int) r().getDimension(R.dimen.video_player_captiononscreen_margin));
                        break;
                    case "BOTTOM":
                        constraintSet.g(binding.textCaptionOnScreen.getId(), ConstraintSet.BOTTOM, binding.playerView.getId(), ConstraintSet.BOTTOM);
                        constraintSet.s(binding.textCaptionOnScreen.getId(), ConstraintSet.BOTTOM, (int) r().getDimension(R.dimen.video_player_captiononscreen_margin));
                        break;
                }
                break;

            case "horizontal":
                // Marks every caption up to and including captionIndex as selected and all later
                // ones as not, then calls adapter.f(). For example, index 2 of five selects rows
                // 0–2.
                if (captionIndex <= -1 || captionIndex > captionLines.size() - 1) return;

                for (int i = 0; i < captionLines.size(); i++) {
                    captionLines.get(i).isSelected = i <= captionIndex;
                }

                adapter.f();
                break;

            default:
                break;
        }
    }

    /**
     * isPlaying true shows both pause images and false shows both play images; nothing happens
     * once binding is null.
     */
    public final void updatePlayPauseIcons(boolean isPlaying) {
        if (binding != null) {
            binding.imgPlay.setImageResource(isPlaying ? R.drawable.player_pause : R.drawable.player_play);
            binding.imgMiniPlay.setImageResource(isPlaying ? R.drawable.btn_mini_pause : R.drawable.btn_mini_play);
        }
    }

    /**
     * Returns the index of the caption whose end bounds pos from above. A position exactly on a
     * caption's end goes to the next caption, and an empty list gives -1. Example with ends 2000,
     * 5000 and 9000: pos 1000 gives 0, pos 2000 gives 1, pos 3000 gives 1, pos 9000 gives 2, and
     * pos 10000 gives 2.
     */
    public final int findCaptionIndex(long pos) {
        int size = captionLines.size();
        int index = -1;

        if (size > 0) {
            // isPlaybackReady is false only during the search and is set true afterwards, which
            // also overrides a false left by loadCaptions. An empty list leaves the flag as it
            // was.
            isPlaybackReady = false;

            if (captionLines.get(0).endTime > pos) {
                index = 0;
            } else if (captionLines.get(size - 1).endTime < pos) {
                index = size - 1;
            } else {
                // First caption whose end lies at or after the position
                for (int i = 1; i < size; i++) {
                    if (pos >= captionLines.get(i - 1).endTime && pos <= captionLines.get(i).endTime) {
                        index = i;
                        break;
                    }
                }
            }

            isPlaybackReady = true;
        }
        return index;
    }

    /**
     * Sends the speed to whichever player is active, then shows it with two decimals and one
     * trailing zero dropped: 1.0 becomes "1.0", 1.5 becomes "1.5", and 0.25 stays "0.25".
     * Locale.ROOT keeps the dot as the decimal separator.
     */
    public final void applyPlaybackSpeed() {
        if (useLocalPlayer) {
            ((com.google.android.exoplayer2.k_2) player).e(new v_2(playbackSpeed.floatValue()));
        } else {
            castPlayer.e(new v_2(playbackSpeed.floatValue()));
        }

        String value = String.format(Locale.ROOT, "%.2f", playbackSpeed);
        if (value.endsWith("0")) value = value.substring(0, value.length() - 1);
        binding.textSpeed.setText(value);
    }

    /**
     * Switches the controls between local and cast mode. It reads the controller buttons, so
     * initPlayerControls must have run, and it reads video for the PC view check.
     */
    public final void updateCastUi() {
        if (useLocalPlayer) {
            fullscreenButton.setVisibility(View.VISIBLE);
            // castButton loses ALIGN_PARENT_END in local mode and gains it in cast mode, while
            // fullscreenButton is shown or hidden alongside.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) castButton.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            castButton.setLayoutParams(layoutParams);

            binding.viewCastDim.setAlpha(0.0f);
            binding.layoutSpeed.setEnabled(true);
            binding.imgSpeed.setColorFilter(null);
            binding.textSpeed.setTextColor(ContextCompat.getColor(activity, R.color.gray68));

            binding.playerView.setEnabled(true);
            binding.textCastDevice.setAlpha(0.0f);
            binding.textCastDevice.setVisibility(View.GONE);
        } else {
            fullscreenButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) castButton.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            castButton.setLayoutParams(layoutParams);

            // In cast mode the dim overlay is shown, the speed row is disabled and tinted light
            // grey, the player view is disabled, and the device name is shown with the cast suffix
            // string.
            binding.viewCastDim.setAlpha(1.0f);
            binding.layoutSpeed.setEnabled(false);
            binding.imgSpeed.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
            binding.textSpeed.setTextColor(ContextCompat.getColor(activity, R.color.gray210));

            binding.playerView.setEnabled(false);
            binding.textCastDevice.setText(castDeviceName + r().getString(R.string.player_cast_device_suffix));
            binding.textCastDevice.setAlpha(1.0f);
            binding.textCastDevice.setVisibility(View.VISIBLE);
        }

        pcViewButton.setVisibility(video.isPcView ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns 1 rather than 0 when the active side has no player.
     */
    public final long currentPosition() {
        return useLocalPlayer && player != null ? ((com.google.android.exoplayer2.k_2) player).g0() :
                !useLocalPlayer && castPlayer != null ? castPlayer.g0() : 1;
    }

    /**
     * Falls back to 1 like currentPosition, so updateProgress does not divide by zero when no
     * player is set.
     */
    public final long duration() {
        return useLocalPlayer && player != null ? ((com.google.android.exoplayer2.k_2) player).getDuration() :
                !useLocalPlayer && castPlayer != null ? castPlayer.b() : 1;
    }

    /**
     * Builds a bottom sheet for "LANGUAGE" or "SPEED". Any other type shows the sheet with only
     * the close button wired.
     */
    public final void showSettingsSheet(String type) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
        bottomSheetDialog.show();

        LinearLayoutCompat containerDialog = bottomSheetDialog.findViewById(R.id.containerDialog);
        TextView dialogTitle = bottomSheetDialog.findViewById(R.id.textDialogTitle);
        AppCompatImageButton closeButton = bottomSheetDialog.findViewById(R.id.imgCloseDialog);
        SwitchCompat captionSwitch = bottomSheetDialog.findViewById(R.id.switchCaption);

        if (type.equals("LANGUAGE")) {
            if (dialogTitle != null) {
                dialogTitle.setText(r().getString(R.string.keyword_closedcaption_eng));
                dialogTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bottomsheet_caption, 0, 0, 0);
            }

            if (captionSwitch != null) {
                // The on-screen caption switch appears only for vertical cards, which use the
                // single caption line.
                captionSwitch.setVisibility(video.orientation.equals("vertical") ? View.VISIBLE : View.GONE);
                captionSwitch.setChecked(captionsEnabled);
                captionSwitch.setOnCheckedChangeListener(new CaptionCheckListener(1, this));
            }

            // Captions are laid out four per row. CaptionViewFactory creates the rows into
            // rowList, and rowIndex points at the row being filled.
            ArrayList<LinearLayoutCompat> rowList = new ArrayList<>();
            CaptionViewFactory.getInstance().addRow(0, activity, rowList);

            int itemsPerRow = 4, padding = (int) AppUtils.dpToPx(activity, 30.0f);
            // Each item's width is the screen width minus 30 dp of padding, divided by 4 with
            // integer division, then scaled by 0.9. Example: a 1080 px screen at density 3 gives
            // (1080 - 90) / 4 = 247, and 247 × 0.9 is 222 after the int cast.
            int itemWidth = (int) ((r().getDisplayMetrics().widthPixels - padding) / itemsPerRow * 0.9);
            int rowIndex = 0;

            // Create per item of caption and add to the dialog
            for (int i = 1; i <= captionTexts.size(); i++) {
                RelativeLayout cardLayout = new RelativeLayout(activity);
                // An item is marked selected when toLanguageCode of its caption text equals
                // currentVideoId. Each CaptionClickListener gets the 1-based position i.
                CaptionViewFactory.getInstance().addCaptionItem(activity, rowList.get(rowIndex), cardLayout, currentVideoId.equals(PlayerUtils.toLanguageCode(captionTexts.get(i - 1))), captionTexts.get(i - 1), itemWidth);
                cardLayout.setOnClickListener(new CaptionClickListener(this, i, bottomSheetDialog));

                // A row is closed at every fourth item or at the last item. With six captions, row
                // 0 is added at i 4, and row 1 is padded with two empty items and added at i 6.
                if (i % itemsPerRow == 0 || i == captionTexts.size()) {
                    // When the last item fills a row exactly, as with eight captions, this branch
                    // is skipped. The else branch then adds that row and creates one more row
                    // through addRow.
                    if (i == captionTexts.size() && i % itemsPerRow > 0) {
                        for (int j = 0; j < itemsPerRow - i % itemsPerRow; j++) {
                            CaptionViewFactory.getInstance().addEmptyItem(activity, rowList.get(rowIndex));
                        }

                        containerDialog.addView(rowList.get(rowIndex));
                    } else {
                        containerDialog.addView(rowList.get(rowIndex));
                        rowIndex++;

                        CaptionViewFactory.getInstance().addRow(rowIndex, activity, rowList);
                    }
                }
            }
        } else if (type.equals("SPEED")) {
            if (dialogTitle != null) {
                dialogTitle.setText(r().getString(R.string.keyword_playspeed));
                dialogTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bottomsheet_speed, 0, 0, 0);
            }

            // Each speed gets its own row, labelled "X " plus the Double's toString (for example
            // "X 0.25"), and marked when it equals playbackSpeed.
            for (int i = 0; i < PLAYBACK_SPEEDS.size(); i++) {
                LinearLayoutCompat speedLayout = new LinearLayoutCompat(activity);
                CaptionViewFactory.getInstance().addSpeedItem(activity, speedLayout, playbackSpeed.equals(PLAYBACK_SPEEDS.get(i)), "X " + PLAYBACK_SPEEDS.get(i).toString());
                speedLayout.setOnClickListener(new SpeedClickListener(this, i, bottomSheetDialog, 3));
                containerDialog.addView(speedLayout);
            }
        }

        closeButton.setOnClickListener(new DismissClickListener(4, bottomSheetDialog));
    }

    /**
     * When casting, first calls t() on the session's remote client with a one-element array
     * holding the language's index in video.captionLanguages plus one; a language missing from
     * that list gives 0. It then clears isPlaybackReady and requests caption text for
     * currentVideoId, with ObserveCallback 23 receiving the result.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadCaptions() {
        if (!useLocalPlayer) {
            castContext.b().c().k().t(new long[]{video.captionLanguages.indexOf(currentVideoId) + 1});
        }

        isPlaybackReady = false;
        trackViewModel.getCaptions(activity, currentAlbumNo, cardNo, currentVideoId, "text")
            .e((LifecycleOwner) activity, new ObserveCallback(23, this));
    }

    /**
     * Zeroes both seek bars, clears every caption selection and lastHighlightIndex, and, when
     * startProgress is true, replaces the progress loop.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void resetProgress(boolean startProgress) {
        if (binding != null) {
            binding.seekBar.setProgress(0);
            binding.seekBarMini.setProgress(0);
        }

        lastHighlightIndex = -1;
        for (int i = 0; i < captionLines.size(); i++) {
            captionLines.get(i).isSelected = false;
        }
        adapter.f();

        if (startProgress) {
            // Removing the old runnable first keeps a single loop running; otherwise each call
            // would add another 200 ms poll.
            if (progressRunnable != null) {
                handler.removeCallbacks(progressRunnable);
            }
            progressRunnable = new Runnable() {
                @Override
                public final void run() {
                    // The loop ends once player is null, because it then does not post itself
                    // again.
                    if (player != null) {
                        updateProgress(false, currentPosition());
                        handler.postDelayed(this, 200);
                    }
                }
            };
            // The first tick is posted with no delay.
            handler.postDelayed(progressRunnable, 0);
        }
    }

    /**
     * Used for jumps. It recomputes the cursor from scratch, highlights the caption at the cursor
     * or the one before it, and then calls updateProgress with forceUpdate true, which also passes
     * the position to the active player.
     */
    public final void seekToPosition(long position) {
        captionIndex = findCaptionIndex(position);
        if (autoScroll) {
            scrollToCaption(false);
        }
        if (captionIndex > 0) {
            highlightCaption(position > captionLines.get(captionIndex).startTime ? captionIndex : captionIndex - 1, true);
        }
        updateProgress(true, position);
    }

    /**
     * Does nothing without a cursor, with isOffline false, or after binding is cleared. The layout
     * manager's L0 is used only when animation is asked for and scrollState is idle; otherwise e0
     * is called on the list.
     */
    public final void scrollToCaption(boolean animation) {
        if (captionIndex > -1 && isOffline && binding != null) {
            if (animation && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerCaption.getLayoutManager().L0(binding.recyclerCaption, captionIndex);
            } else {
                binding.recyclerCaption.e0(captionIndex);
            }
        }
    }

    /**
     * Sets the active player's C flag to the inverse of its O() result, and returns quietly when
     * that player is null.
     */
    public final void togglePlayback() {
        if (useLocalPlayer) {
            if (player == null) return;

            if (((com.google.android.exoplayer2.d_2) player).O()) {
                ((com.google.android.exoplayer2.d_2) player).C(false);
            } else {
                ((com.google.android.exoplayer2.d_2) player).C(true);
            }
        } else {
            if (castPlayer == null) return;

            if (castPlayer.O()) {
                castPlayer.C(false);
            } else {
                castPlayer.C(true);
            }
        }
    }

    /**
     * Computes aspectWidth and aspectHeight for the player area and applies two ConstraintSets,
     * both taken from R.id.start. One places the caption and control layouts and is applied to
     * layoutMain; the other sets main_constraint's ratio and is applied to motionLayout.
     */
    public final void updateLayoutForFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;

        // Horizontal cards use 16:9. Vertical cards use the video's own size in fullscreen and the
        // screen width against a fitted height otherwise; either video dimension being 0 gives
        // 1:1.
        aspectWidth = video.orientation.equals("vertical") ? (video.videoWidth != 0 && video.videoHeight != 0 ? (this.isFullscreen ? video.videoWidth : screenWidthPx) : 1) : 16;

        if (video.orientation.equals("vertical")) {
            if (video.videoWidth != 0 && video.videoHeight != 0) {
                if (this.isFullscreen) {
                    aspectHeight = video.videoHeight;
                } else {
                    // contentHeightPx is measured once and then reused. It is the control height
                    // plus the title height plus 10 dp, and in navigation mode 0 it also includes
                    // the status bar and the gap between the real and visible display heights.
                    if (contentHeightPx == 0) {
                        contentHeightPx = binding.layoutControl.getMeasuredHeight() + binding.layoutTitle.getMeasuredHeight() + (int) AppUtils.dpToPx(activity, 10.0f);

                        if (AppUtils.getNavigationMode(activity) == 0) {
                            // Adds the status bar and the navigation bar height
                            int statusBarHeight = AppUtils.getStatusBarHeight(activity);
                            DisplayMetrics metrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            int visibleHeight = metrics.heightPixels;
                            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                            int realHeight = metrics.heightPixels;
                            // Example: with a status bar of 80, a real height of 2400 and a
                            // visible height of 2270, contentHeightPx grows by 80 + 130. A real
                            // height not above the visible one adds only the status bar.
                            contentHeightPx = statusBarHeight + (realHeight > visibleHeight ? realHeight - visibleHeight : 0) + contentHeightPx;
                        }
                    }

                    // The height is the video height scaled to the screen width, capped by what
                    // remains below the status bar and the controls. Example: a 1080x1920 video on
                    // a 1080x2340 screen, with status bar 80 and content 700, gives min(1920,
                    // 1560) = 1560, so the ratio is 1080:1560.
                    aspectHeight = Math.min((video.videoHeight * screenWidthPx) / video.videoWidth, screenHeightPx - AppUtils.getStatusBarHeight(activity) - contentHeightPx);
                }
            } else {
                aspectHeight = 1;
            }
        } else {
            aspectHeight = 9;
        }

        ConstraintSet constraint1 = binding.motionLayout.y(R.id.start);
        ConstraintSet constraint2 = binding.motionLayout.y(R.id.start);

        // Non-positive video sizes become 1, so the Rational and the ratio string get positive
        // numbers.
        int width = video.videoWidth <= 0 ? 1 : video.videoWidth, height = video.videoHeight <= 0 ? 1 : video.videoHeight;
        if (this.isFullscreen) {
            binding.playerView.b();
            binding.layoutCaption.setAlpha(0.0f);
            binding.layoutControl.setAlpha(0.0f);

            // Entering fullscreen saves captionsEnabled into savedCaptionsState and turns captions
            // off; leaving fullscreen restores the saved value.
            savedCaptionsState = captionsEnabled ? 1 : 0;
            captionsEnabled = false;

            constraint1.e(binding.layoutCaption.getId(), ConstraintSet.BOTTOM);
            constraint1.e(binding.layoutControl.getId(), ConstraintSet.BOTTOM);
            constraint1.g(binding.layoutCaption.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraint1.g(binding.layoutControl.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            Rational rational = new Rational(width, height);
            PictureInPictureParams.Builder pipParamsBuilder = mainActivity.pipParamsBuilder;
            // The picture-in-picture ratio is updated only on API 26 or later and only when
            // MainActivity holds a builder.
            if (pipParamsBuilder != null && Build.VERSION.SDK_INT >= 26) {
                pipParamsBuilder.setAspectRatio(rational);
                mainActivity.setPictureInPictureParams(mainActivity.pipParamsBuilder.build());
            }
            String aspectRatio = String.format(Locale.ROOT, "%d:%d", width, height);
            constraint2.k(R.id.main_constraint).e.z = aspectRatio;
        } else {
            binding.layoutCaption.setAlpha(1.0f);
            binding.layoutControl.setAlpha(1.0f);

            if (savedCaptionsState != -1) {
                captionsEnabled = savedCaptionsState == 1;
            }

            constraint1.g(binding.layoutCaption.getId(), ConstraintSet.BOTTOM, binding.layoutControl.getId(), ConstraintSet.TOP);
            constraint1.g(binding.layoutCaption.getId(), ConstraintSet.TOP, binding.layoutMain.getId(), ConstraintSet.BOTTOM);
            constraint1.g(binding.layoutControl.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraint1.g(binding.layoutControl.getId(), ConstraintSet.TOP, binding.layoutCaption.getId(), ConstraintSet.BOTTOM);

            // A negative height falls back to the width, which gives a 1:1 ratio.
            String aspectRatio = String.format(Locale.ROOT, "%d:%d", aspectWidth, aspectHeight < 0 ? aspectWidth : aspectHeight);
            constraint2.k(R.id.main_constraint).e.z = aspectRatio;
        }
        // Both sets are applied only after all edits: first to layoutMain, then to motionLayout.
        constraint1.b(binding.layoutMain);
        constraint2.b(binding.motionLayout);
    }

    /**
     * Fills the eight Rect fields on every call and tests them in a fixed order. Where rectangles
     * overlap, the earlier label wins, and "MAIN" is tried last. If no rectangle holds the point,
     * the result is an empty string. getHitRect gives bounds in each view's parent coordinates,
     * and these are compared with the event's x and y as given.
     */
    public final String hitTestControl(MotionEvent event) {
        binding.imgMiniPlay.getHitRect(playHitRect);
        binding.imgMiniClose.getHitRect(closeHitRect);
        arrowDownButton.getHitRect(minimizeHitRect);
        fullscreenButton.getHitRect(fullscreenHitRect);
        castButton.getHitRect(castHitRect);
        pcViewButton.getHitRect(pcViewHitRect);
        binding.layoutProgress.getHitRect(progressHitRect);
        binding.layoutMain.getHitRect(mainHitRect);

        if (playHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "PLAY";
        } else if (closeHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "CLOSE";
        } else if (minimizeHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "MINIMIZE";
        } else if (fullscreenHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "FULLSCREEN";
        } else if (castHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "CAST";
        } else if (pcViewHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "PCVIEW";
        } else if (progressHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "PROGRESSBAR";
        } else if (mainHitRect.contains((int) event.getX(), (int) event.getY())) {
            return "MAIN";
        }

        return "";
    }

    /**
     * Requires an active cast session from castContext and a local player. It records the
     * session's device name and remote client, loads the card's MediaInfo starting at the local
     * player's g0() value, and switches the controls over.
     */
    public final void startCast() {
        w7.d_2 castSession = castContext.b().c();
        h8.l_2.d("Must be called from the main thread.");
        castDeviceName = castSession.k.x;
        remoteMediaClient = castSession.k();
        remoteMediaClient.u();

        MediaInfo mediaInfo = PlayerUtils.buildMediaInfo(activity, video);
        long position = ((com.google.android.exoplayer2.k_2) player).g0();
        // The request carries the MediaInfo, Boolean.TRUE and the start position. Its F callback
        // hands work to ug.a_2.a, and x logs a failure status under "TAG_APP" and returns it.
        remoteMediaClient.o(new v7.i_2(mediaInfo, null, Boolean.TRUE, position, 1.0, null, null, null, null, null, null, 0L))
                .h(new android.support.v4.media.a_2() {
            @Override
            public final void F(e8.d_2 result) {
                ug.a_2.a.execute(new androidx.activity.b_2(20, this));
            }

            @Override
            public final Status x(Status status) {
                Log.d("TAG_APP", "onFailure : " + status.w);
                return status;
            }
        });

        ((com.google.android.exoplayer2.d_2) player).C(false);
        // C(false) on the local player and C(true) here are called right away, without waiting for
        // the load result. updateCastUi then runs with whatever useLocalPlayer holds; the cast
        // state listener flips it to false on state 3.
        castPlayer.C(true);
        updatePlayPauseIcons(true);
        updateCastUi();
    }

    /**
     * Reports watch time when there is network and a card, then ends the progress loop and calls
     * C(false) on the active player either way.
     */
    public final void stopAndReport() {
        if (AppUtils.isNetworkConnected(activity) && video != null) {
            // Progress goes to MainActivity only when watchSeconds is positive and the card tracks
            // progress. The percentage is playedSeconds over video.duration, rounded, so 45 of 180
            // gives 25.
            if (watchSeconds > 0 && video.trackProgress) {
                mainActivity.applySortToFragments(currentAlbumNo, video.cardNo, video.cardTitle, Math.round(playedSeconds * 100.0f / video.duration), playedSeconds);
            }

            // sendPlayLog gets the fixed values "vhl" and "1080p" plus currentVideoId and both
            // counters. The CaptionObserver subscribed to the resulting Single is kept in
            // pendingRequest for E().
            io.reactivex.rxjava3.internal.operators.single.e subscribed = videoViewModel.sendPlayLog(AppUtils.getUserId(activity), AppUtils.getUserToken(activity), currentAlbumNo, video.cardNo, "vhl", "1080p",
                currentVideoId, watchSeconds, playedSeconds).b(io.reactivex.rxjava3.schedulers.a_2.b);
            io.reactivex.rxjava3.core.l_2 mainScheduler = io.reactivex.rxjava3.android.schedulers.b_2.a();
            m_2 single = new io.reactivex.rxjava3.internal.operators.single.c_2<>(subscribed, mainScheduler);
            CaptionObserver observer = new CaptionObserver();
            single.subscribe(observer);
            pendingRequest = observer;

            // The counters are zeroed right after the request is built, so a second call without
            // new counting sends zeros.
            watchSeconds = 0;
            playedSeconds = 0;
        }

        // Removes the 200 ms progress loop before calling C(false) on whichever player is active.
        handler.removeCallbacks(progressRunnable);
        if (useLocalPlayer) {
            ((com.google.android.exoplayer2.d_2) player).C(false);
        } else {
            castPlayer.C(false);
        }
    }
}
