package io.zenderen.zenderen.common;

import androidx.media3.datasource.cache.CacheDataSource;

import com.google.common.collect.ImmutableList;

import cache.MediaCache;
import app.player.ZenderenUrls;
import app.player.PlayerState;
import app.player.AppPreferences;
import app.player.UserPrefs;

import androidx.media3.session.CacheBitmapLoader;
import app.cast.DispatchCallback;
import app.cast.DispatchingFunction;
import app.cast.JsonUtil;
import app.media.RoomHelper;

import androidx.media3.datasource.DataSourceBitmapLoader;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.session.MediaSession;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import util.AppUtils;

import ui.NotificationConfig;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import androidx.media3.exoplayer.ExoPlayer;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

/**
 * Application subclass whose onCreate fills the static state (URLs, preferences, player state,
 * notification channel) before any activity or service runs.
 */
public class AppController extends Application {
    public static AppController instance; // 어플리케이션 instance
    public static ConnectivityManager connectivityManager;
    /** The application context, set in onCreate. */
    public static Context appContext;

    public MediaSession mediaSession; // 미디어 세션
    public NotificationConfig notificationConfig;
    public AppDatabase database; // 데이터베이스
    /** The same database under the names some screens read it by; set together with database. */
    public AppDatabase repository;
    public AppDatabase requestManager;
    /**
     * Both the music and video players are configured with this; the offline player uses
     * offlineConfig instead.
     */
    public final AudioAttributes playerConfig = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
    public final AudioAttributes offlineConfig = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
    public boolean ready = false;
    public Timer timer;
    public int retryCount = 0;

    public ExoPlayer musicPlayer;
    public ExoPlayer videoPlayer;
    public ExoPlayer offlinePlayer;
    /**
     * The music and video players under the names other screens read them by (the twin's
     * mainPlayer/subPlayer); audioPlayer is the music player too. initPlayers and releasePlayers
     * keep them in step with musicPlayer and videoPlayer.
     */
    public ExoPlayer mainPlayer, subPlayer, audioPlayer;
    /** The fullscreen video screen's sleep timer; kept here so it outlives the screen. */
    public Timer sleepTimer;
    /** Whether the full-screen video player's sleep timer is counting down. */
    public boolean sleepTimerActive;
    /** When the sleep timer ends, on the elapsed-realtime clock. */
    public long sleepTimerEndMs;

    /** The offline screen's first step when no download manager exists yet: the notification config. */
    public final void create() {
        prepare();
    }

    /** The offline screen's second step when no download manager exists yet: the players and the session. */
    public final void start() {
        initPlayers();
    }

    /**
     * Makes sure the offline player (key 10003) is built, as the offline screen asks on each create;
     * while the music or video player exists it is built alone, so their playback goes on.
     */
    public final void connect() {
        if (offlinePlayer == null && (musicPlayer != null || videoPlayer != null)) {
            offlinePlayer = new ExoPlayer.Builder(getApplicationContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext())).build();
            offlinePlayer.setAudioAttributes(offlineConfig, false);
            offlinePlayer.setHandleAudioBecomingNoisy(true);
        } else {
            createPlayer(10003);
        }
    }

    /** Releases the offline player when the offline screen goes with an offline or voice player showing. */
    public final void release() {
        releasePlayer();
    }

    /** The full-screen video player is gone: its sleep timer stops with it. */
    public final void onPlayerDestroyed() {
        if (this.sleepTimer != null) {
            this.sleepTimer.cancel();
            this.sleepTimer = null;
        }
        this.sleepTimerActive = false;
    }
    /** Whether the player panels show the colour icon. Nothing in the tree sets it, so it stays false. */
    public boolean showColorIcon = false;

    @Override
    public final void onCreate() {
        super.onCreate();

        // 어플리케이션 객체
        instance = this;
        appContext = getApplicationContext();

        // 네트워크 확인
        connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // 데이터베이스 생성
        database = AppDatabase.getInstance(this);
        repository = database;
        requestManager = database;

        // 기본값 설정
        ZenderenUrls.baseUrl = getResources().getString(R.string.url_base);
        ZenderenUrls.cdnUrl = getResources().getString(R.string.url_cdn);
        // The path is appended directly, so the url_api resource has to end with a slash for the
        // result to form a valid path.
        ZenderenUrls.apiUrl = getResources().getString(R.string.url_api) + "api/external/v1/";
        ZenderenUrls.apiBaseUrl = ZenderenUrls.apiUrl;
        ZenderenUrls.shopApiUrl = getResources().getString(R.string.url_shop_api);
        getResources().getString(R.string.url_extra_3);
        getResources().getString(R.string.url_extra_1);
        getResources().getString(R.string.url_extra_2);

        // 어플리케이션 유틸리티 초기화
        AppUtils.init(this);

        // 언어 코드 설정
        String language = Locale.getDefault().toString().toLowerCase();
        // The "in_id" locale is rewritten to "id_id" before the domain is derived.
        if (language.equals("in_id")) language = "id_id";
        // Only the first five characters are kept, e.g. "zh_cn_#hans" becomes "zh_cn"; shorter
        // codes such as "en" pass through unchanged.
        ZenderenUrls.domain = language.length() < 5 ? language : language.substring(0,5);

        // 사용자의 국가, 통신사 정보
        TelephonyManager manager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        if (manager != null) {
            if (manager.getNetworkOperatorName() != null) ZenderenUrls.host = manager.getNetworkOperatorName();
            // shareHost is set only when both the country ISO and the operator code are non-empty.
            if (manager.getNetworkCountryIso() != null && manager.getNetworkOperator() != null && !manager.getNetworkCountryIso().equals("") && !manager.getNetworkOperator().equals("")) {
                // The operator code is split as 3 + 2 characters, e.g. "45005" with ISO "kr" gives
                // "450_05_KR"; codes shorter than five characters leave shareHost unset.
                if (manager.getNetworkOperator().length() >= 5)
                    ZenderenUrls.shareHost = manager.getNetworkOperator().substring(0, 3) + "_" + manager.getNetworkOperator().substring(3, 5) + "_" + manager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
            }
        }

        // 유저 설정 관리 객체
        Context prefsContext = getApplicationContext();
        // Locking on the class means concurrent callers create only one UserPrefs instance.
        synchronized (UserPrefs.class) {
            if (prefsContext == null) {
                throw new NullPointerException("Provided application context is null");
            }
            UserPrefs currentPrefs = UserPrefs.instance;
            if (currentPrefs == null) {
                UserPrefs prefs = new UserPrefs();
                if (currentPrefs != null) {
                    throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
                }
                AppPreferences.init(prefsContext);
                MutableLiveData memberNo = UserPrefs.loginState;
                AppPreferences.getInstance();
                // member_no falls back to 0 when it was never stored.
                memberNo.setValue(AppPreferences.preferences.getInt("member_no", 0));
                UserPrefs.instance = prefs;
            }
        }
        Context stateContext = getApplicationContext();
        // PlayerState is created once, under the same locking scheme as UserPrefs.
        synchronized (PlayerState.class) {
            if (stateContext == null) {
                throw new NullPointerException("Provided application context is null");
            }
            PlayerState currentState = PlayerState.instance;
            if (currentState == null) {
                PlayerState state = new PlayerState(0);
                if (currentState != null) {
                    throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
                }
                AppPreferences.init(stateContext);
                PlayerState.instance = state;
            }
        }
        ZenderenUrls.pathPrefix = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        UserPrefs.getInstance();
        UserPrefs.isShuffle = false;
        UserPrefs.getInstance();
        // This has to run after ZenderenUrls.domain is computed above, otherwise the language would
        // not be the normalized locale code.
        UserPrefs.setLanguage(ZenderenUrls.domain);

        // 채널 설정
        final NotificationManagerCompat manager2 = NotificationManagerCompat.from(getApplicationContext());
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only on Android O and later; older versions skip channel
        // setup.
        if (sdkInt >= Build.VERSION_CODES.O) {
            // The channel is looked up by id first, so it is not re-created on every launch.
            if ((sdkInt >= Build.VERSION_CODES.O ? manager2.getNotificationChannel("ZENDEREN_NOTIFICATION") : null) == null) {
                NotificationChannel channel = new NotificationChannel("ZENDEREN_NOTIFICATION", AppUtils.replaceServiceName(this, getResources().getString(R.string.app_name)), NotificationManager.IMPORTANCE_HIGH);
                channel.setShowBadge(false);
                // The timings are in milliseconds and alternate wait and vibrate: wait 100,
                // vibrate 200, wait 100, vibrate 200.
                channel.setVibrationPattern(new long[]{100L, 200L, 100L, 200L});
                if (sdkInt >= Build.VERSION_CODES.O) {
                    manager2.createNotificationChannel(channel);
                }
            }

            // 기본 알림 객체 생성
            new NotificationCompat.Builder(getApplicationContext(), "ZENDEREN_NOTIFICATION");
        } else {
            // 기본 알림 객체 생성
            new NotificationCompat.Builder(getApplicationContext(), (String) null);
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        MediaCache.release();
    }

    /**
     * Maps a fixed key to a player; any other key returns null, as does a player that is not yet
     * built.
     */
    public final ExoPlayer getPlayer(int key) {
        switch (key) {
            case 10001: return musicPlayer;
            case 10002: return videoPlayer;
            case 10003: return offlinePlayer;
            default: return null;
        }
    }

    /**
     * The player of the given key (see getPlayer). When that player is not built (never built, or
     * released), the players are built first.
     */
    public final ExoPlayer createPlayer(int key) {
        if (getPlayer(key) == null) {
            initPlayers();
        }
        return getPlayer(key);
    }

    public final void initPlayers() {
        // releasePlayers also clears mediaSession, so the session is rebuilt further down against
        // the new music player.
        if (musicPlayer != null || videoPlayer != null) releasePlayers();

        if (offlinePlayer != null && offlinePlayer != null) {
            offlinePlayer.stop();
            offlinePlayer.release();
            offlinePlayer = null;
        }

        // 음악 플레이어 생성
        if (musicPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(getApplicationContext());
            CacheDataSource.Factory cacheFactory = MediaCache.getDataSourceFactory(getApplicationContext());
            // Media of this player is read through the media cache.
            sourceFactory.setDataSourceFactory(cacheFactory);
            builder.setMediaSourceFactory(sourceFactory);
            musicPlayer = builder.build();
            musicPlayer.setAudioAttributes(playerConfig, false);
            musicPlayer.setHandleAudioBecomingNoisy(true);
            musicPlayer.prepare();
        }
        // 비디오 플레이어 생성
        if (videoPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(getApplicationContext());
            CacheDataSource.Factory cacheFactory = MediaCache.getDataSourceFactory(getApplicationContext());
            sourceFactory.setDataSourceFactory(cacheFactory);
            builder.setMediaSourceFactory(sourceFactory);
            videoPlayer = builder.build();
            videoPlayer.setAudioAttributes(playerConfig, false);
            videoPlayer.setHandleAudioBecomingNoisy(true);
            videoPlayer.prepare();
        }
        // 오프라인 플레이어 생성 (캐시 미사용)
        if (offlinePlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            builder.setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext()));
            offlinePlayer = builder.build();
            offlinePlayer.setAudioAttributes(offlineConfig, false);
            offlinePlayer.setHandleAudioBecomingNoisy(true);
        }
        mainPlayer = musicPlayer;
        audioPlayer = musicPlayer;
        subPlayer = videoPlayer;
        // 미디어 세션 생성
        if (mediaSession == null && musicPlayer != null) {
            Context context = getApplicationContext();
            ExoPlayer player = musicPlayer;
            MediaSession.Callback callback = new MediaSession.Callback() { };
            Bundle extras = new Bundle();
            Bundle sessionExtras = new Bundle();
            ImmutableList emptyList = ImmutableList.of();
            // Artwork is loaded through a cached data-source bitmap loader.
            mediaSession = new MediaSession.Builder(context, player)
                    .setCustomLayout(emptyList)
                    .setCallback(callback).setExtras(extras).setSessionExtras(sessionExtras)
                    .setBitmapLoader(new CacheBitmapLoader(new DataSourceBitmapLoader(context)))
                    .build();
        }
    }

    /** Startup's first step after new streaming keys: the notification config the players use. */
    public final void prepare() {
        initNotificationConfig();
    }

    /** Startup's second step after new streaming keys: the players and the session are rebuilt. */
    public final void refresh() {
        initPlayers();
    }

    public final void initNotificationConfig() {
        // Idempotent, because the first config built is kept.
        if (notificationConfig != null) return;

        NotificationConfig config = new NotificationConfig(getApplicationContext());
        config.nextLabel = R.string.player_next;
        config.prevLabel = R.string.fullscreen_video_player_string;
        config.nextIcon = R.drawable.ic_notification_next;
        config.prevIcon = R.drawable.ic_notification_prev;
        config.connectIcon = R.drawable.ic_notification;
        config.hdrIcon = R.drawable.ic_notification_hdr;
        config.disconnectIcon = R.drawable.ic_notification_disconnect;
        notificationConfig = config;
    }

    /**
     * Each player is stopped before it is released and then nulled, so initPlayers rebuilds it.
     * The offline player is left untouched here.
     */
    public final void releasePlayers() {
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
        }
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
        }
        mainPlayer = null;
        audioPlayer = null;
        subPlayer = null;
        MediaSession session = mediaSession;
        if (session != null) {
            try {
                // Releasing the session also removes it from the shared registry. Any exception is
                // swallowed, so mediaSession is always cleared.
                session.release();
            } catch (Exception ignored) { }
            mediaSession = null;
        }
    }

    /**
     * Releases the offline player (key 10003) the way initPlayers does, so the next
     * createPlayer(10003) builds a new one; the video player calls it before it recreates its player.
     */
    public final void releasePlayer() {
        if (offlinePlayer != null) {
            offlinePlayer.stop();
            offlinePlayer.release();
            offlinePlayer = null;
        }
    }

    public final void clearMediaCache() {
        // 노티피케이션 초기화
        initNotificationConfig();
        File directory = new File(getCacheDir(), "media");
        // Nothing is cleared, and no downloads or database rows are removed, when the media cache
        // directory is absent.
        if (directory.exists() && directory.isDirectory()) {
            // The cache is released before its files are deleted, and released again afterwards.
            MediaCache.release();
            // 다운로드 모두 삭제
            Intent intent = new Intent(this, MyDownload.class)
                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS")
                    .putExtra("foreground", false);
            // Asks the download service to drop every download without running in the foreground.
            this.startService(intent);
            // 데이터베이스 모두 삭제
            JsonUtil playlistDao = this.database.getPlaylistDao();
            RoomHelper.runQuery((AppDatabase_Impl) playlistDao.first, false, true, new DispatchingFunction(0));
            DispatchCallback voiceBookDao = this.database.getVoiceBookDao();
            RoomHelper.runQuery((AppDatabase_Impl) voiceBookDao.target, false, true, new DispatchingFunction(1));
            // 파일 모두 삭제
            AppUtils.deleteRecursive(directory);
            MediaCache.release();
        }
    }
}
