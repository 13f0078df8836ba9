/*
 * Runs the full-screen album player, which keeps two players in step: exoPlayer for the main track
 * and instPlayer for the instrumental, each with a playlist indexed like cardList. onCreate reads
 * the card, album and card list from the intent, wires the buttons and seek bar, and registers a
 * listener on each player. It also binds the media-session connector and notification manager to
 * exoPlayer, starts a 200 ms polling loop that drives the seek bar, and requests album images for
 * the slide show. The static handle methods take a player label, "exoPlayer" or "instPlayer", and
 * use instFirst to pick the reference player for the seek bar and for syncing. Slides crossfade
 * between two image views, with showingFirst and slideIndex shared across calls.
 */
package io.zenderen.ygxnemoz.activity;

import ab.o0_2;
import ab.t_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.l1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.d_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import listener.ButtonClickListener;
import listener.CardSubscriber;
import listener.ControlClickListener;
import listener.DownloadCallbackA;
import listener.DownloadCallbackB;
import listener.NoOpTouchListener;
import listener.PlaybackObserver;
import listener.PlayerEventForwarder;
import listener.PlayerListenerA;
import listener.PlayerListenerB;
import listener.SeekBarListener;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.common.AppController;
import io.zenderen.ygxnemoz.common.MusicService;
import io.reactivex.rxjava3.core.m_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import databinding.FullscreenAudioPlayerBinding;

import n7.e0_2;

import model.Card;
import model.Slide;

import oa.i_2;

import settings.AppSettings;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

import x.w_2;

public class FullscreenAudioPlayerActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public FullscreenAudioPlayerBinding binding;
    public MainActivity mainActivity;
    /**
     * Instrumental-track player from AppController. Outside onCreate, switchPlayer and
     * stopPlayback, the handlers cast it to k_2, d_2 or ExoPlayer and assume it is non-null.
     */
    public j_2 instPlayer;
    public k7.f_2 playerNotificationManager;
    /**
     * Main-track player. onCreate binds the notification manager and media-session connector to
     * it, and switchPlayer rebinds them to whichever player instFirst selects.
     */
    public j_2 exoPlayer;
    public PlayerListenerA exoPlayerListener;
    public PlayerListenerB instPlayerListener;
    /**
     * Kept in step with currentCard. handleMediaItemTransition sets it from the media id prefix,
     * and findCurrentCardIndex searches cardList for it.
     */
    public int currentCardId;
    public ArrayList<Card> cardList = new ArrayList<>();
    public int albumId = 0;
    public Card currentCard;
    public AlbumViewModel cardViewModel;
    public AudioViewModel audioViewModel;
    public MediaSessionCompat mediaSession;
    public AppController appController;
    public String albumTitle;
    public String currentLanguage;
    /**
     * Starts at 1. crossfadeImages reads slides.get(slideIndex), so slides needs at least two
     * entries before the first crossfade, or the call throws IndexOutOfBoundsException.
     */
    public int slideIndex = 1;
    /**
     * True while imageFirst is the view being shown. crossfadeImages flips it as soon as the fades
     * start, not when they finish.
     */
    public boolean showingFirst = true;
    public final Handler handler = new Handler();
    public Runnable progressRunnable;
    public p5.a_2 playbackController;
    public ArrayList<Slide> slides = new ArrayList<>();
    public CardSubscriber disposable;
    /**
     * instFirst is read from settings once per activity. When it is true, exoPlayer is the
     * reference for seek-bar enabling, drift correction and syncing; otherwise instPlayer is.
     * pendingResume is set by handlePlayerError and cleared at state 3.
     */
    public boolean instFirst = AppSettings.getInstance().mainAudioSelected,  pendingResume = false;
    /**
     * A single attributes object is shared by both players; only the boolean passed with it to F0
     * differs between them.
     */
    public final com.google.android.exoplayer2.audio.a_2 audioAttributes = new com.google.android.exoplayer2.audio.a_2(2, 0, 1, 1, 0);
    public final boolean allowDownload = AppSettings.getInstance().allowDownload;
    public final Timer timer = new Timer();
    public TimerTask timerTask;
    /**
     * Both values are sent with each play log in stopPlayback and then reset to 0, so every log
     * carries only what was gathered since the previous one.
     */
    public int scrollOffset = 0, scrollLimit = 0;

    @Override
    public final void onBackPressed() {
        // Returns RESULT_OK with an empty Intent, so the caller sees a normal close rather than
        // RESULT_CANCELED.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AppUtils.logScreenView(this, "오디오플레이어_전체화면", "FullscreenAudioPlayer");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreenaudioplayer);
        // Below API 30 the legacy FLAG_FULLSCREEN hides the status bar; on API 30 and later no
        // fullscreen flag is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cardViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        final CommonViewModel commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        appController = (AppController) getApplication();
        mainActivity = new MainActivity();
        // The intent must carry the card and list_card extras. currentCard's fields and
        // cardList.size() are read below, so a missing card or list throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        currentCard = extras.getParcelable("card");
        albumTitle = extras.getString("album_title");
        currentLanguage = extras.getString("current_language");
        cardList = extras.getParcelableArrayList("list_card");

        albumId = currentCard.albumId;
        currentCardId = currentCard.cardId;

        binding.btnNext.setImageDrawable(d0.b_2.c_2.b(this, cardList.size() == 1 ? R.drawable.moodplayer_nexttrack_disable : R.drawable.moodplayer_nexttrack));
        binding.btnPrev.setImageDrawable(d0.b_2.c_2.b(this, cardList.size() == 1 ? R.drawable.moodplayer_prevtrack_disable : R.drawable.moodplayer_prevtrack));

        binding.btnPlay.setOnClickListener(new ButtonClickListener(this, 1));
        binding.btnNext.setOnClickListener(new i_2(2, this));
        binding.btnPrev.setOnClickListener(new oa.b_2(4, this));

        binding.btnSwitchTrack.setOnClickListener(new ControlClickListener(2, this));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        exoPlayer = appController.getPlayerByType(10001);
        instPlayer = appController.getPlayerByType(10002);

        mediaSession = appController.mediaSession;
        playbackController = appController.mediaSessionConnector;
        // exoPlayer is handed to the connector here, and to the notification manager below,
        // whatever instFirst is. switchPlayer later hands over whichever player instFirst selects.
        playbackController.g(new PlayerEventForwarder(this, mediaSession));
        playbackController.f(exoPlayer);

        final k7.f_2.b_2 playerNotificationBuilder = appController.playerNotificationBuilder;
        MusicService musicService = mainActivity.musicService;
        if (musicService != null) playerNotificationBuilder.e = musicService.notificationAdapter;
        playerNotificationManager = playerNotificationBuilder.a();
        MediaSessionCompat.Token token = mediaSession.a.b;
        // The session token is stored and b() is called only when the token differs from the
        // manager's current t, so an equal token skips both.
        if (!e0_2.a(playerNotificationManager.t, token)) {
            playerNotificationManager.t = token;
            playerNotificationManager.b();
        }
        playerNotificationManager.c(exoPlayer);

        if (exoPlayer != null) ((k_2)exoPlayer).l.a(exoPlayerListener = new PlayerListenerA(this));
        if (instPlayer != null) ((k_2)instPlayer).l.a(instPlayerListener = new PlayerListenerB(this));
        if (exoPlayer != null) setPlayPauseIcon(((k_2)exoPlayer).i());

        // Starts the poll at once. It reposts itself every 200 ms until it is removed or exoPlayer
        // becomes null.
        scheduleProgressUpdates(true);

        String languageCode = AppSettings.getInstance().getLanguage();
        cardViewModel.getAlbumImages(albumId, this, languageCode).e(this, new PlaybackObserver(this, 0));

        binding.btnClose.setOnClickListener(new ButtonClickListener(this, 0));
        binding.scrollFirst.setOnTouchListener(new NoOpTouchListener());
        binding.scrollSecond.setOnTouchListener(new NoOpTouchListener());

    }

    @Override
    public final void onDestroy() {
        // The poll is removed before teardown. Listeners are removed only if onCreate registered
        // them, and d() runs only on a subscriber that stopPlayback stored.
        handler.removeCallbacks(progressRunnable);
        if (timerTask != null) timerTask.cancel();
        timer.cancel();
        if (exoPlayerListener != null) ((ExoPlayer) exoPlayer).removeListener(exoPlayerListener);
        if (instPlayerListener != null) ((ExoPlayer) instPlayer).removeListener(instPlayerListener);
        super.onDestroy();
        if (disposable != null) disposable.d();
    }

    @Override
    public final void onPause() {
        // Only the timer task is cancelled here; the seek-bar poll keeps running while the
        // activity is paused.
        super.onPause();
        if (timerTask != null) timerTask.cancel();
    }

    /**
     * Both image views fade over 1000 ms in opposite directions. The slide at slideIndex is read
     * first and passed to the end action of the view fading in: imageSecond when showingFirst was
     * true, imageFirst otherwise.
     */
    public static void crossfadeImages(final FullscreenAudioPlayerActivity activity) {
        Slide slide = activity.slides.get(activity.slideIndex);
        if (activity.showingFirst) {
            activity.binding.imageFirst.animate().alpha(0f).setDuration(1000).withEndAction(new androidx.activity.b_2(14, activity));
            activity.binding.imageSecond.animate().alpha(1f).setDuration(1000).withEndAction(new f.o_2(activity, 10, slide));
        } else {
            activity.binding.imageFirst.animate().alpha(1f).setDuration(1000).withEndAction(new w_2(activity, 21, slide));
            activity.binding.imageSecond.animate().alpha(0f).setDuration(1000).withEndAction(new l1_2(17, activity));
        }
        // Flipped at once, so a second call made before the fades end runs the opposite pair of
        // animations.
        activity.showingFirst = !activity.showingFirst;
    }

    /**
     * Scrolls to the left edge, then applies a centred scale from 1.1 to 1 with zero duration.
     * fillAfter keeps the final scale, so the image snaps to normal size at once.
     */
    public static void animateZoomIn(HorizontalScrollView hv, AppCompatImageView iv) {
        hv.scrollTo(0, 0);
        Animation animationZoomIn = new ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationZoomIn.setDuration(0);
        animationZoomIn.setInterpolator(new AccelerateDecelerateInterpolator());
        animationZoomIn.setFillAfter(true);
        iv.startAnimation(animationZoomIn);
    }

    /**
     * Runs only while the activity is alive. A slide with width >= height, such as 1920x1080,
     * posts w_2 with the scroll view; a taller one, such as 1080x1920, posts e1.a_2 with the image
     * view. Both are posted after 100 ms on the main looper.
     */
    public final void scrollWhenLoaded(Slide slide, HorizontalScrollView hv, AppCompatImageView iv) {
        if (!isDestroyed()) {
            Handler scrollHandler = new Handler(Looper.getMainLooper());
            if (slide.width >= slide.height) scrollHandler.postDelayed(new w_2(this, 20, hv), 100);
            else scrollHandler.postDelayed(new e1.a_2(this, 17, iv), 100);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final void loadImage(Slide slide, HorizontalScrollView hv, AppCompatImageView iv, boolean isFirst) {
        if (isDestroyed()) return;
        if (slide.width >= slide.height) {
            ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(this).d(this)
                    .f(slide.imageUrl)
                    .i(s3.l_2.a))
                    .J(new h4.g_2<Drawable>() {
                        @Override
                        public void c(GlideException e) {}
                        @Override
                        public void b(Object resource) {
                            if (isFirst) scrollWhenLoaded(slide, hv, iv);
                        }
                    })
                    .H(iv);
        } else {
            ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(this).d(this)
                    .f(slide.imageUrl)
                    .l(AppUtils.getScreenWidth(this), AppUtils.getScreenHeight(this, true)))
                    .c())
                    .i(s3.l_2.a))
                    .J(new h4.g_2<Drawable>() {
                        @Override
                        public void c(GlideException e) {}
                        @Override
                        public void b(Object resource) {
                            if (isFirst) scrollWhenLoaded(slide, hv, iv);
                        }
                    })
                    .H(iv);

        }
    }

    /**
     * Linear scan in which a later match overwrites an earlier one: ids [5, 8, 8] with
     * currentCardId 8 give 2. It returns -1 when the id is absent, and callers that index cardList
     * or a playlist with -1 then throw.
     */
    public final int findCurrentCardIndex() {
        int cardIndex = -1;
        for (int i = 0; i < cardList.size(); i++)
            if (cardList.get(i).cardId == currentCardId) cardIndex = i;
        return cardIndex;
    }

    /**
     * The session metadata carries title, artist and album under the standard
     * android.media.metadata keys. The r_2 object carries only title and singer and goes through G
     * to the player the label names. Any other label skips the player but still updates the
     * session and calls e().
     */
    public final void updateMediaMetadata(String player, String title, String singer, String albumTitle) {
        final MediaMetadataCompat.b_2 builder = new MediaMetadataCompat.b_2();
        builder.d("android.media.metadata.TITLE", title);
        builder.d("android.media.metadata.ARTIST", singer);
        builder.d("android.media.metadata.ALBUM", albumTitle);

        r_2.a_2 metadataBuilder = new r_2.a_2();
        metadataBuilder.a = title;
        metadataBuilder.b = singer;
        r_2 playlistMetadata = new r_2(metadataBuilder);
        if (player.equals("exoPlayer")) ((k_2)exoPlayer).G(playlistMetadata);
        else if (player.equals("instPlayer")) ((k_2)instPlayer).G(playlistMetadata);

        mediaSession.e(builder.a());
        playbackController.e();
    }

    /**
     * The player that instFirst selects moves via l0 to the other player's g0 value, then gets the
     * true flag with F0 and its own v0 through L0; the other player gets false and 0. C(true) then
     * runs on both. Called when pendingResume is cleared.
     */
    public final void syncPlayerPositions() {
        if (instFirst) {
            ((d_2)exoPlayer).l0(((k_2)instPlayer).g0(), 5);
            ((k_2)instPlayer).F0(audioAttributes, false);
            ((k_2)instPlayer).L0(0.0f);
            ((k_2)exoPlayer).L0(((k_2)exoPlayer).v0());
            ((k_2)exoPlayer).F0(audioAttributes, true);
        } else {
            ((k_2)exoPlayer).F0(audioAttributes, false);
            ((d_2)instPlayer).l0(((k_2)exoPlayer).g0(), 5);
            ((k_2)exoPlayer).L0(0.0f);
            ((k_2)instPlayer).L0(((k_2)instPlayer).v0());
            ((k_2)instPlayer).F0(audioAttributes, true);
        }
        ((d_2)exoPlayer).C(true);
        ((d_2)instPlayer).C(true);
    }

    public final void setPlayPauseIcon(boolean isPlaying) {
        if (isPlaying) {
            if (binding != null) binding.btnPlay.setImageResource(R.drawable.moodplayer_pause);
        } else {
            if (binding != null) binding.btnPlay.setImageResource(R.drawable.moodplayer_play);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void scheduleProgressUpdates(boolean isFirst) {
        binding.seekBar.setProgress(DEFAULT_INDEX);
        if (isFirst) {
            if (progressRunnable != null) handler.removeCallbacks(progressRunnable);
            handler.postDelayed(progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // Polls only exoPlayer, even when instPlayer is selected. Once exoPlayer is
                    // null the runnable stops reposting and the loop ends.
                    if (exoPlayer != null) {
                        updateSeekPosition(false, (int) ((k_2)exoPlayer).g0());
                        handler.postDelayed(this, 200);
                    }
                }
            }, 0);
        }
    }

    public final void stopPlayback() {
        // Only logged-in users send a play log. The fixed strings "ahl" and "320k", the language
        // and the scroll counters go with the album and card ids. onDestroy later calls d() on the
        // stored subscriber.
        if (AppUtils.isLoggedIn(this)) {
            io.reactivex.rxjava3.internal.operators.single.e request = audioViewModel.sendPlayLog(AppUtils.getMemberId(this), AppUtils.getAuthToken(this), albumId, currentCardId, "ahl", "320k", currentLanguage, scrollOffset, scrollLimit)
                    .b(io.reactivex.rxjava3.schedulers.a_2.b);
            io.reactivex.rxjava3.core.l_2 mainThread = io.reactivex.rxjava3.android.schedulers.b_2.a();
            m_2 single = new io.reactivex.rxjava3.internal.operators.single.c_2<>(request, mainThread);
            CardSubscriber subscriber = new CardSubscriber();
            single.subscribe(subscriber);
            disposable = subscriber;
            scrollOffset = 0; scrollLimit = 0;
        }
        // Removes the poll and calls C(false) on both players. The loop restarts only through
        // scheduleProgressUpdates(true), as the pendingResume path does.
        handler.removeCallbacks(progressRunnable);
        if (exoPlayer != null) ((d_2)exoPlayer).C(false);
        if (instPlayer != null) ((d_2)instPlayer).C(false);
    }

    public final void updateSeekPosition(boolean isSeekChanged, long time) {
        if (binding != null) {
            // time is treated as milliseconds: 30000 into a 120000 track gives progress 25 and a
            // label built from 30 seconds. The product is computed as a long before the division.
            final int position = (int) (time * 100 / ((k_2)exoPlayer).getDuration());
            binding.seekBar.setProgress(position);
            binding.txtCurrentTime.setText(AppUtils.formatTime("MSS", (int) (time / 1000)));
            // Only an explicit seek moves both players to time; otherwise only the drift check
            // below can move them.
            if (isSeekChanged) {
                ((d_2)exoPlayer).l0(time, 5);
                ((d_2)instPlayer).l0(time, 5);
            }
            // When the players' g0 values differ by more than 100 (for example 10250 and 10100, a
            // gap of 150), the non-selected player moves to the selected player's value. exoPlayer
            // is the reference when instFirst is true.
            if (Math.abs(((k_2)exoPlayer).g0() - ((k_2)instPlayer).g0()) > 100) {
                if (instFirst) ((d_2)instPlayer).l0(((k_2)exoPlayer).g0(), 5);
                else ((d_2)exoPlayer).l0(((k_2)instPlayer).g0(), 5);
            }
        }
    }

    /**
     * Reads instFirst but never changes it, so instFirst must be set first. The selected player
     * gets true and its v0, the other false and 0. Only when a notification manager exists do the
     * manager, metadata and connector move to the selected player.
     */
    public final void switchPlayer() {
        if (instFirst) {
            if (exoPlayer != null) {
                ((k_2)exoPlayer).F0(audioAttributes, true);
                ((k_2)exoPlayer).L0(((k_2)exoPlayer).v0());
            }
            if (instPlayer != null) {
                ((k_2)instPlayer).F0(audioAttributes, false);
                ((k_2)instPlayer).L0(0f);
            }
            if (playerNotificationManager != null) {
                playerNotificationManager.c(exoPlayer);
                if (exoPlayer != null) updateMediaMetadata("exoPlayer", currentCard.title, currentCard.artist, albumTitle);
                playbackController.f(exoPlayer);
            }
        } else {
            if (exoPlayer != null) {
                ((k_2)exoPlayer).F0(audioAttributes, false);
                ((k_2)exoPlayer).L0(0f);
            }
            if (instPlayer != null) {
                ((k_2)instPlayer).F0(audioAttributes, true);
                ((k_2)instPlayer).L0(((k_2)instPlayer).v0());
            }
            if (playerNotificationManager != null) {
                playerNotificationManager.c(instPlayer);
                if (instPlayer != null) updateMediaMetadata("instPlayer", currentCard.title + " Inst", currentCard.artist, albumTitle);
                playbackController.f(instPlayer);
            }
        }
    }

    public static void handleMediaItemTransition(FullscreenAudioPlayerActivity activity, String player, q_2 mediaItem, int reason) {
        // Acts only on a non-null item with reason 0, 1 or 2. Reason 0 skips the card change and
        // only resets the bar and position.
        if (mediaItem != null && (reason == 0 || reason == 2 || reason == 1)) {
            if (reason != 0) {
                // Media ids start with the card id
                activity.currentCardId = Integer.parseInt(mediaItem.t.split("_")[0]);
                // A media id like "42_main_a.mp3", the format handlePlayerError builds, yields
                // card 42. That id must be in cardList, or findCurrentCardIndex returns -1 and get
                // throws.
                activity.currentCard = activity.cardList.get(activity.findCurrentCardIndex());
                if (activity.binding != null)
                    activity.cardViewModel.getCardDetail(activity, activity.albumId, activity.currentCardId).e(activity, new PlaybackObserver(activity, 1));
                if (player.equals("exoPlayer")) {
                    // The other player moves via k0 to the same cardList index, so both playlists
                    // must follow cardList's order. The metadata goes to the reporting player, and
                    // getDisplayTitle gets false here and true for instPlayer.
                    int index = activity.cardList.indexOf(activity.currentCard);
                    ((d_2)activity.instPlayer).k0(index, 0L, false);
                    String title = PlayerUtils.getDisplayTitle(activity.currentCard.title, false);
                    if (activity.instPlayer != null) activity.updateMediaMetadata(player, title, activity.currentCard.artist, activity.albumTitle);
                } else if (player.equals("instPlayer")) {
                    int index = activity.cardList.indexOf(activity.currentCard);
                    ((d_2)activity.exoPlayer).k0(index, 0L, false);
                    String title = PlayerUtils.getDisplayTitle(activity.currentCard.title, true);
                    if (activity.exoPlayer != null) activity.updateMediaMetadata(player, title, activity.currentCard.artist, activity.albumTitle);
                }
            }
            // The bar is reset without restarting the loop, and updateSeekPosition(true, 0) moves
            // both players to position 0.
            activity.scheduleProgressUpdates(false);
            activity.updateSeekPosition(true, 0L);
        }
    }

    public static void handlePlaybackStateChanged(FullscreenAudioPlayerActivity activity, String player, int state) {
        // Only the audible player controls the seek bar
        if (state == 1) {
            // The selected player is exoPlayer when instFirst is true and instPlayer otherwise.
            // Only its reports enable or disable the bar, but state 1 from either player runs
            // stopPlayback.
            if (player.equals("exoPlayer") && activity.instFirst || player.equals("instPlayer") && !activity.instFirst) {
                if (activity.binding != null) activity.binding.seekBar.setEnabled(true);
            }
            activity.stopPlayback();
        } else if (state == 2) {
            if (player.equals("exoPlayer") && activity.instFirst || player.equals("instPlayer") && !activity.instFirst)
                activity.binding.seekBar.setEnabled(false);
        } else if (state == 3) {
            // After handlePlayerError sets the flag, the first state-3 report from either player
            // clears it, restarts the poll and calls syncPlayerPositions.
            if (activity.pendingResume) {
                activity.pendingResume = false;
                activity.scheduleProgressUpdates(true);
                activity.syncPlayerPositions();
            }
            if (player.equals("exoPlayer") && activity.instFirst || player.equals("instPlayer") && !activity.instFirst)
                activity.binding.seekBar.setEnabled(true);
        } else if (state == 4) {
            // Calls C(false) only on the reporting player, then resets the bar and seeks both
            // players to 0, as a media-item transition does.
            if (player.equals("exoPlayer")) ((d_2)activity.exoPlayer).C(false);
            else if (player.equals("instPlayer")) ((d_2)activity.instPlayer).C(false);
            activity.scheduleProgressUpdates(false);
            activity.updateSeekPosition(true, 0L);
        }
    }

    public static void handlePlayerError(FullscreenAudioPlayerActivity activity, String player, ExoPlaybackException error) {
        // The failed item is rebuilt only when b() returns "ERROR_CODE_IO_BAD_HTTP_STATUS"; any
        // other error just calls C(false) on the reporting player.
        if (error.b().equals("ERROR_CODE_IO_BAD_HTTP_STATUS")) {
            // Playback resumes in handlePlaybackStateChanged once the player is ready again
            activity.pendingResume = true;
            activity.stopPlayback();
            int cardId = activity.currentCard.cardId;
            String audioUrl = activity.currentCard.audioUrl;
            // The audio URL must contain "?", or indexOf returns -1 and substring throws. Card 42
            // with the URL a.mp3?t=1 gives "42_main_a.mp3".
            String downloadId = cardId + "_main_" + audioUrl.substring(0, audioUrl.indexOf("?"));
            Card card = activity.currentCard;
            String url = card.audioUrl;
            // Locale.ROOT keeps the digits ASCII, so track 3 titled Rain becomes "03. Rain".
            String title = String.format(Locale.ROOT, "%02d. %s", card.trackNo, activity.currentCard.title);
            if (player.equals("exoPlayer")) {
                q_2 mediaItem = PlayerUtils.createMediaItem(title, activity.currentCard.artist, activity.albumTitle, downloadId, url);
                Uri uri = Uri.parse(url);
                t_2.b_2 emptyList = t_2.v;
                o0_2 streamKeys = o0_2.y;
                // The download request and helper use the same id and URL as the rebuilt media
                // item. DownloadCallbackA receives the id, the request and the helper through c().
                DownloadRequest request = new DownloadRequest(downloadId, uri, null, streamKeys, null, null, null);
                DownloadHelper helper = DownloadHelper.b(activity, mediaItem, new i5.f_2(activity), activity.appController.dataSourceFactory);
                helper.c(new DownloadCallbackA(activity, downloadId, request, helper));
                com.google.android.exoplayer2.upstream.d_2.a_2 dataSourceFactory = ((AppController) activity.getApplicationContext()).dataSourceFactory;
                activity.getApplicationContext();
                new q5.f_2();
                Object lock = new Object();
                mediaItem.v.getClass();
                mediaItem.v.getClass();
                q_2.d_2 drmConfiguration = mediaItem.v.c;
                if (drmConfiguration != null && e0_2.a >= 18) {
                    synchronized (lock) {
                        (!e0_2.a(drmConfiguration, null) ? com.google.android.exoplayer2.drm.a_2.b(drmConfiguration) : null).getClass();
                    }
                }
                new ArrayList<>(1);
                new HashSet<>(1);
                new com.google.android.exoplayer2.source.j_2.a_2();
                new com.google.android.exoplayer2.drm.c_2.a_2();
                // The new source goes in after the failed item, which is then removed, so the
                // same list index is current again; prepare leaves the error state.
                int index = activity.findCurrentCardIndex();
                ((ExoPlayer) activity.exoPlayer).addMediaSource(index + 1, new ProgressiveMediaSource.Factory(dataSourceFactory, new q5.f_2()).createMediaSource(mediaItem));
                ((ExoPlayer) activity.exoPlayer).removeMediaItem(index);
                ((ExoPlayer) activity.exoPlayer).prepare();
            }
            if (player.equals("instPlayer")) {
                // An empty instUrl leaves the main track's id, URL and title in place, so the
                // instrumental player reloads the main audio; otherwise the title gets an " inst"
                // suffix.
                if (!activity.currentCard.instUrl.equals("")) {
                    int instCardId = activity.currentCard.cardId;
                    String instUrl = activity.currentCard.instUrl;
                    String instUrlCopy = activity.currentCard.instUrl;
                    downloadId = instCardId + "_inst_" + instUrl + instUrlCopy.substring(0, instUrlCopy.indexOf("?"));
                    url = activity.currentCard.instUrl;
                    title = title + " inst";
                }
                q_2 mediaItem = PlayerUtils.createMediaItem(title, activity.currentCard.artist, activity.albumTitle, downloadId, url);
                Uri uri = Uri.parse(url);
                t_2.b_2 emptyList = t_2.v;
                o0_2 streamKeys = o0_2.y;
                DownloadRequest request = new DownloadRequest(downloadId, uri, null, streamKeys, null, null, null);
                DownloadHelper helper = DownloadHelper.b(activity, mediaItem, new i5.f_2(activity), activity.appController.dataSourceFactory);
                helper.c(new DownloadCallbackB(activity, downloadId, request, helper));
                com.google.android.exoplayer2.upstream.d_2.a_2 dataSourceFactory = ((AppController) activity.getApplicationContext()).dataSourceFactory;
                activity.getApplicationContext();
                new q5.f_2();
                Object lock = new Object();
                mediaItem.v.getClass();
                mediaItem.v.getClass();
                q_2.d_2 drmConfiguration = mediaItem.v.c;
                if (drmConfiguration != null && e0_2.a >= 18) {
                    synchronized (lock) {
                        (!e0_2.a(drmConfiguration, null) ? com.google.android.exoplayer2.drm.a_2.b(drmConfiguration) : null).getClass();
                    }
                }
                new ArrayList<>(1);
                new HashSet<>(1);
                new com.google.android.exoplayer2.source.j_2.a_2();
                new com.google.android.exoplayer2.drm.c_2.a_2();
                int index = activity.findCurrentCardIndex();
                ((ExoPlayer) activity.instPlayer).addMediaSource(index + 1, new ProgressiveMediaSource.Factory(dataSourceFactory, new q5.f_2()).createMediaSource(mediaItem));
                ((ExoPlayer) activity.instPlayer).removeMediaItem(index);
                ((ExoPlayer) activity.instPlayer).prepare();
            }
        } else if (player.equals("exoPlayer")) {
            ((d_2)activity.exoPlayer).C(false);
        } else if (player.equals("instPlayer")) {
            ((d_2)activity.instPlayer).C(false);
        }
    }
}
