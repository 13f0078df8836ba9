/*
 * Process-wide setup and shared media objects. onCreate fills AppInfo with API URLs, language,
 * carrier code and device id. It also creates the AppManager singleton and the notification
 * channel. initMediaSession builds the cookie-carrying HTTP source, the on-disk media cache, the
 * cache-backed factories, the media session and the notification builder. initPlayers then builds
 * the main, sub and notification players on those factories, so initMediaSession must run first.
 * Players are exposed as public fields and through getPlayerByType, and freed with the release
 * methods.
 */
package io.zenderen.ygxnemoz.common;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;

import c0.r_2;
import c0.w_2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import config.AppInfo;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.database.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k7.f_2;

import l5.b_2;

import manager.AppManager;
import manager.ConfigManager;
import manager.PrefManager;

import utils.AppUtils;

public class AppController extends Application {

    /**
     * Static and only set in onCreate, so it is null until the application has been created.
     */
    public static ConnectivityManager connectivityManager;

    public AppDatabase database;

    /**
     * initPlayers rebuilds mainPlayer, subPlayer and notificationPlayer; videoPlayer is never
     * created in this class, only returned and released.
     */
    public k_2 mainPlayer;
    public k_2 subPlayer;
    public k_2 notificationPlayer;
    public k_2 videoPlayer;

    public b_2 databaseProvider;
    public SimpleCache downloadCache;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;
    public m6.f_2 cacheDataSourceFactory;
    public CacheDataSource.Factory cacheSourceFactory;
    public MediaSessionCompat mediaSession;
    public p5.a_2 mediaSessionConnector;
    public f_2.b_2 playerNotificationBuilder;

    public r_2 notificationBuilder = null;

    /**
     * Main and sub players get the music attributes and the notification player gets the alarm
     * attributes.
     */
    public final AudioAttributes musicAudioAttributes = new AudioAttributes(2, 0, 1, 1, 0);
    public final AudioAttributes alarmAudioAttributes = new AudioAttributes(3, 0, 1, 3, 0);

    @Override
    public final void onCreate() {
        super.onCreate();

        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        database = AppDatabase.getInstance(this);

        AppInfo.apiUrl = getResources().getString(R.string.api_url);
        AppInfo.homeUrl = getResources().getString(R.string.home_url);
        AppInfo.socketUrl = getResources().getString(R.string.socket_url);

        AppUtils.init(this);

        // The locale string is lowercased and cut to five characters: en_US becomes en_us,
        // zh_CN_#Hans becomes zh_cn, and plain en stays en. Indonesian in_ID is first remapped to
        // id_id.
        String language = Locale.getDefault().toString().toLowerCase();

        if (language.equals("in_id")) language = "id_id";
        if (language.length() >= 5) language = language.substring(0, 5);

        AppInfo.language = language;

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            if (telephonyManager.getNetworkOperatorName() != null) AppInfo.networkOperatorName = telephonyManager.getNetworkOperatorName();
            // getNetworkOperator gives MCC followed by MNC, so five characters are required before
            // substring(0, 3) and substring(3, 5); 45005 with ISO kr gives 450_05_KR. An empty
            // operator or country leaves AppInfo.operatorCode unchanged.
            if (telephonyManager.getNetworkCountryIso() != null && telephonyManager.getNetworkOperator() != null && !telephonyManager.getNetworkCountryIso().equals("") && !telephonyManager.getNetworkOperator().equals("") && telephonyManager.getNetworkOperator().length() >= 5) {
                AppInfo.operatorCode = String.format(Locale.ROOT, "%s_%s_%s", telephonyManager.getNetworkOperator().substring(0, 3), telephonyManager.getNetworkOperator().substring(3, 5), telephonyManager.getNetworkCountryIso().toUpperCase(Locale.ROOT));
            }
        }

        Context applicationContext = getApplicationContext();
        // Creates the shared app state once per process.
        synchronized (AppManager.class) {
            // A null context throws before AppManager.instance is touched.
            if (applicationContext == null) {
                throw new NullPointerException("Provided application context is null");
            }
            if (AppManager.instance == null) {
                AppManager.instance = new AppManager(applicationContext);
            }
        }

        ConfigManager.init(getApplicationContext());

        AppInfo.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");

        AppManager.getInstance().isPlaying = false;
        AppManager.getInstance().isPaused = false;
        AppManager.getInstance().setSelectedItem("");
        AppManager.getInstance().setLanguage(AppInfo.language);

        w_2 notificationManager = new w_2(getApplicationContext());

        // Channels exist only from API 26. The channel is created once, with high importance, no
        // badge and a vibration pattern of 100 ms wait, 200 ms vibrate, 100 ms wait, 200 ms
        // vibrate. Below 26 the builder is made with a null channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationManager.b.getNotificationChannel("ZENDEREN_NOTIFICATION") == null) {
                NotificationChannel mNotificationChannel = new NotificationChannel("ZENDEREN_NOTIFICATION", getResources().getString(R.string.zenderen_notification), NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.setShowBadge(false);
                mNotificationChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
                notificationManager.b.createNotificationChannel(mNotificationChannel);
            }

            notificationBuilder = new r_2(getApplicationContext(), "ZENDEREN_NOTIFICATION");
        } else {
            notificationBuilder = new r_2(getApplicationContext(), (String) null);
        }
    }

    /**
     * Builds the media plumbing in order: the cookie from stored cloudfront_* preferences, an HTTP
     * source factory carrying it, the media cache, the cache-backed factories, the media session
     * and the notification builder. It may be called again: the cache and session are kept, while
     * the factories, connector and builder are replaced.
     */
    public final void initMediaSession() {
        String cookie = "";

        android.support.v4.media.b_2.l();
        if (PrefManager.prefs.getString("cloudfront_id", "") != null) {
            android.support.v4.media.b_2.l();
            if (PrefManager.prefs.getString("cloudfront_policy", "") != null) {
                android.support.v4.media.b_2.l();
                if (PrefManager.prefs.getString("cloudfront_signature", "") != null) {
                    android.support.v4.media.b_2.l();
                    // Example: policy p, signature s and id k give
                    // CloudFront-Policy=p;CloudFront-Signature=s;CloudFront-Key-Pair-Id=k; as the
                    // Cookie value.
                    cookie = "CloudFront-Policy=" + PrefManager.prefs.getString("cloudfront_policy", "") + ";" + "CloudFront-Signature=";
                    android.support.v4.media.b_2.l();
                    cookie = cookie + PrefManager.prefs.getString("cloudfront_signature", "") + ";" + "CloudFront-Key-Pair-Id=";
                    android.support.v4.media.b_2.l();
                    cookie = cookie + PrefManager.prefs.getString("cloudfront_id", "") + ";";
                }
            }
        }

        Map<String, String> requestProperties = new HashMap<>();
        requestProperties.put("Cookie", cookie);

        httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        httpDataSourceFactory.b = "ExoPlayer";
        httpDataSourceFactory.c = 8000;
        httpDataSourceFactory.d = 8000;
        bf.d_2 defaultRequestProperties = httpDataSourceFactory.a;
        // The map held by the factory's field a is emptied and given the single Cookie entry while
        // that object's lock is held.
        synchronized (defaultRequestProperties) {
            defaultRequestProperties.w = null;
            defaultRequestProperties.v.clear();
            defaultRequestProperties.v.putAll(requestProperties);
        }
        httpDataSourceFactory.e = true;
        databaseProvider = new b_2(getApplicationContext());

        // ExoPlayer allows only one SimpleCache per directory, so the cache on cache/media is
        // created once and reused by later calls.
        if (downloadCache == null) {
            File downloadDirectory = new File(getCacheDir(), "media");
            downloadCache = new SimpleCache(downloadDirectory, new m7.k_2(), databaseProvider);
        }

        cacheDataSourceFactory = new m6.f_2(getApplicationContext(), databaseProvider, downloadCache, httpDataSourceFactory, new m.b_2(4));

        // cacheSourceFactory is given downloadCache and the HTTP factory, and initPlayers hands it
        // to the main and sub players.
        cacheSourceFactory = new CacheDataSource.Factory();
        cacheSourceFactory.a = downloadCache;
        cacheSourceFactory.e = httpDataSourceFactory;
        cacheSourceFactory.d = true;

        // The session is only made once, so a repeated call reuses it rather than leaving the old
        // one registered.
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(getApplicationContext(), "sample", null, null);
        }

        List<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();

        mediaSession.setPlaybackState(new PlaybackStateCompat(0, 0L, 0L, 0.0F, 566L, 0, null, 0L, customActions, -1L, null));

        mediaSession.c(true);

        mediaSessionConnector = new p5.a_2(mediaSession);

        playerNotificationBuilder = new f_2.b_2(getApplicationContext());
        playerNotificationBuilder.f = R.string.keyword_zenderen_eng;
        playerNotificationBuilder.g = R.string.keyword_nemozplayer_eng;
        playerNotificationBuilder.l = R.drawable.icon_notiplayer_pause;
        playerNotificationBuilder.k = R.drawable.icon_notiplayer_play;
        playerNotificationBuilder.o = R.drawable.icon_notiplayer_previous;
        playerNotificationBuilder.p = R.drawable.icon_notiplayer_next;
        playerNotificationBuilder.m = R.drawable.icon_notiplayer_close;
    }

    /**
     * Rebuilds the main, sub and notification players from scratch. Existing ones are stopped,
     * have B0 called and are dropped, so after a call all three are new instances. Main and sub
     * read media through cacheSourceFactory, which is null until initMediaSession runs. The
     * notification player uses a plain DefaultMediaSourceFactory without the cache or cookie.
     */
    public final void initPlayers() {
        // Either player being set releases both through releaseMainPlayers, which leaves both
        // fields null for the checks below.
        if (mainPlayer != null || subPlayer != null) {
            releaseMainPlayers();
        }

        if (notificationPlayer != null) {
            notificationPlayer.stop();
            notificationPlayer.B0();
            notificationPlayer = null;
        }

        if (mainPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            builder.setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext()).setDataSourceFactory(cacheSourceFactory));
            mainPlayer = builder.a();
            mainPlayer.F0(musicAudioAttributes, false);
        }

        if (subPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            builder.setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext()).setDataSourceFactory(cacheSourceFactory));
            subPlayer = builder.a();
            subPlayer.F0(musicAudioAttributes, false);
        }

        if (notificationPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
            builder.setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext()));
            notificationPlayer = builder.a();
            notificationPlayer.F0(alarmAudioAttributes, false);
        }
    }

    /**
     * Each player is stopped, given B0 and nulled; a null slot is skipped, so repeated calls do
     * nothing further.
     */
    public final void releaseMainPlayers() {
        if (mainPlayer != null) {
            mainPlayer.stop();
            mainPlayer.B0();
            mainPlayer = null;
        }

        if (subPlayer != null) {
            subPlayer.stop();
            subPlayer.B0();
            subPlayer = null;
        }
    }

    public final void releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.B0();
            videoPlayer = null;
        }
    }

    /**
     * Type codes 10001 to 10004 map to the main, sub, notification and video players. Any other
     * code, or an empty slot, yields null.
     */
    public final ExoPlayer getPlayerByType(int type) {
        switch (type) {
            case 10001:
                return mainPlayer;
            case 10002:
                return subPlayer;
            case 10003:
                return notificationPlayer;
            case 10004:
                return videoPlayer;
        }

        return null;
    }
}
