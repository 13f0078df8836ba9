/*
 * Static helpers for a media app, followed by no-op and abstract instance members that subclasses
 * supply. The media helpers turn PlaybackInfo and MediaItem records into Media3 items and sources.
 * Cache keys from buildCacheKey and buildCacheKeyForModel name a track's entry in the download
 * index, so createMediaItem and isNotDownloaded can choose between a completed download and a
 * streamed URL. loadModelsAsync and loadVoiceModels chain RxJava steps over ContentRepository, run
 * the database work on computation threads and deliver results on the main thread. The static
 * appContext set by init is read by getShopUrl, getDeviceId, getConnectionType and isTablet, so
 * init must run before any of them.
 */
package util;

import io.zenderen.zenderen.R;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import okhttp3.Headers;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.util.Util;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.media3.ui.PlayerNotificationManager;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.LinearCurveFit;
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.database.DatabaseIOException;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import api.ApiResponse;

import app.listeners.BaseActivity;
import base.FocusRunnable;

import com.google.android.gms.internal.measurement.Evaluator;
import com.google.android.material.button.MaterialButton;

import consumers.RunnableConsumer;

import app.player.CustomTypefaceSpan;
import app.player.AppPreferences;
import app.player.UserPrefs;

import app.viewmodel.AccountManager;
import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import jobs.DaoQueryTask;
import app.cast.ContentDao;
import jobs.SessionExpiredHandler;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.AnimationEndListener;
import app.ui3.AlbumDetailObserver;
import app.ui3.BasePlayerPanel;
import app.ui3.CallbackDispatcher;

import runnables.UiRunnable;

import support.AppWebViewClient;
import app.ui4.MatchingItemConsumer;
import support.ContentLoadedConsumer;
import app.ui4.PipelineFunction;
import app.ui4.ResultLoader;
import app.ui4.FileDownloadListener;
import app.ui4.WebNavigationClickListener;

import app.api.response.PlaylistDeleteTask;

import app.ui2.ConfirmDialog;
import app.ui2.TintedImageSpan;
import app.ui2.FullscreenVideoChromeClient;

/**
 * Abstract only because of the instance members at the end. Every helper is static and is called
 * on the class itself, and neither constructor does any work.
 */
public abstract class AppUtils {
    public AppUtils() {}

    /**
     * Builds one progressive Media3 source for each PlaybackInfo in selectedItems, in list order,
     * reading through the given cache factory so that cached bytes come from the cache. type picks
     * the file: "INST" asks createMediaItem for the instrumental (content type 1), and "MEDIA"
     * asks for the main file (content type 0).
     */
    public static ArrayList createMediaSources(String type, DownloadManager downloadManager, CacheDataSource.Factory dataSourceFactory, ArrayList selectedItems) {
        ArrayList mediaSources = new ArrayList<>();
        int size = selectedItems.size();
        int index = 0;
        while (index < size) {
            Object item = selectedItems.get(index);
            index++;
            PlaybackInfo playbackInfo = (PlaybackInfo) item;
            DefaultDrmSessionManager sessionManager = null;
            androidx.media3.common.MediaItem mediaItem;
            if (!type.equals("INST")) {
                if (!type.equals("MEDIA")) {
                    mediaItem = null;
                } else {
                    mediaItem = createMediaItem(downloadManager, playbackInfo, playbackInfo.albumName, 0);
                }
            } else {
                mediaItem = createMediaItem(downloadManager, playbackInfo, playbackInfo.albumName, 1);
            }
            // Each item gets a fresh extractors factory, source factory and load-error policy, so
            // no settings carry over from one source in the list to the next.
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory extractorFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractors);
            Object lock = new Object();
            DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
            // getClass() acts as a null check here: an item built without a uri has no local
            // configuration, so it throws NullPointerException before any source is made.
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            androidx.media3.common.MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
            DrmSessionManager drmManager;
            // Without a DRM configuration the shared manager DrmSessionManager.DRM_UNSUPPORTED is used, so no DRM session
            // is created.
            if (drmConfig == null) {
                drmManager = DrmSessionManager.DRM_UNSUPPORTED;
            } else {
                synchronized (lock) {
                    if (!drmConfig.equals(null)) {
                        sessionManager = app.cast.TypedHolder.createDrmSessionManager(drmConfig);
                    }
                    sessionManager.getClass();
                    drmManager = sessionManager;
                }
            }
            // The provider lambda hands the same DRM manager to every request of this source.
            // setContinueLoadingCheckIntervalBytes(1048576) makes the loader ask every 1 MiB
            // whether it should keep loading.
            mediaSources.add(extractorFactory.setDrmSessionManagerProvider(item2 -> drmManager).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem));
        }
        return mediaSources;
    }

    /**
     * The main file's download must be complete, and so must the instrumental one unless instUrl
     * is empty. For example, an item with instUrl "" counts as fully downloaded as soon as its
     * "MEDIA" key is complete. The keys come from buildCacheKey, which uses the item's id.
     */
    public static boolean isFullyDownloaded(DownloadManager downloadManager, MediaItem mediaItem) throws DatabaseIOException {
        return !isNotDownloaded(downloadManager, buildCacheKey("MEDIA", mediaItem))
                && (mediaItem.instUrl.isEmpty() || !isNotDownloaded(downloadManager, buildCacheKey("INST", mediaItem)));
    }

    /**
     * True when the index holds this id as a completed download (the reverse of isNotDownloaded).
     */
    public static boolean isDownloaded(DownloadManager downloadManager, String downloadId) throws DatabaseIOException {
        return !isNotDownloaded(downloadManager, downloadId);
    }

    /**
     * True when the item's download is not complete (see isFullyDownloaded).
     */
    public static boolean isDownloadMissing(DownloadManager downloadManager, MediaItem mediaItem) throws DatabaseIOException {
        return !isFullyDownloaded(downloadManager, mediaItem);
    }

    /**
     * Runs a reduce over a sparse array in either direction. Without an initial value the first
     * present slot seeds the accumulator, and an empty array throws. Any callback result of type
     * ControlValue aborts the run with IllegalStateException.
     */
    public static com.google.android.gms.internal.measurement.ScriptValue reduceArray(com.google.android.gms.internal.measurement.ArrayValue array,
            J2.Scope scope, ArrayList args, boolean forward) {
        // step starts at -1 for a right-to-left run and is set to 1 below when forward is true.
        int step = -1;
        // The script call must pass one or two arguments: the callback and an optional initial
        // value.
        R8.ArgumentChecks.checkAtLeast("reduce", 1, args);
        R8.ArgumentChecks.checkAtMost("reduce", 2, args);
        com.google.android.gms.internal.measurement.ScriptValue callbackArg = (com.google.android.gms.internal.measurement.ScriptValue) args.get(0);
        // The callback argument is evaluated in the scope first, so any expression that yields a
        // function is accepted; anything that is not a FunctionValue is rejected.
        com.google.android.gms.internal.measurement.ScriptValue callback = ((Evaluator) scope.evaluator).evaluate(scope, callbackArg);
        if (!(callback instanceof com.google.android.gms.internal.measurement.FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        com.google.android.gms.internal.measurement.ScriptValue accumulator;
        if (args.size() == 2) {
            com.google.android.gms.internal.measurement.ScriptValue initialArg = (com.google.android.gms.internal.measurement.ScriptValue) args.get(1);
            // The initial value is evaluated as well, and a ControlValue result is rejected before
            // any callback runs.
            accumulator = ((Evaluator) scope.evaluator).evaluate(scope, initialArg);
            if (accumulator instanceof com.google.android.gms.internal.measurement.ControlValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        com.google.android.gms.internal.measurement.FunctionValue function = (com.google.android.gms.internal.measurement.FunctionValue) callback;
        int length = array.length();
        int position;
        if (forward) {
            position = 0;
        } else {
            position = length - 1;
        }
        // end is the last index visited: length - 1 going forward, 0 going backward.
        int end = forward ? length - 1 : 0;
        if (forward) {
            step = 1;
        }
        // With no initial value, the element at the start position seeds the accumulator and the
        // walk begins one step further on, so the callback runs at most length - 1 times.
        if (accumulator == null) {
            accumulator = array.get(position);
            position += step;
        }
        // (end - position) * step stays non-negative until position passes end, in either
        // direction. Backward over length 3 with no initial value: index 2 seeds, positions 1 and
        // 0 run, and at -1 the product (0 - -1) * -1 = -1 ends the loop.
        for (; (end - position) * step >= 0; position += step) {
            // Slots the array does not hold are skipped. The callback receives the accumulator,
            // the element, the index as a NumberValue and the array.
            if (array.has(position)) {
                com.google.android.gms.internal.measurement.ScriptValue element = array.get(position);
                Double elementIndex = (double) position;
                accumulator = function.call(scope,
                        Arrays.asList(new com.google.android.gms.internal.measurement.ScriptValue[]{accumulator, element,
                        new com.google.android.gms.internal.measurement.NumberValue(elementIndex), array}));
                if (accumulator instanceof com.google.android.gms.internal.measurement.ControlValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * Builds a Media3 item from plain strings. Title, artist and album go into the metadata, the
     * cover only when it is non-empty, and clipping and live settings keep the library defaults.
     */
    public static androidx.media3.common.MediaItem buildMediaItem(String title, String artist, String albumName, String mediaId, String mediaUrl, String coverUrl) {
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.setTitle(title);
        metadataBuilder.setArtist(artist);
        metadataBuilder.setAlbumTitle(albumName);
        if (coverUrl != null && !coverUrl.isEmpty()) {
            metadataBuilder.setArtworkUri(Uri.parse(coverUrl));
        }
        androidx.media3.common.MediaItem.ClippingConfiguration.Builder clippingBuilder = new androidx.media3.common.MediaItem.ClippingConfiguration.Builder();
        androidx.media3.common.MediaItem.LiveConfiguration.Builder liveBuilder = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
        androidx.media3.common.MediaItem.RequestMetadata requestMetadata = androidx.media3.common.MediaItem.RequestMetadata.EMPTY;
        // A null mediaId throws NullPointerException here, before the item is built.
        mediaId.getClass();
        MediaMetadata metadata = metadataBuilder.build();
        androidx.media3.common.MediaItem.DrmConfiguration drmConfig = null;
        Uri uri;
        if (mediaUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(mediaUrl);
        }
        // Without a uri the item gets no local configuration.
        return new androidx.media3.common.MediaItem.Builder().setMediaId(mediaId).setUri(uri).setClippingConfiguration(clippingBuilder.build())
                .setLiveConfiguration(liveBuilder.build()).setMediaMetadata(metadata).setRequestMetadata(requestMetadata).build();
    }

    /**
     * HLS is chosen only by a lowercase "m3u8" extension on the last path segment of the URL. All
     * other URLs become one progressive source, wrapped in a MergingMediaSource.
     */
    public static androidx.media3.exoplayer.source.MergingMediaSource createMediaSource(Context context, PlaybackInfo playbackInfo) {
        // Plays one track straight from its URL without the download cache. DefaultDataSource
        // serves local URIs itself and passes network ones to the HTTP factory.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        // Util.getUserAgent builds the user agent from the context and the name held in the
        // player_video_h string.
        httpFactory.setUserAgent(Util.getUserAgent(context, context.getResources().getString(R.string.player_video_h)));
        androidx.media3.datasource.DefaultDataSource.Factory dataSourceFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context, httpFactory);
        MediaSource[] sources = new MediaSource[1];
        androidx.media3.common.MediaItem mediaItem = buildMediaItem(playbackInfo.title, playbackInfo.artist, playbackInfo.albumName,
                String.valueOf(playbackInfo.id), playbackInfo.mediaUrl, playbackInfo.coverUrl);
        // A URL with no path segments gives null here, and requireNonNull then throws.
        String lastPathSegment = Uri.parse(playbackInfo.mediaUrl).getLastPathSegment();
        Objects.requireNonNull(lastPathSegment);
        // substringAfterLast returns the whole segment when it has no dot. The segment
        // "index.m3u8" gives "m3u8" and HLS, "clip.MP4" gives "MP4" and a progressive source, and
        // "stream" gives "stream" and a progressive source.
        String extension = kotlin.text.StringsKt.substringAfterLast(lastPathSegment, ".", lastPathSegment);
        if (extension.equals("m3u8")) {
            sources[0] = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        } else {
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory extractorFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractors);
            Object lock = new Object();
            DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            androidx.media3.common.MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
            DrmSessionManager drmManager;
            // buildMediaItem sets no DRM configuration, so this branch takes DRM_UNSUPPORTED.
            if (drmConfig == null) {
                drmManager = DrmSessionManager.DRM_UNSUPPORTED;
            } else {
                synchronized (lock) {
                    DefaultDrmSessionManager sessionManager;
                    if (!drmConfig.equals(null)) {
                        sessionManager = app.cast.TypedHolder.createDrmSessionManager(drmConfig);
                    } else {
                        sessionManager = null;
                    }
                    sessionManager.getClass();
                    drmManager = sessionManager;
                }
            }
            // Uses the same progressive settings as createMediaSources: one DRM manager for every
            // request and a continue-loading check every 1 MiB.
            sources[0] = extractorFactory.setDrmSessionManagerProvider(item -> drmManager).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        }
        // Both branches fill the single slot, so the MergingMediaSource always wraps exactly one
        // source.
        return new androidx.media3.exoplayer.source.MergingMediaSource(sources);
    }

    /**
     * A null response, status or code gives false. Otherwise the status must be exactly "success"
     * and the code exactly "05"; isSessionExpired relies on this.
     */
    public static boolean isSuccess05(ApiResponse response) {
        return response != null && response.getStatus() != null && response.getCode() != null && response.getStatus().equals("success") && response.getCode().equals("05");
    }

    /**
     * Hands contentItems to a ResultLoader that holds the repository, category, CloudFront cookie
     * and consumer. When UserPrefs reports the cache as not valid, a PlaylistDeleteTask over the
     * items' ids runs first on a computation thread, and the loader goes to the success consumer
     * on the main thread. When the cache is valid, the loader runs at once on the calling thread.
     */
    public static void loadModelsAsync(ContentRepository contentRepository, String category, ArrayList contentItems, String cloudFrontCookie, Consumer consumer) {
        CompositeDisposable disposables = new CompositeDisposable();
        ResultLoader loader = new ResultLoader(disposables, contentRepository, category, contentItems, cloudFrontCookie, consumer);
        UserPrefs.getInstance().getClass();
        if (!UserPrefs.isCacheValid()) {
            ArrayList trackIds = new ArrayList<>();
            int size = contentItems.size();
            int index = 0;
            while (index < size) {
                Object item = contentItems.get(index);
                index++;
                // Every item must be a MediaItem, and its id is boxed into the list the task
                // receives.
                trackIds.add(Integer.valueOf(((MediaItem) item).id));
            }
            ContentDao dao = contentRepository.dao;
            PlaylistDeleteTask task = new PlaylistDeleteTask(contentRepository, trackIds, 0);
            // Task errors go to CallbackDispatcher(0), and in that case the success consumer
            // holding the loader is not called.
            disposables.add(new SingleFromCallable<>(task).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RunnableConsumer(29, loader), new CallbackDispatcher(0)));
            // Returning here limits the direct loader.run() below to the valid-cache case.
            return;
        }
        loader.run();
    }

    /**
     * Anything short of a completed entry counts as missing. A null manager or index, no entry for
     * the id, and entries that are queued, downloading, stopped or failed all give true.
     */
    public static boolean isNotDownloaded(DownloadManager downloadManager, String downloadId) throws DatabaseIOException {
        if (downloadManager != null) {
            // The program's manager keeps its downloads in a DefaultDownloadIndex (made from its
            // database provider), whose reads throw only DatabaseIOException.
            DefaultDownloadIndex downloadIndex = (DefaultDownloadIndex) downloadManager.getDownloadIndex();
            if (downloadIndex != null) {
                Download download = downloadIndex.getDownload(downloadId);
                if (download != null && download.state == Download.STATE_COMPLETED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads voice content in three stages. DaoQueryTask queries the DAO for "VOICE" on a
     * computation thread, PipelineFunction flat-maps that result with contentItems and the
     * repository, and CallbackDispatcher(20) maps the outcome. The consumer receives it on the
     * main thread, and errors go to CallbackDispatcher(21).
     */
    public static void loadVoiceModels(ContentRepository contentRepository, ArrayList contentItems, Consumer consumer) {
        CompositeDisposable disposables = new CompositeDisposable();
        ContentDao dao = contentRepository.dao;
        DaoQueryTask task = new DaoQueryTask(7, dao, "VOICE");
        // observeOn(computation) keeps the flat-map stage that follows off the main thread as
        // well.
        SingleObserveOn source = (SingleObserveOn) new SingleFromCallable<>(task).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation());
        PipelineFunction pipeline = new PipelineFunction(0, contentItems, contentRepository);
        SingleFlatMap flatMap = new SingleFlatMap<>(source, pipeline);
        CallbackDispatcher mapper = new CallbackDispatcher(20);
        disposables.add(new SingleMap<>(flatMap, mapper).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, new CallbackDispatcher(21)));
    }

    /**
     * Picks an interpolator. A single time value always gives a constant curve; mode 0 gives
     * a monotonic spline, mode 2 gives constant, and any other mode gives a linear curve.
     */
    public static CurveFit createInterpolator(int mode, double[] timeValues, double[][] values) {
        // A single time value forces CONSTANT, because neither a spline nor a line can be fitted
        // through one point.
        if (timeValues.length == 1) {
            mode = CurveFit.CONSTANT;
        }
        if (mode != CurveFit.SPLINE) {
            if (mode != CurveFit.CONSTANT) {
                // The served curve keeps the times and values and makes its own slope buffer.
                LinearCurveFit curve = new LinearCurveFit(timeValues, values);
                int length = values[0].length;
                if (length > 2) {
                    double previous = 0.0;
                    int index = 0;
                    while (index < timeValues.length) {
                        double current = values[index][0];
                        if (index > 0) {
                            Math.hypot(current - previous, current - previous);
                        }
                        index++;
                        previous = current;
                    }
                }
                return curve;
            }
            // The served constant curve (of the first time and values) is private, and get makes it.
            return CurveFit.get(CurveFit.CONSTANT, timeValues, values);
        }
        // Reached only with more than one time value, since a single one was turned into CONSTANT
        // above.
        return new MonotonicCurveFit(timeValues, values);
    }

    /**
     * The same null-safe test as isSuccess05, but for code "00"; isSuccess relies on it.
     */
    public static boolean isSuccess00(ApiResponse response) {
        return response != null && response.getStatus() != null && response.getCode() != null && response.getStatus().equals("success") && response.getCode().equals("00");
    }

    /**
     * Reads one boolean flag per language code from the object and returns the codes whose flag is
     * true.
     */
    public static ArrayList getEnabledLanguages(JSONObject object) {
        ArrayList codes = new ArrayList<>(Arrays.asList(new String[]{"ko_kr", "en_us", "ja_jp", "zh_cn", "zh_tw",
                "es_es", "pt_pt", "th_th", "id_id", "ms_my", "ar_ar", "fr_fr", "vi_vn"}));
        ArrayList enabled = new ArrayList<>();
        int index = 0;
        try {
            // The result follows the fixed order of codes, not the key order of the JSON. Codes
            // missing from the object are left out.
            for (; index < codes.size(); index++) {
                String code = (String) codes.get(index);
                if (object.has(code) && object.getBoolean(code)) {
                    enabled.add(code);
                }
            }
            return enabled;
        } catch (JSONException e) {
            // If a present key holds a value that JSONObject.getBoolean cannot read as a boolean,
            // the whole call fails with a RuntimeException wrapping the JSONException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Joins the three CloudFront values saved in AppPreferences into one Cookie header: policy,
     * signature and key-pair id, each followed by ";".
     */
    public static HashMap getCloudFrontCookieHeaders() {
        AppPreferences.getInstance();
        SharedPreferences prefs = AppPreferences.prefs;
        String cookie = "";
        if (prefs.getString("cloudfront_id", "") != null) {
            AppPreferences.getInstance();
            if (AppPreferences.prefs.getString("cloudfront_policy", "") != null) {
                AppPreferences.getInstance();
                if (AppPreferences.prefs.getString("cloudfront_signature", "") != null) {
                    AppPreferences.getInstance();
                    StringBuilder builder = new StringBuilder("CloudFront-Policy=" + AppPreferences.prefs.getString("cloudfront_policy", "")
                            + ";").append("CloudFront-Signature=");
                    AppPreferences.getInstance();
                    StringBuilder builder1 = new StringBuilder(builder.append(AppPreferences.prefs.getString("cloudfront_signature", ""))
                            .append(";").toString()).append("CloudFront-Key-Pair-Id=");
                    AppPreferences.getInstance();
                    // With policy P, signature S and id K saved, the value is
                    // "CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K;".
                    // Unsaved values read as "", which leaves the name with an empty value.
                    cookie = builder1.append(AppPreferences.prefs.getString("cloudfront_id", "")).append(";").toString();
                }
            }
        }
        HashMap headers = new HashMap<>();
        // The map always holds the single "Cookie" entry, even when the cookie text is empty.
        headers.put("Cookie", cookie);
        return headers;
    }

    /**
     * Runs the suspending block in a coroutine on the context and gives its result as a future;
     * cancelling the future cancels the coroutine.
     */
    public static ListenableFuture launchAsync(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        // The adapter runs this callback while creating the future, so the coroutine is already
        // launched when the future is returned; CoroutineStart.DEFAULT schedules it at once.
        return CallbackToFutureAdapter.getFuture(completer -> {
            kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, block);
            // Runnable::run executes the cancel directly on the thread that cancels the future,
            // with no hop to another executor.
            completer.addCancellationListener(() -> deferred.cancel(null), Runnable::run);
            // Maps the coroutine's end onto the future. No cause means a result, which
            // getCompleted returns without blocking; a CancellationException cancels the future;
            // any other Throwable fails it.
            deferred.invokeOnCompletion(cause -> {
                if (cause == null) {
                    completer.set(deferred.getCompleted());
                } else if (cause instanceof java.util.concurrent.CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The adapter uses the returned Deferred only to label the future in its toString.
            return deferred;
        });
    }

    // Index of the first boundary greater than the value, or -1.
    public static int indexOfFirstGreater(long value, ArrayList boundaries) {
        // Checks the boundaries in list order and returns at the first strict match, so the list
        // works as ascending bucket edges. Value 5 with [3, 5, 8] skips 3 and the equal 5 and
        // gives 2; value 9 gives -1.
        for (int index = 0; index < boundaries.size(); index++) {
            if (value < (Long) boundaries.get(index)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Maps a language's display name to its code through two parallel lists of 13 entries, where
     * the name at index i belongs to the code at index i.
     */
    public static String languageCodeForName(String name) {
        ArrayList codes = new ArrayList<>(Arrays.asList(new String[]{"ko_kr", "en_us", "ja_jp", "zh_cn", "zh_tw",
                "es_es", "pt_pt", "th_th", "id_id", "ms_my", "ar_ar", "fr_fr", "vi_vn"}));
        ArrayList names = new ArrayList<>(Arrays.asList(new String[]{"\ud55c\uad6d\uc5b4", "English",
                "\u65e5\u672c\u8a9e", "\u7b80\u4f53\u5b57", "\u7e41\u9ad4\u5b57", "Espa\u00f1ol", "Portugu\u00eas",
                "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "bahasa Indonesia", "Melayu", "\u0639\u0631\u0628\u064a",
                "Fran\u00e7ais", "Ti\u1ebfng Vi\u1ec7t"}));
        // An unknown name falls back to index 1, so "Deutsch", which is not in the list, gives
        // "en_us".
        return (String) codes.get(names.contains(name) ? names.indexOf(name) : 1);
    }

    /**
     * The same parallel-list lookup in the other direction, to a short label. "ja_jp" gives "JPN",
     * and an unknown code falls back to index 1, "ENG".
     */
    public static String getLanguageShortName(String code) {
        ArrayList codes = new ArrayList<>(Arrays.asList(new String[]{"ko_kr", "en_us", "ja_jp", "zh_cn", "zh_tw",
                "es_es", "pt_pt", "th_th", "id_id", "ms_my", "ar_ar", "fr_fr", "vi_vn"}));
        return new ArrayList<>(Arrays.asList(new String[]{"\ud55c\uad6d\uc5b4", "ENG", "JPN", "\u7b80",
                "\u7e41", "SPA", "POR", "THA", "IND", "MSA", "ARA", "FRA", "VNM"}))
                .get(codes.contains(code) ? codes.indexOf(code) : 1);
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers can read the five ids in this order but
     * cannot add or remove any.
     */
    public static List getButtonIdsFirst() {
        return Arrays.asList(new Integer[]{R.id.main_tab_1, R.id.nav_home, R.id.main_tab_3, R.id.nav_home_artist_galleryHome, R.id.nav_more_home});
    }

    /**
     * Five ids in fixed order, also as a fixed-size list.
     */
    public static List getButtonIdsSecond() {
        return Arrays.asList(new Integer[]{R.id.top_destination_1, R.id.top_destination_2, R.id.top_destination_3, R.id.top_destination_4, R.id.top_destination_5});
    }

    /**
     * Validates and trims alternating name/value strings and builds OkHttp Headers from them. An
     * odd count, a null entry, an empty or non-printable name, or a bad value character throws
     * IllegalArgumentException.
     */
    public static Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Works on a copy, so trimming leaves the caller's array unchanged.
        String[] headers = namesAndValues.clone();
        int length = headers.length;
        int pairIndex = 0;
        for (int index = 0; index < length; index++) {
            String header = headers[index];
            if (header == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            headers[index] = header.trim();
        }
        // last is the index of the last name, stepping from 0 to n - 1 by 2. Four strings give 2,
        // so pairs (0,1) and (2,3) are checked. No strings give -1, which skips the loop and
        // yields empty Headers.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, headers.length - 1, 2);
        if (last >= 0) {
            while (true) {
                String name = headers[pairIndex];
                String value = headers[pairIndex + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (pairIndex == last) {
                    break;
                }
                pairIndex += 2;
            }
        }
        return Headers.of(headers);
    }

    /**
     * Loads the detail for the track's contentId and passes it to A2.PlayEntryConsumer along with
     * the session and the track; errors go to CallbackDispatcher(19).
     */
    public static void subscribeRequest(ContentRepository contentRepository, UserSession userSession, PlaybackInfo playbackInfo) {
        new CompositeDisposable().add(contentRepository.loadDetail(playbackInfo.contentId)
                .subscribe(new A2.PlayEntryConsumer(29, userSession, playbackInfo), new CallbackDispatcher(19)));
    }

    /**
     * Keys a download by the item's id and the last URL segment of the chosen file. For id 42 with
     * mediaUrl "a/b/song.mp3", "MEDIA" gives "42_main_song.mp3", while "INST" builds "42_inst_..."
     * from instUrl. Any other type gives just "42_".
     */
    public static String buildCacheKey(String type, MediaItem mediaItem) {
        String prefix = new StringBuilder().append(mediaItem.id).append("_").toString();
        if (!type.equals("INST")) {
            if (!type.equals("MEDIA")) {
                return prefix;
            }
            // substringAfterLast returns the whole URL when it contains no "/", so such a URL goes
            // into the key unchanged.
            return new StringBuilder(prefix).append("main_").append(kotlin.text.StringsKt.substringAfterLast(mediaItem.mediaUrl, "/", mediaItem.mediaUrl)).toString();
        }
        return new StringBuilder(prefix).append("inst_").append(kotlin.text.StringsKt.substringAfterLast(mediaItem.instUrl, "/", mediaItem.instUrl)).toString();
    }

    /**
     * Shows the SESSION_EXPIRED confirm dialog with SessionExpiredHandler as its callback.
     */
    public static void showSessionExpiredDialog(Context context) {
        Dialog dialog = new ConfirmDialog(context, "SESSION_EXPIRED", new SessionExpiredHandler(context));
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same key layout as buildCacheKey, but led by the card number: cardNo 7 with instUrl
     * "x/inst.m4a" and "INST" gives "7_inst_inst.m4a". createMediaItem looks up downloads by this
     * key and uses it as the media id of a streamed item.
     */
    public static String buildCacheKeyForModel(String type, PlaybackInfo playbackInfo) {
        String prefix = new StringBuilder().append(playbackInfo.cardNo).append("_").toString();
        if (!type.equals("INST")) {
            if (!type.equals("MEDIA")) {
                return prefix;
            }
            return new StringBuilder(prefix).append("main_").append(kotlin.text.StringsKt.substringAfterLast(playbackInfo.mediaUrl, "/", playbackInfo.mediaUrl)).toString();
        }
        return new StringBuilder(prefix).append("inst_").append(kotlin.text.StringsKt.substringAfterLast(playbackInfo.instUrl, "/", playbackInfo.instUrl)).toString();
    }

    /**
     * Marks a title with up to three inline images by writing placeholder text and then covering
     * it with image spans. The icon and CD marks go after the title and the only mark before it,
     * so all three on "Song" give "[ONLY] Song [ICON] [CD]". With none set, the plain title is
     * shown without spans.
     */
    public static void setStyledText(Context context, String title, TextView view, boolean showIcon, int iconRes,
            boolean showOnly, int onlyIconRes, boolean showCd) {
        if (!showIcon && !showOnly && !showCd) {
            view.setText(title);
            return;
        }
        if (showIcon) {
            title = title + " [ICON]";
        }
        if (showCd) {
            title = title + " [CD]";
        }
        if (showOnly) {
            title = "[ONLY] " + title;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        if (showIcon) {
            int start = title.indexOf("[ICON]");
            // The span covers the 6 characters of "[ICON]". The album_styled_text_2 drawable is
            // tinted with the dispatch_task_inactive_color colour; other icons keep their own
            // colours.
            builder.setSpan(iconRes == R.drawable.album_styled_text_2 ? new TintedImageSpan(context, iconRes, context.getColor(R.color.dispatch_task_inactive_color))
                    : new TintedImageSpan(context, iconRes), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (showCd) {
            int start = title.indexOf("[CD]");
            // The CD mark always uses the app_span drawable and covers the 4 characters of "[CD]".
            builder.setSpan(new TintedImageSpan(context, R.drawable.app_span), start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (showOnly) {
            int start = title.indexOf("[ONLY]");
            builder.setSpan(iconRes == R.drawable.album_styled_text_2 ? new TintedImageSpan(context, onlyIconRes, context.getColor(R.color.dispatch_task_inactive_color))
                    : new TintedImageSpan(context, onlyIconRes), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * Turns a track into a playable item. A completed download in downloadManager is replayed from
     * its stored request with fresh metadata; otherwise the track streams from its URL under a
     * formatted title. Returns null when reading the download index fails.
     */
    public static androidx.media3.common.MediaItem createMediaItem(DownloadManager downloadManager, PlaybackInfo playbackInfo, String albumName, int contentType) {
        boolean asInstrumental;
        // contentType 1 asks for the instrumental, but a track without an instUrl falls back to
        // the main file.
        if (contentType == 1 && !playbackInfo.instUrl.isEmpty()) {
            asInstrumental = true;
        } else {
            asInstrumental = false;
        }
        String cacheKey = buildCacheKeyForModel(asInstrumental ? "INST" : "MEDIA", playbackInfo);
        String kind;
        if (asInstrumental) {
            kind = "INST";
        } else {
            kind = "MEDIA";
        }
        // A track that is not downloaded streams from its whole URL.
        String mediaUrl = !kind.equals("INST")
                ? !kind.equals("MEDIA") ? "" : playbackInfo.mediaUrl
                : playbackInfo.instUrl;
        // The streamed title carries the track number and the suffix: track 3 "Song" as
        // instrumental gives "03. Song Inst". The downloaded path below uses the bare title
        // instead.
        String title = formatTrackNumber(playbackInfo.trackNumber, appendInstSuffix(playbackInfo.title, asInstrumental));
        String coverUrl = playbackInfo.coverUrl;
        int id = playbackInfo.id;
        UserPrefs.getInstance().getClass();
        if (!UserPrefs.isRefreshing && (coverUrl == null || !coverUrl.startsWith("file://"))) {
            Context context = AppController.appContext;
            if (context != null) {
                File coverDir = new File(context.getFilesDir(), "cover");
                if (coverDir.exists()) {
                    // Tries <id>.jpg, .jpeg, .png, .webp and .img under the cover folder of the
                    // app's files directory, in that order. The first file that exists becomes the
                    // cover URI.
                    for (String extension : new String[]{"jpg", "jpeg", "png", "webp", "img"}) {
                        File coverFile = new File(coverDir, id + "." + extension);
                        if (coverFile.exists()) {
                            coverUrl = Uri.fromFile(coverFile).toString();
                            break;
                        }
                    }
                }
            }
        }
        try {
            // The key is read twice, first through isNotDownloaded and then directly;
            // requireNonNull guards the second read.
            if (downloadManager != null && !isNotDownloaded(downloadManager, cacheKey)) {
                Download download = downloadManager.getDownloadIndex().getDownload(cacheKey);
                Objects.requireNonNull(download);
                androidx.media3.common.MediaItem downloadedItem = download.request.toMediaItem();
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(playbackInfo.title);
                metadataBuilder.setArtist(playbackInfo.artist);
                metadataBuilder.setAlbumTitle(albumName);
                if (coverUrl != null && !coverUrl.isEmpty()) {
                    metadataBuilder.setArtworkUri(Uri.parse(coverUrl));
                }
                MediaMetadata metadata = metadataBuilder.build();
                // buildUpon keeps the uri and media id that the stored request gave the item and
                // replaces only the metadata.
                androidx.media3.common.MediaItem.Builder itemBuilder = downloadedItem.buildUpon();
                itemBuilder.setMediaMetadata(metadata);
                return itemBuilder.build();
            }
            return buildMediaItem(title, playbackInfo.artist, albumName, cacheKey, mediaUrl, coverUrl);
        } catch (IOException iOException) {
            iOException.printStackTrace();
            return null;
        }
    }

    /**
     * Reads one value whose first byte picks its layout: 67 and 80 read a precalculated zone, and 70
     * reads a name followed by two packed offsets. Any other byte throws IOException, and the
     * stream is then left partly consumed.
     */
    public static org.joda.time.DateTimeZone readEncodedValue(DataInput input, String id) throws IOException {
        int encoding = input.readUnsignedByte();
        if (encoding != 67) {
            if (encoding != 70) {
                if (encoding != 80) {
                    throw new IOException("Invalid encoding");
                }
                return readPrecalculatedZone(input, id);
            }
            String name = input.readUTF();
            int firstOffset = (int) readPackedLong(input);
            int secondOffset = (int) readPackedLong(input);
            // The fixed form holds the name key, then the wall offset and the standard offset,
            // both as packed milliseconds; the int casts keep the low 32 bits.
            org.joda.time.tz.FixedDateTimeZone fixed = new org.joda.time.tz.FixedDateTimeZone(id, name, firstOffset, secondOffset);
            org.joda.time.DateTimeZone defaultValue = org.joda.time.DateTimeZone.UTC;
            // A value equal to DateTimeZone.UTC is returned as that shared instance rather than as the new
            // copy.
            if (fixed.equals(defaultValue)) {
                return defaultValue;
            }
            return fixed;
        }
        // Form 67 reads the same precalculated zone as form 80 and wraps it in a
        // CachedDateTimeZone, which keeps recent offset lookups.
        org.joda.time.DateTimeZone precalculated = readPrecalculatedZone(input, id);
        return org.joda.time.tz.CachedDateTimeZone.forZone(precalculated);
    }

    /**
     * Reads the rest of a precalculated zone, whose first byte (80, or 67 for a cached one) was
     * read already: joda-time's reader of that layout is private, so the public
     * DateTimeZoneBuilder.readFrom is handed the byte 80 again and then the rest of the input.
     */
    public static org.joda.time.DateTimeZone readPrecalculatedZone(DataInput input, String id) throws IOException {
        // Adapts the DataInput to an InputStream one byte at a time. EOFException becomes -1, the
        // usual end marker, so the reader sees a normal end of stream instead of an exception.
        java.io.InputStream rest = new java.io.InputStream() {
            @Override
            public int read() throws IOException {
                try {
                    return input.readUnsignedByte();
                } catch (java.io.EOFException e) {
                    return -1;
                }
            }
        };
        // The prepended 80 makes readFrom take its precalculated branch; every byte after it comes
        // from input.
        java.io.InputStream stream = new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(new byte[]{80}), rest);
        return org.joda.time.tz.DateTimeZoneBuilder.readFrom(stream, id);
    }

    /**
     * The URL a download of the type fetches (the main or the instrumental file), or "" for an
     * unknown type; the cache key names only its last path segment.
     */
    public static String getSuffix(String type, MediaItem mediaItem) {
        if (!type.equals("INST")) {
            if (!type.equals("MEDIA")) {
                return "";
            }
            return mediaItem.mediaUrl;
        }
        return mediaItem.instUrl;
    }

    // The top two bits of the first byte select the width and unit of the stored value.
    public static long readPackedLong(DataInput input) throws IOException {
        // Decodes a signed millisecond value whose top two bits select the form. For example,
        // first byte 0x02 is form 0 with value 2, giving 2 * 1800000 = 3600000 ms, and 0x3F gives
        // -1, that is -1800000 ms.
        int first = input.readUnsignedByte();
        int kind = first >> 6;
        long value;
        long unit;
        if (kind != 1) {
            if (kind != 2) {
                if (kind == 3) {
                    // Form 3 stores the full 64-bit millisecond value in the next eight bytes.
                    return input.readLong();
                }
                // Form 0: the low six bits, sign-extended by the shift pair, count half-hours of
                // 1800000 ms, from -32 to 31.
                value = first << 26 >> 26;
                unit = 1800000L;
            } else {
                // Form 2: the low six bits of the first byte, sign-extended, become bits 32 to 37
                // of a 38-bit value, and four more bytes fill bits 0 to 31. The unit is seconds.
                value = (long) first << 58 >> 26 | input.readUnsignedByte() << 24
                        | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
                unit = 1000L;
            }
        } else {
            // Form 1: the low six bits, sign-extended, become bits 24 to 29 of a 30-bit value
            // above three more bytes. The unit is minutes (60000 ms).
            int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
            value = input.readUnsignedByte() | high;
            unit = 60000L;
        }
        return value * unit;
    }

    /**
     * Replaces every "{service_name}" with the app_replace string. Text without the placeholder is
     * returned as the same object.
     */
    public static String replaceServiceName(Context context, String text) {
        if (text.indexOf("{service_name}") >= 0) {
            return text.replace("{service_name}", context.getResources().getString(R.string.app_replace));
        }
        return text;
    }

    /**
     * Swaps a label for its edit field. The edit text becomes visible, the label becomes INVISIBLE
     * but keeps its layout space, and FocusRunnable(16, text) runs on the main looper 200 ms
     * later.
     */
    public static void showEditText(AppCompatEditText text, TextView view) {
        text.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(16, text), 200L);
    }

    /**
     * Picks the player kind from a detail response, checking in this order. A null detail gives
     * "EMPTY". UserPrefs.isRefreshing being false gives "AUDIO_OFFLINE" whatever the content. A
     * voice card with a positive count gives "VOICE". Last comes the playback media type.
     */
    public static String getPlayerType(DetailResponse detail) {
        if (detail != null) {
            UserPrefs.getInstance().getClass();
            if (!UserPrefs.isRefreshing) {
                return "AUDIO_OFFLINE";
            }
            if (detail.voiceCard != null && detail.voiceCount > 0) {
                return "VOICE";
            }
            PlaybackInfo playbackInfo = detail.playbackInfo;
            if (playbackInfo != null) {
                String mediaType = playbackInfo.mediaType;
                // A media type outside the four listed, or a detail without playbackInfo, falls
                // through to "EMPTY".
                switch (mediaType) {
                    case "AUDIO":
                        return "AUDIO_ONLINE";
                    case "STORY":
                        return "STORY";
                    case "VIDEO":
                        return "VIDEO";
                    case "VOICE":
                        return "VOICE";
                    default:
                        break;
                }
            }
        }
        return "EMPTY";
    }

    /**
     * Routes a player action name to the fragment that shows the current player. Each branch maps
     * getPlayerType's result to a small number and acts only when currentFragment is of the
     * matching class. Any other action, or an "EMPTY" type (mapped to -1), does nothing.
     */
    public static void dispatchPlayerAction(Context context, String action, DetailResponse detail, Fragment currentFragment) {
        int playerType = 4;
        switch (action) {
            case "RemoveNotificationPlayer":
                {
                    // In this action "STORY" is 2, "AUDIO_OFFLINE" is 1, and "VIDEO" keeps the
                    // starting 4, so this action leaves a video player alone.
                    String type = getPlayerType(detail);
                    switch (type) {
                        case "AUDIO_ONLINE":
                            playerType = 0;
                            break;
                        case "STORY":
                            playerType = 2;
                            break;
                        case "VIDEO":
                            break;
                        case "VOICE":
                            playerType = 3;
                            break;
                        case "AUDIO_OFFLINE":
                            playerType = 1;
                            break;
                        default:
                            playerType = -1;
                            break;
                    }
                    if (playerType != 0 && playerType != 1 && playerType != 2 && playerType != 3
                            || !(currentFragment instanceof BasePlayerPanel)) {
                        break;
                    }
                    PlayerNotificationManager controller = ((BasePlayerPanel) currentFragment).notificationHelper;
                    if (controller != null) {
                        // Detaching the player from the notification manager removes the player
                        // notification; a panel without a manager is skipped.
                        controller.setPlayer(null);
                    }
                    break;
                }
            case "ExpandPlayer":
                {
                    // In the other actions "STORY" is 1, "VIDEO" is 2, and "AUDIO_OFFLINE" keeps
                    // 4, which joins 0, 1 and 3 on the BasePlayerPanel path.
                    String type = getPlayerType(detail);
                    switch (type) {
                        case "AUDIO_ONLINE":
                            playerType = 0;
                            break;
                        case "STORY":
                            playerType = 1;
                            break;
                        case "VIDEO":
                            playerType = 2;
                            break;
                        case "VOICE":
                            playerType = 3;
                            break;
                        case "AUDIO_OFFLINE":
                            break;
                        default:
                            playerType = -1;
                            break;
                    }
                    switch (playerType) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                            if (currentFragment instanceof BasePlayerPanel) {
                                ((BasePlayerPanel) currentFragment).expandPlayer();
                                return;
                            }
                            break;
                        case 2:
                            if (currentFragment instanceof PlayerVideoFragment) {
                                PlayerVideoFragment videoFragment = (PlayerVideoFragment) currentFragment;
                                // A video fragment already in fullscreen is left as it is.
                                // Otherwise forceExpand is set before the motion layout moves back
                                // to its start state, and playback is updated at the current
                                // position if a player exists.
                                if (!videoFragment.isFullscreen) {
                                    videoFragment.forceExpand = true;
                                    videoFragment.binding.motionLayout.transitionToStart();
                                    if (videoFragment.player != null) {
                                        videoFragment.updatePlayback(false, (int) videoFragment.getPosition());
                                        return;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case "NewInstance":
                ((AppCompatActivity) context).runOnUiThread(new UiRunnable(26, detail, context));
                // runOnUiThread runs the UiRunnable at once on the UI thread and posts it from any
                // other thread, so it may run before or after restorePlayer below depending on the
                // caller. The cast requires context to be an AppCompatActivity.
                if (context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) context;
                    activity.bottomBarController.restorePlayer(activity, activity.mainBinding, false);
                    return;
                }
                break;
            case "StopHandler":
                {
                    String type = getPlayerType(detail);
                    switch (type) {
                        case "AUDIO_ONLINE":
                            playerType = 0;
                            break;
                        case "STORY":
                            playerType = 1;
                            break;
                        case "VIDEO":
                            playerType = 2;
                            break;
                        case "VOICE":
                            playerType = 3;
                            break;
                        case "AUDIO_OFFLINE":
                            break;
                        default:
                            playerType = -1;
                            break;
                    }
                    // StopHandler uses the same numbering as ExpandPlayer; BasePlayerPanel and
                    // PlayerVideoFragment each stop their own handler.
                    switch (playerType) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                            if (currentFragment instanceof BasePlayerPanel) {
                                ((BasePlayerPanel) currentFragment).stopHandler();
                                return;
                            }
                            break;
                        case 2:
                            if (currentFragment instanceof PlayerVideoFragment) {
                                ((PlayerVideoFragment) currentFragment).stopHandler();
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case "LoadCardInfo":
                {
                    String type = getPlayerType(detail);
                    switch (type) {
                        case "AUDIO_ONLINE":
                            playerType = 0;
                            break;
                        case "STORY":
                            playerType = 1;
                            break;
                        case "VIDEO":
                            playerType = 2;
                            break;
                        case "VOICE":
                            playerType = 3;
                            break;
                        case "AUDIO_OFFLINE":
                            break;
                        default:
                            playerType = -1;
                            break;
                    }
                    // LoadCardInfo gives a panel the detail's cardInfo, while the video fragment
                    // reloads through its own loadCardInfo(), which takes no arguments.
                    switch (playerType) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                            if (currentFragment instanceof BasePlayerPanel) {
                                ((BasePlayerPanel) currentFragment).loadCardInfo(detail.cardInfo);
                                return;
                            }
                            break;
                        case 2:
                            if (currentFragment instanceof PlayerVideoFragment) {
                                PlayerVideoFragment videoFragment = (PlayerVideoFragment) currentFragment;
                                long position = detail.position;
                                videoFragment.loadCardInfo();
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Maps a list item's type to the category names the loaders use. "DVD" becomes "VIDEO";
     * "AUDIO" becomes "STORY" or "AUDIO" depending on isStoryContent; any other type, or a null
     * item, becomes "".
     */
    public static String getContentType(MediaItem mediaItem) {
        if (mediaItem != null) {
            String mediaType = mediaItem.type;
            if (mediaType.equals("DVD")) {
                return "VIDEO";
            }
            if (mediaType.equals("AUDIO")) {
                if (mediaItem.isStoryContent) {
                    return "STORY";
                }
                return "AUDIO";
            }
        }
        return "";
    }

    /**
     * Splits the items into audio, story and video lists and starts one loadModelsAsync for each
     * non-empty list, each with its own ContentLoadedConsumer variant: 0 for audio, 1 for video, 2
     * for story.
     */
    public static void loadByContentType(Context context, ContentRepository contentRepository, UserSession userSession, ArrayList contentItems, String cloudFrontCookie, boolean isFree) {
        ArrayList audioItems = new ArrayList<>();
        ArrayList storyItems = new ArrayList<>();
        ArrayList videoItems = new ArrayList<>();
        int size = contentItems.size();
        int index = 0;
        while (index < size) {
            Object item = contentItems.get(index);
            index++;
            MediaItem mediaItem = (MediaItem) item;
            // Audio and story tracks need a non-empty mediaUrl and are told apart by isStory.
            // "DVD" items count as video whatever their URL, and items that pass none of the three
            // tests are dropped.
            if (mediaItem.mediaType.equals("AUDIO") && !mediaItem.isStory && !mediaItem.mediaUrl.isEmpty()) {
                audioItems.add(mediaItem);
            } else if (mediaItem.mediaType.equals("AUDIO") && mediaItem.isStory && !mediaItem.mediaUrl.isEmpty()) {
                storyItems.add(mediaItem);
            } else if (mediaItem.mediaType.equals("DVD")) {
                videoItems.add(mediaItem);
            }
        }
        // Every consumer gets the content type of the first item of the full list, so the list
        // must not be empty.
        String contentType = getContentType((MediaItem) contentItems.get(0));
        if (!audioItems.isEmpty()) {
            loadModelsAsync(contentRepository, "AUDIO", audioItems, cloudFrontCookie, new ContentLoadedConsumer(contentType, isFree, contentRepository, userSession, context, 0));
        }
        if (!videoItems.isEmpty()) {
            loadModelsAsync(contentRepository, "VIDEO", videoItems, cloudFrontCookie, new ContentLoadedConsumer(contentType, isFree, contentRepository, userSession, context, 1));
        }
        if (!storyItems.isEmpty()) {
            loadModelsAsync(contentRepository, "STORY", storyItems, cloudFrontCookie, new ContentLoadedConsumer(contentType, isFree, contentRepository, userSession, context, 2));
        }
    }

    /**
     * Loads the whole list in one call under the category of its first item, so a mixed list is
     * loaded as that single category. An empty list returns at once, and MatchingItemConsumer
     * receives the list, mode and isFree.
     */
    public static void loadByCategory(Context context, ContentRepository contentRepository, UserSession userSession, ArrayList contentItems, String cloudFrontCookie, int mode, boolean isFree) {
        if (contentItems.isEmpty()) {
            return;
        }
        loadModelsAsync(contentRepository, getContentType((MediaItem) contentItems.get(0)), contentItems, cloudFrontCookie,
                new MatchingItemConsumer(isFree, contentItems, mode, contentRepository, userSession, context));
    }

    /**
     * Builds the support message: the user's message, a dashed separator, then one "label: value"
     * line each for the account (only when accountInfo is non-empty), the app version, the device
     * model and the Android release. A final "URL: ..." line is added only when url is non-empty.
     * Labels come from string resources, and every line ends in a newline.
     */
    public static String buildSupportMessage(Context context, String message, String accountInfo, String url) {
        String body = message + "\n---------------\n";
        String withDevice = new StringBuilder(new StringBuilder(new StringBuilder(!accountInfo.equals("")
                ? new StringBuilder(body).append(context.getResources().getString(R.string.app) + ": " + accountInfo + "\n").toString() : body)
                .append(context.getResources().getString(R.string.app_append) + ": 1.7.8\n").toString())
                .append(context.getResources().getString(R.string.app_append_2) + ": " + Build.MODEL + "\n").toString())
                .append(context.getResources().getString(R.string.app_append_3) + ": " + Build.VERSION.RELEASE + "\n").toString();
        return !url.equals("") ? new StringBuilder(withDevice).append("URL: " + url + "\n").toString() : withDevice;
    }

    /**
     * Loads a session's media items into the player, honouring the requested start when there is
     * one. A player that cannot change its item list gets only the first item, and an empty list
     * then changes nothing.
     */
    public static void applyMediaItems(Player player, androidx.media3.session.MediaSession.MediaItemsWithStartPosition itemsWithPosition) {
        int startIndex = itemsWithPosition.startIndex;
        List items = itemsWithPosition.mediaItems;
        // startIndex -1 means no start was requested, and setMediaItems(items) then starts at the
        // default position of the first item.
        if (startIndex == -1) {
            if (player.isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
                player.setMediaItems(items);
                return;
            }
            if (!items.isEmpty()) {
                player.setMediaItem((androidx.media3.common.MediaItem) items.get(0));
                return;
            }
        } else {
            boolean canSetItems = player.isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS);
            long position = itemsWithPosition.startPositionMs;
            if (canSetItems) {
                player.setMediaItems(items, itemsWithPosition.startIndex, position);
                return;
            }
            // This fallback ignores startIndex and always takes the first item, at the requested
            // position.
            if (!items.isEmpty()) {
                player.setMediaItem((androidx.media3.common.MediaItem) items.get(0), position);
            }
        }
    }

    /**
     * Fades the view in (alpha 0 to 1) or out (1 to 0) over duration milliseconds, and
     * AnimationEndListener(1, view, fadeIn) receives the end of the animation. The AlphaAnimation
     * itself does not change the view's visibility.
     */
    public static void fadeView(View view, int duration, boolean fadeIn) {
        Animation animation;
        if (fadeIn) {
            animation = new AlphaAnimation(0.0F, 1.0F);
        } else {
            animation = new AlphaAnimation(1.0F, 0.0F);
        }
        animation.setDuration(duration);
        animation.setAnimationListener(new AnimationEndListener(1, view, fadeIn));
        view.startAnimation(animation);
    }

    /** True while the player holds a play request (the player view model's current state). */
    public static boolean hasActivePlayer() {
        return UserSession.getState().getValue() != null;
    }

    /**
     * Gives a number for the user's language: 1 for "ko_kr", 3 for "ja_jp", 4 for both "zh_cn" and
     * "zh_tw", and 2 for everything else, including when no language is saved.
     */
    public static int getLanguageIndex() {
        String language = UserPrefs.getLanguage();
        if (language == null) {
            language = "en_us";
        }
        switch (language) {
            case "ja_jp":
                return 3;
            case "ko_kr":
                return 1;
            case "zh_cn":
            case "zh_tw":
                return 4;
            default:
                return 2;
        }
    }

    /**
     * Milliseconds to add to a server time (Korea, UTC+9) to read it in the device's time zone now:
     * 0 in Korea, -32400000 on a device set to UTC.
     */
    public static long getTimeOffset() {
        // getOffset at the current instant includes daylight saving, so the result can change
        // during the year on one device. A device at UTC+1 gets 3600000 - 32400000 = -28800000.
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) - 32400000L;
    }

    /**
     * Picks the shop address by the saved language. "zh_cn" and "zh_tw" share one string, and any
     * other language, or none, takes the English one. It reads appContext, so init must have run.
     */
    public static String getShopUrl() {
        String language = UserPrefs.getLanguage();
        if (language == null) {
            language = "en_us";
        }
        switch (language) {
            case "ja_jp":
                return appContext.getString(R.string.url_shop_ja);
            case "ko_kr":
                return appContext.getString(R.string.url_shop_ko);
            case "zh_cn":
            case "zh_tw":
                return appContext.getString(R.string.url_shop_zh);
            default:
                return appContext.getString(R.string.url_shop_en);
        }
    }

    /**
     * Configures a WebView: DOM storage and JavaScript on, scripts allowed to open windows, zoom
     * off, and text zoom at 100 % so pages do not scale with the system font size.
     */
    public static void setupWebView(Activity activity, WebView view, ProgressBar bar, boolean showNavigation, AppCompatImageView nextButton,
            AppCompatImageView prevButton, AppCompatImageView homeButton) {
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setSupportZoom(false);
        view.getSettings().setBuiltInZoomControls(false);
        view.getSettings().setDisplayZoomControls(false);
        view.getSettings().setTextZoom(100);
        // The chrome client gets the activity and the progress bar, downloads go to
        // FileDownloadListener, and AppWebViewClient receives the buttons in the order (prev,
        // next).
        view.setWebChromeClient(new FullscreenVideoChromeClient(activity, bar));
        view.setDownloadListener(new FileDownloadListener(activity));
        view.setWebViewClient(new AppWebViewClient(bar, view, activity, showNavigation, prevButton, nextButton));
        // The three buttons get listeners only when showNavigation is set, with modes 0 for prev,
        // 1 for next and 2 for home. Otherwise they are not touched and may be null.
        if (showNavigation) {
            prevButton.setOnClickListener(new WebNavigationClickListener(view, 0));
            nextButton.setOnClickListener(new WebNavigationClickListener(view, 1));
            homeButton.setOnClickListener(new WebNavigationClickListener(view, 2));
        }
    }

    /**
     * An enabled button is tinted voice_card_main_number and a disabled one app_colors, and the
     * tint and enabled state change together.
     */
    public static void setButtonEnabled(Activity activity, MaterialButton button, boolean enabled) {
        if (enabled) {
            ColorStateList colors = ColorStateList.valueOf(activity.getColor(R.color.voice_card_main_number));
            ViewCompat.setBackgroundTintList(button, colors);
            button.setEnabled(true);
            return;
        }
        ColorStateList colors = ColorStateList.valueOf(activity.getColor(R.color.app_colors));
        ViewCompat.setBackgroundTintList(button, colors);
        button.setEnabled(false);
    }

    /**
     * Gives "title | subtitle", or just the title when the subtitle is empty.
     */
    public static String formatTitle(Playlist voiceCard) {
        StringBuilder builder = new StringBuilder().append(voiceCard.title);
        String subtitle = voiceCard.subtitle;
        return builder.append(!subtitle.isEmpty() ? " | " + subtitle : "").toString();
    }

    // Text between braces is highlighted; the braces themselves are dropped.
    public static SpannableString createHighlightedText(int colorRes, Activity activity, String text) {
        // Walks the text from brace to brace. Plain parts are copied, the text inside each {...}
        // is copied without its braces, and its output range is recorded. "Hi {Bob}!" becomes "Hi
        // Bob!" with the range [3, 6).
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ArrayList ranges = new ArrayList<>();
        int closeIndex;
        for (int start = 0; start < text.length(); start = closeIndex + 1) {
            int openIndex = text.indexOf('{', start);
            if (openIndex == -1) {
                builder.append(text.substring(start));
                break;
            }
            if (openIndex > start) {
                builder.append(text.substring(start, openIndex));
            }
            int rangeStart = builder.length();
            int contentStart = openIndex + 1;
            // The first "}" after the "{" closes it, so "{a{b}c}" highlights "a{b" and leaves "c}"
            // plain.
            closeIndex = text.indexOf('}', contentStart);
            // A "{" with no closing "}" is copied as it stands, brace included, and ends the walk.
            if (closeIndex == -1) {
                builder.append(text.substring(openIndex));
                break;
            }
            builder.append(text.substring(contentStart, closeIndex));
            int rangeEnd = builder.length();
            // Empty braces "{}" add no range.
            if (rangeEnd > rangeStart) {
                ranges.add(new int[]{rangeStart, rangeEnd});
            }
        }
        SpannableString string = new SpannableString(builder.toString());
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.notosans_bold);
        int size = ranges.size();
        int index = 0;
        while (index < size) {
            Object item = ranges.get(index);
            index++;
            int[] range = (int[]) item;
            int spanStart = range[0];
            int spanEnd = range[1];
            // A colorRes of 0 or less gives bold text without a colour.
            if (colorRes > 0) {
                string.setSpan(new ForegroundColorSpan(activity.getColor(colorRes)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The bundled bold font is used when it loads; if getFont returns null, a plain bold
            // StyleSpan is used instead.
            if (typeface != null) {
                string.setSpan(new CustomTypefaceSpan(typeface), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            string.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    /**
     * Returns the card's text in the user's language, or "NO.<number> VOICE CARD" when no entry
     * matches.
     */
    public static String getVoiceCardText(Playlist voiceCard) {
        Locale locale = Locale.ROOT;
        String title = "NO." + voiceCard.number + " VOICE CARD";
        int index = 0;
        while (true) {
            ArrayList translations = voiceCard.texts;
            if (index >= translations.size()) {
                return title;
            }
            Object language = ((HashMap) translations.get(index)).get("language");
            UserPrefs.getInstance().getClass();
            // The loop does not stop at a match, so if several entries share the language the last
            // one wins. With Objects.equals, a missing language key matches only when no language
            // is saved, and the reverse.
            if (Objects.equals(language, UserPrefs.getLanguage())) {
                title = (String) ((HashMap) translations.get(index)).get("text");
            }
            index++;
        }
    }

    /**
     * Only a "VIDEO" detail with capture not allowed shows the CAPTURE_WARNING dialog. Back
     * presses and outside touches cannot dismiss it, and its callback is CallbackDispatcher(18).
     */
    public static void showCaptureWarning(BaseActivity baseActivity, DetailResponse detailResponse, boolean allowCapture) {
        PlaybackInfo playbackInfo = detailResponse.playbackInfo;
        if (playbackInfo != null && playbackInfo.mediaType.equals("VIDEO") && !allowCapture) {
            Dialog dialog = new ConfirmDialog(baseActivity, "CAPTURE_WARNING", new CallbackDispatcher(18));
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * A header name must be non-empty and hold only visible ASCII, from '!' (0x21) to '~' (0x7E);
     * a space, a control character or any non-ASCII character throws.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char charAt = name.charAt(index);
            if ('!' > charAt || charAt >= '\u007f') {
                // %#04x prints the character as 0x-prefixed hex, so the name "X Y" fails with
                // "Unexpected char 0x20 at 1 in header name: X Y".
                String message = okhttp3.internal.Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Always throws android.database.SQLException and never returns. Code 1 with message "no such
     * table" gives "Error code: 1, message: no such table"; a null message leaves only the code
     * part.
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("Error code: " + code);
        if (message != null) {
            builder.append(", message: ".concat(message));
        }
        String text = builder.toString();
        throw new SQLException(text);
    }

    /**
     * Asks the repository to log in with the saved account id and auth token. The LiveData is
     * observed with the activity as lifecycle owner, so the activity must implement
     * LifecycleOwner, and AlbumDetailObserver receives both callbacks.
     */
    public static void requestAuth(Activity activity, AccountManager authViewModel, Runnable onSuccess, Runnable onFailure) {
        UserPrefs.getInstance().getClass();
        String accountId = UserPrefs.getAccountId();
        String token = prefs.PrefsWriter.getAuthToken();
        authViewModel.repository.requestLogin(activity, accountId, token, true).observe((LifecycleOwner) activity, new AlbumDetailObserver(activity, onSuccess, onFailure, 1));
    }

    /**
     * The identity check works because both transformation methods are shared singletons. The eye
     * icon switches to app_view_2 while the password is shown.
     */
    public static void togglePasswordVisibility(AppCompatEditText text, AppCompatImageView view) {
        if (text.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.setImageResource(R.drawable.app_view_2);
        } else {
            text.setTransformationMethod(PasswordTransformationMethod.getInstance());
            view.setImageResource(R.drawable.app_view);
        }
        // After the switch the cursor is put at the end of the text.
        text.setSelection(text.getText().length());
    }

    /**
     * Header values may hold tab and the characters from space (0x20) to '~' (0x7E). The error
     * message quotes the value too, except for Authorization, Cookie, Proxy-Authorization and
     * Set-Cookie.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                String message = new StringBuilder()
                        .append(okhttp3.internal.Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt),
                        Integer.valueOf(index), name)).append(isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public static String appendInstSuffix(String title, boolean asInstrumental) {
        return new StringBuilder(title).append(asInstrumental ? " Inst" : "").toString();
    }

    /**
     * Pads the number to at least two digits: 3 gives "03. Title", 12 gives "12. Title", and 123
     * gives "123. Title". Locale.ROOT keeps the digits ASCII.
     */
    public static String formatTrackNumber(int trackNumber, String title) {
        return String.format(Locale.ROOT, "%02d. %s", Integer.valueOf(trackNumber), title);
    }

    /**
     * SQLite's changes() gives the number of rows changed by the last INSERT, UPDATE or DELETE on
     * this connection. The statement is closed on both paths, and any error is rethrown after
     * closing.
     */
    public static final int getChangesCount(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            // closeFinally closes the statement, keeps any close error as suppressed on the
            // original one, and the original is then rethrown.
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        // The long count is narrowed to int.
        return (int) changes;
    }

    /**
     * Joins the arrays in argument order: [1, 2] and [3] give [1, 2, 3], and no arrays give an
     * empty array.
     */
    public static long[] concat(long[]... arrays) {
        long total = 0L;
        for (long[] array : arrays) {
            total += (long) array.length;
        }
        int size = (int) total;
        // The sum is kept in a long, so a total above Integer.MAX_VALUE is caught here as
        // IllegalArgumentException instead of wrapping to a wrong size.
        com.google.common.base.Preconditions.checkArgument(total == size, "the total number of elements (%s) in the arrays must fit in an int", total);
        long[] result = new long[size];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Turns each language code into its display name through the same parallel lists as
     * languageCodeForName, with an unknown code taking the name at index 1, then sorts the names.
     * Duplicates are kept.
     */
    public static ArrayList getSortedLanguageNames(ArrayList languageCodes) {
        ArrayList names = new ArrayList<>();
        int size = languageCodes.size();
        int index = 0;
        while (index < size) {
            Object item = languageCodes.get(index);
            index++;
            String code = (String) item;
            ArrayList codes = new ArrayList<>(Arrays.asList(new String[]{"ko_kr", "en_us", "ja_jp", "zh_cn", "zh_tw",
                    "es_es", "pt_pt", "th_th", "id_id", "ms_my", "ar_ar", "fr_fr", "vi_vn"}));
            names.add((String) new ArrayList(Arrays.asList(new String[]{"\ud55c\uad6d\uc5b4", "English",
                    "\u65e5\u672c\u8a9e", "\u7b80\u4f53\u5b57", "\u7e41\u9ad4\u5b57", "Espa\u00f1ol", "Portugu\u00eas",
                    "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "bahasa Indonesia", "Melayu",
                    "\u0639\u0631\u0628\u064a", "Fran\u00e7ais", "Ti\u1ebfng Vi\u1ec7t"}))
                    .get(codes.contains(code) ? codes.indexOf(code) : 1));
        }
        // String order compares UTF-16 code units and is case-sensitive, so "Melayu" sorts before
        // "bahasa Indonesia".
        Collections.sort(names);
        return names;
    }

    /**
     * Folds the high 32 bits onto the low ones, giving the same value as Long.hashCode: 1L << 32
     * gives 1, and 0xFFFFFFFFL gives -1.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * The reverse of showEditText. It hides the edit field (INVISIBLE), shows the label with the
     * message, and posts UiRunnable(25, view, context) to the label's queue. Nothing happens when
     * either view is null.
     */
    public static void showTextView(Context context, AppCompatEditText text, TextView view, String message) {
        if (text != null && view != null) {
            text.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            view.setText(message);
            view.post(new UiRunnable(25, view, context));
        }
    }

    // Keeps only the commands available in both sets.
    public static Player.Commands intersectCommands(Player.Commands first, Player.Commands second) {
        // Walks the first set's commands in order and keeps those the second set also contains. A
        // null on either side gives Commands.EMPTY.
        if (first != null && second != null) {
            Player.Commands.Builder flags = new Player.Commands.Builder();
            int index = 0;
            while (true) {
                if (index >= first.size()) {
                    break;
                }
                if (second.contains(first.get(index))) {
                    int command = first.get(index);
                    flags.add(command);
                }
                index++;
            }
            return flags.build();
        }
        return Player.Commands.EMPTY;
    }

    /**
     * Runs a statement for one step only, which suits statements that return no rows. The
     * statement is always closed, and an error is rethrown after closing.
     */
    public static final void execSql(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    public static void collectNames(ArrayList playbackInfos) {
        ArrayList coverUrls = new ArrayList<>();
        int size = playbackInfos.size();
        int index = 0;
        while (index < size) {
            Object item = playbackInfos.get(index);
            index++;
            coverUrls.add(((PlaybackInfo) item).coverUrl);
        }
        UserPrefs.getInstance().getClass();
    }

    /**
     * Runs the callback on each present slot in the order of array.indices(), passing the element,
     * the index and the array. The result keeps the slot positions and stores the callback's
     * outcome, not the element.
     */
    public static com.google.android.gms.internal.measurement.ArrayValue filterArray(com.google.android.gms.internal.measurement.ArrayValue array,
            J2.Scope scope, com.google.android.gms.internal.measurement.CallbackFunction callback, Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.ArrayValue result = new com.google.android.gms.internal.measurement.ArrayValue();
        Iterator iterator = array.indices();
        while (iterator.hasNext()) {
            int position = (Integer) iterator.next();
            if (!array.has(position)) {
                continue;
            }
            com.google.android.gms.internal.measurement.ScriptValue element = array.get(position);
            Double elementIndex = (double) position;
            com.google.android.gms.internal.measurement.ScriptValue outcome = callback.call(scope,
                    Arrays.asList(new com.google.android.gms.internal.measurement.ScriptValue[]{element,
                    new com.google.android.gms.internal.measurement.NumberValue(elementIndex), array}));
            // The walk stops at the first outcome whose boolean equals stopValue, and that outcome
            // is not stored. A null stopValue never matches, so every slot is visited.
            if (outcome.toBoolean().equals(stopValue)) {
                break;
            }
            // With keepValue set, only outcomes whose boolean equals it are stored; a null
            // keepValue stores every outcome that did not stop the walk.
            if (keepValue != null && !outcome.toBoolean().equals(keepValue)) {
                continue;
            }
            result.set(position, outcome);
        }
        return result;
    }

    public void setSupported(boolean isSupported) {}

    public boolean isNotSupported() {
        return false;
    }

    /*
     * The window-insets controller role (androidx WindowInsetsControllerCompat.Impl, as
     * FullscreenController uses it through app.insets.InsetsControllerImpl20/26/30/35): like the
     * library's base Impl, these do nothing and report false / 0; each API-level subclass overrides
     * them.
     */
    public void showBars(int types) {}

    public void updateBars() {}

    public void setSystemBarsBehavior(int behavior) {}

    public int getSystemBarsBehavior() {
        return 0;
    }

    public boolean isLightStatusBars() {
        return false;
    }

    public void setLightStatusBars(boolean isLight) {}

    public boolean isLightNavigationBars() {
        return false;
    }

    public void setLightNavigationBars(boolean isLight) {}

    public abstract boolean onStartSwipe(float distanceX);

    public abstract boolean acceptsView(View child);

    public abstract boolean onFlingCheck(float velocityX, float velocityY);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract org.joda.time.DurationField getFlingTarget();

    public abstract long scaleTime(long value);

    public abstract org.joda.time.DateTimeField getCenterTarget();

    public abstract int getCurrentIndex();

    public abstract org.joda.time.DateTimeField getDenaryTarget();

    public abstract int getWidthValue();

    public abstract org.joda.time.DateTimeField getIndexValue();

    public abstract org.joda.time.DateTimeField getInnerBound();

    public abstract org.joda.time.DurationField getQuaternaryTarget();

    public abstract org.joda.time.DateTimeField getInnerTarget();

    public abstract org.joda.time.DurationField getSecondaryTarget();

    public abstract int getHeightValue();

    public abstract int getMaxValue();

    public abstract int getChildIndex(View child);

    public abstract int getCoordinateIndex(CoordinatorLayout coordinatorLayout);

    public abstract org.joda.time.DateTimeField getLeftTarget();

    public abstract org.joda.time.DateTimeField getMinValue();

    public abstract org.joda.time.DurationField getTertiaryTarget();

    public abstract double getValueAt(double value);

    public abstract void fillDoubleArray(double value, double[] output);

    public abstract void setVisibleFlag(boolean visible);

    public abstract void fillFloatArray(double value, float[] output);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract int getStartValue();

    public abstract float getFloatValue(int index);

    public abstract void setIndexValue(int indexValue);

    public abstract org.joda.time.DurationField getBottomTarget();

    public abstract org.joda.time.DateTimeField getNonaryBound();

    public abstract void fillDoubleRange(double value, double[] output);

    public abstract boolean isInsideView(View child, float offset);

    public abstract void setSizeValue(int sizeValue);

    public abstract int getEndValue();

    public abstract double[] getValueArray();

    public abstract void setMarginParams(ViewGroup.MarginLayoutParams params, int margin);

    public abstract org.joda.time.DateTimeField getOctonaryBound();

    public abstract void setMarginPair(ViewGroup.MarginLayoutParams params, int startMargin, int endMargin);

    public abstract org.joda.time.DateTimeField getOuterBound();

    public abstract org.joda.time.DateTimeField getOuterEnd();

    public abstract org.joda.time.DateTimeZone getPrimaryValue();

    public abstract org.joda.time.DurationField getUnaryTarget();

    public abstract org.joda.time.DateTimeField getQuaternaryBound();

    public abstract org.joda.time.DateTimeField getQuinaryBound();

    public abstract org.joda.time.DateTimeField getRightBound();

    public abstract org.joda.time.DurationField getPrimaryTarget();

    public abstract org.joda.time.DateTimeField getScrollBound();

    public abstract org.joda.time.DateTimeField getSenaryBound();

    public abstract org.joda.time.DurationField getQuinaryTarget();

    public abstract org.joda.time.DateTimeField getSizeValue();

    public abstract void resetValues();

    public abstract AppUtils getCopy();

    public abstract org.joda.time.DurationField getSenaryTarget();

    public abstract org.joda.time.DateTimeField getStartTarget();

    public abstract AppUtils withValue(org.joda.time.DateTimeZone value);

    public abstract org.joda.time.DateTimeField getEndBound();

    public abstract org.joda.time.DateTimeField getTopBound();

    public abstract org.joda.time.DateTimeField getSecondaryBound();

    public abstract org.joda.time.DurationField getSeptenaryTarget();

    public abstract org.joda.time.DateTimeField getLeftBound();

    public abstract org.joda.time.DurationField getOctonaryTarget();

    public abstract org.joda.time.DateTimeField getPaddingValue();

    public abstract org.joda.time.DurationField getNonaryTarget();

    public abstract boolean isEnabledFlag();

    /**
     * Takes a value but stores nothing, building the same empty object as the no-argument
     * constructor.
     */
    public AppUtils(int value) {}

    /** The application context, kept by init for the helpers that take no context. */
    public static Context appContext;

    /** Time of the last click that was let through by canHandleClick. */
    public static long lastClickTime;

    /**
     * Keeps the application context and fills DeviceInfo with this install's package, version and
     * OS release. Called once from AppController.onCreate.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        common.DeviceInfo.init(appContext);
    }

    /** Converts density-independent pixels to pixels with the context's display density. */
    public static float dpToPx(Context context, float dp) {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dpToPx under the name some screens use. */
    public static float dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** dpToPx under the name some screens use. */
    public static float convertDpToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** dpToPx under the name some screens use. */
    public static float toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Shows a short toast with the message. */
    public static void showToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** showToast under the name some screens use. */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** showToast under the name some screens use. */
    public static void showActivityMessage(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Records a user action on a screen (screen name, action name). Analytics is not part of this
     * build, so the event goes to the log.
     */
    public static void logEvent(Context context, String screen, String action) {
        android.util.Log.i("Analytics", "event " + screen + " / " + action);
    }

    /** logEvent under the name some screens use. */
    public static void logClick(Context context, String screen, String action) {
        logEvent(context, screen, action);
    }

    /**
     * Records that a screen was shown, with its display name and class name. Analytics is not part
     * of this build, so the screen view goes to the log.
     */
    public static void logScreen(Context context, String screenName, String screenClass) {
        android.util.Log.i("Analytics", "screen " + screenName + " (" + screenClass + ")");
    }

    /** logScreen under the name some screens use. */
    public static void logScreenView(Context context, String screenName, String screenClass) {
        logScreen(context, screenName, screenClass);
    }

    /** logScreen under the name some screens use. */
    public static void setScreenName(Context context, String screenName, String screenClass) {
        logScreen(context, screenName, screenClass);
    }

    /** logScreen under the name some screens use. */
    public static void trackScreen(Context context, String screenName, String screenClass) {
        logScreen(context, screenName, screenClass);
    }

    /** logScreen under the name some screens use. */
    public static void setupToolbar(Context context, String screenName, String screenClass) {
        logScreen(context, screenName, screenClass);
    }

    /** This install's id (Settings.Secure.ANDROID_ID), or "" before init. */
    public static String getDeviceId() {
        if (appContext == null) {
            return "";
        }
        // ANDROID_ID is read from the secure settings, and a null answer becomes "".
        String id = android.provider.Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** getDeviceId under the name some requests use. */
    public static String getDeviceKey() {
        return getDeviceId();
    }

    /** getDeviceId for callers that pass their context. */
    public static String getDeviceId(Context context) {
        return getDeviceId();
    }

    /** The signed-in member's key that requests send as their token (UserPrefs.getAuthToken). */
    public static String getAuthToken(Context context) {
        return UserPrefs.getAuthToken();
    }

    /** The signed-in member's account (UserPrefs.getAccountId). */
    public static String getAccountId(Context context) {
        return UserPrefs.getAccountId();
    }

    /** getDeviceId under the name some requests use. */
    public static String getDeviceToken() {
        return getDeviceId();
    }

    /** The device's maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** "wifi", "cellular", "ethernet" or "none" for the active network. */
    public static String getConnectionType() {
        if (appContext == null) {
            return "none";
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network no capabilities come back, which gives "none".
        android.net.NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        // Transports are checked in the order wifi, cellular, ethernet, and the first match is
        // reported. Any other transport gives "none".
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "none";
    }

    /** getConnectionType under the name some screens use. */
    public static String getNetworkType() {
        return getConnectionType();
    }

    /** Whether any network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        return !getConnectionType().equals("none");
    }

    /** The shop's address for the device language (see getShopUrl). */
    public static String getBaseUrl() {
        return getShopUrl();
    }

    /**
     * Whether a click may run now: clicks that follow an accepted one within 500 ms are dropped,
     * so a double tap does not open a screen twice.
     */
    public static boolean canHandleClick(Activity activity) {
        long now = android.os.SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and ignores wall-clock changes. If a click is accepted
        // at 1000 ms, one at 1400 is dropped and leaves lastClickTime at 1000, so one at 1500 is
        // accepted again. The timer is static and shared by every screen.
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** canHandleClick under the name some screens use. */
    public static boolean isClickAllowed(Activity activity) {
        return canHandleClick(activity);
    }

    /** Whether the context is usable for UI: not a finishing or destroyed activity. */
    public static boolean isValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity counts as valid when it is non-null, and null gives
        // false.
        return context != null;
    }

    /** isValid under the name some screens use. */
    public static boolean isAvailable(Context context) {
        return isValid(context);
    }

    /** isValid under the name some screens use. */
    public static boolean isReady(Context context) {
        return isValid(context);
    }

    /** The status bar's height in pixels, or 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimension, and the method then
        // returns 0 instead of reading an invalid id.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The navigation bar's height in pixels, or 0 when the system does not say. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** getNavigationBarHeight under the name some screens use. */
    public static int getNavBarHeight(Context context) {
        return getNavigationBarHeight(context);
    }

    /** The display's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The display's height in pixels, with the status and navigation bars when withBars is set. */
    public static int getScreenHeight(Context context, boolean withBars) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // withBars adds both bar heights to heightPixels.
        return withBars ? height + getStatusBarHeight(context) + getNavigationBarHeight(context) : height;
    }

    /** The display's width in density-independent pixels. */
    public static double screenWidthDp(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides the pixel width by the display density: 1080 pixels at density 2.625 give about
        // 411.4 dp.
        return metrics.widthPixels / (double) metrics.density;
    }

    /** screenWidthDp under the name some screens use. */
    public static double getScreenWidthDp(Context context) {
        return screenWidthDp(context);
    }

    /** Sets the view's margins in pixels (when its layout params have margins). */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            // requestLayout makes the new margins take effect. A view whose layout params have no
            // margins is left unchanged.
            view.requestLayout();
        }
    }

    /** setMargins under the name some screens use. */
    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    /** setMargins under the name some screens use. */
    public static void applyMargins(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    /** Sets the view's padding in pixels. */
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** isEmpty under the name some screens use. */
    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** Whether the text is null or holds only white space. */
    public static boolean isBlank(String text) {
        // trim removes characters up to U+0020, so "  \n" counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /** Whether the text holds anything. */
    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Formats a number of seconds: "MSS" gives minutes and two-digit seconds ("3:05"), any other
     * pattern adds hours ("1:03:05").
     */
    public static String formatTime(int seconds, String pattern) {
        // Negative seconds count as 0. "MSS" does not wrap minutes into hours, so 3785 seconds
        // give "63:05".
        int s = Math.max(seconds, 0);
        if (pattern.equals("MSS")) {
            return String.format(java.util.Locale.ROOT, "%d:%02d", s / 60, s % 60);
        }
        // Any other pattern adds hours, so 3785 seconds give "1:03:05".
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    /**
     * formatTime for a number of seconds held as text (MixedListAdapter passes MediaItem.category
     * with the "MSS" duration pattern); text that is not a whole number counts as 0 seconds.
     */
    public static String formatDate(String seconds, String pattern) {
        int s = 0;
        try {
            // Surrounding white space is trimmed first, so " 185 " reads as 185 and gives "3:05"
            // with "MSS". Null, empty or non-numeric text gives 0.
            s = Integer.parseInt(seconds == null ? "" : seconds.trim());
        } catch (NumberFormatException e) {
            s = 0;
        }
        return formatTime(s, pattern);
    }

    /** formatTime under the name some lists use. */
    public static String formatDuration(int seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    /** formatTime under the name some lists use. */
    public static String orDefault(int seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    /** Decodes the HTML entities of a name or title from the server ("&amp;" to "&"). */
    public static String decodeText(String text) {
        // FROM_HTML_MODE_LEGACY also drops tags, so "<b>A</b> &amp; B" gives "A & B".
        return text == null ? "" : android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /** A byte count in megabytes, rounded to one decimal ("12.3MB"). */
    public static String toMegabytes(long bytes) {
        // Divides by 1048576, so 12900000 bytes give "12.3MB". Locale.ROOT keeps the decimal point
        // a dot.
        return String.format(java.util.Locale.ROOT, "%.1fMB", bytes / 1048576.0d);
    }

    /** toMegabytes under the name some screens use. */
    public static String formatMb(long bytes) {
        return toMegabytes(bytes);
    }

    /** A byte count in megabytes with one decimal and no unit ("12.3"); the caller adds "MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(java.util.Locale.ROOT, "%.1f", bytes / 1048576.0d);
    }

    /** The total size in bytes of the files under a directory (0 when it does not exist). */
    public static long getDirectorySize(java.io.File directory) {
        long size = 0;
        java.io.File[] files = directory.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                // Sums file lengths through every subdirectory. listFiles returns null for a
                // missing path or a plain file, so a plain file passed in gives 0, not its length.
                size += file.isDirectory() ? getDirectorySize(file) : file.length();
            }
        }
        return size;
    }

    /** Deletes a file, or a directory with everything under it. */
    public static void deleteRecursive(java.io.File file) {
        java.io.File[] files = file.listFiles();
        if (files != null) {
            for (java.io.File child : files) {
                // Children are deleted before their directory because File.delete does not remove
                // a non-empty directory. The results of delete are not checked.
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /** Copies the stream into the file and closes the stream. */
    public static void copyToFile(java.io.File file, java.io.InputStream input) throws java.io.IOException {
        // try-with-resources closes both streams, even when a read or write fails, and an existing
        // file is overwritten.
        try (java.io.InputStream in = input; java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Copies a content URI into a file of the app's cache (named as the URI's last segment). */
    public static java.io.File uriToFile(Context context, Uri uri) throws java.io.IOException {
        // File.getName keeps only the final name part of the segment, and a URI without a path
        // segment is saved as "upload". A later URI with the same name overwrites the earlier copy
        // in the cache.
        String name = uri.getLastPathSegment() == null ? "upload" : new java.io.File(uri.getLastPathSegment()).getName();
        java.io.File file = new java.io.File(context.getCacheDir(), name);
        java.io.InputStream input = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null, and that is turned into a FileNotFoundException naming
        // the URI.
        if (input == null) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        copyToFile(file, input);
        return file;
    }

    /** uriToFile under the name some screens use. */
    public static java.io.File getFileFromUri(Context context, Uri uri) throws java.io.IOException {
        return uriToFile(context, uri);
    }

    /** The extension of a file name or URL, lower case, without the dot ("" when none). */
    public static String getFileExtension(String name) {
        String path = name.contains("?") ? name.substring(0, name.indexOf('?')) : name;
        int dot = path.lastIndexOf('.');
        // The query is cut first, and a dot before the last "/" does not count. "a/b.MP4?x=1"
        // gives "mp4", "dir.v2/file" gives "", and "file." gives "".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }

    /** The last path segment of a URL, without its query. */
    public static String extractFileName(String url) {
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        // Without a "/" the whole path is returned; "a/b/c.mp3?x=1" gives "c.mp3".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Whether a file name is an image (jpg, jpeg, png, gif, webp, bmp, heic). */
    public static boolean isImageFile(String name) {
        // The extension is compared in lower case, so "PHOTO.JPG" counts as an image.
        return java.util.Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic").contains(getFileExtension(name));
    }

    /** Whether the response says that the session expired (status success, code 05). */
    public static boolean isSessionExpired(ApiResponse response) {
        return isSuccess05(response);
    }

    /** Whether the response is a success (status success, code 00). */
    public static boolean isSuccess(ApiResponse response) {
        return isSuccess00(response);
    }

    /** Whether the device is a tablet (smallest width of 600dp or more). */
    public static boolean isTablet() {
        return appContext != null && appContext.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The cache key of a track's main ("MEDIA") or instrumental ("INST") media, as buildCacheKeyForModel makes it. */
    public static String getMediaId(String type, PlaybackInfo playbackInfo) {
        return buildCacheKeyForModel(type, playbackInfo);
    }

    /** A title with " Inst" appended for the instrumental player (appendInstSuffix). */
    public static String formatTitle(String title, boolean asInstrumental) {
        return appendInstSuffix(title, asInstrumental);
    }

    /** The extension of a file name or URL (getFileExtension). */
    public static String getExtension(String name) {
        return getFileExtension(name);
    }

    /** Whether a network is connected (isNetworkAvailable). */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** The app's version name ("" when the package manager does not know it). */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The display's rotation (Surface.ROTATION_0 to ROTATION_270). */
    public static int getDisplayRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /** A copy of the list. */
    public static ArrayList toArrayList(ArrayList list) {
        return new ArrayList(list);
    }

    /**
     * Compares a date with a date text from the server ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"):
     * negative when the date is before it, 0 when equal, positive when after it or when the text
     * cannot be read.
     */
    public static int compareDate(java.util.Date date, String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                // The full date-time pattern is tried first, and date-only text fails it and is
                // read by the second pattern. Both parse in the device's default time zone, and
                // parse ignores trailing text after a match.
                return date.compareTo(new java.text.SimpleDateFormat(pattern, Locale.ROOT).parse(text));
            } catch (java.text.ParseException e) {
                // the next pattern is tried
            }
        }
        return 1;
    }

    /** A lyric time stamp ("mm:ss", "mm:ss.xx" or "hh:mm:ss.xxx", brackets allowed) in milliseconds. */
    public static long parseTime(String text) {
        String[] parts = text.replace("[", "").replace("]", "").trim().split(":");
        double seconds = 0;
        for (String part : parts) {
            // Each ":" part multiplies what came before by 60. "[01:02.50]" gives 1 * 60 + 2.5 =
            // 62.5 s, rounded to 62500 ms, and "1:00:00.000" gives 3600000. A part that is not a
            // number throws NumberFormatException.
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return Math.round(seconds * 1000);
    }

    /** Tints an icon with the app's main colour; clearColorFilter undoes it. */
    public static void applyTint(Context context, androidx.appcompat.widget.AppCompatImageView view) {
        // SRC_IN paints the colour wherever the icon has pixels and keeps the icon's alpha, so the
        // shape stays and only the colour changes.
        view.setColorFilter(new android.graphics.PorterDuffColorFilter(context.getColor(io.zenderen.zenderen.R.color.MAIN_COLOR), android.graphics.PorterDuff.Mode.SRC_IN));
    }

    /**
     * The screen's height to width ratio times 100, e.g. 177 for 16:9 and 216 for 19.5:9; layouts
     * shrink their cards on screens under 193.
     */
    public static int getScreenSize(Activity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        // Uses the longer side over the shorter, so rotation does not change the result, and
        // integer division truncates: 1080 × 1920 gives 177, and 1080 × 2340 gives 216. A display
        // with a zero side gives 0.
        return shorter == 0 ? 0 : longer * 100 / shorter;
    }

    /** dpToPx under the name the image loaders use. */
    public static float dpToPxFromActivity(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The CloudFront cookie header the media requests carry. */
    public static HashMap buildCloudFrontCookies() {
        return getCloudFrontCookieHeaders();
    }

    /** The support message text, as the share action names it. */
    public static String buildShareText(Context context, String message, String accountInfo, String url) {
        return buildSupportMessage(context, message, accountInfo, url);
    }

    /** Empties a recycled row's text. */
    public static void clearText(TextView view) {
        view.setText("");
    }

    public static void resetTextView(TextView view) {
        view.setText("");
    }

    /** Tints an icon with the app's main colour, under the names the screens use. */
    public static void setupView(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void setupIcon(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void loadProfileImage(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void decorateIcon(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void styleImageView(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void animateFadeIn(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    public static void applyIcon(Context context, AppCompatImageView view) {
        applyTint(context, view);
    }

    /** The display's height as a float, with the bars when withBars is set (getScreenHeight). */
    public static float getInsetHeight(Activity activity, boolean withBars) {
        return getScreenHeight(activity, withBars);
    }

    /** An analytics event (screen, action), under the names the screens use. */
    public static void trackEvent(Context context, String screen, String action) {
        logEvent(context, screen, action);
    }

    public static void showInfoDialog(Context context, String screen, String action) {
        logEvent(context, screen, action);
    }

    /** Shows the message in a long toast. */
    public static void showLongToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** False once the activity behind the context is finishing or destroyed. */
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * Saves the file at url under fileName in the public Downloads folder through the system
     * download manager, which shows a notification when it is done.
     */
    public static void downloadFile(Activity activity, String fileName, String url) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the notification shown while the file
        // downloads and after it completes.
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, fileName);
        android.app.DownloadManager manager = (android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager.Request accepts only http and https URLs and throws
        // IllegalArgumentException for others. The id that enqueue returns is not kept.
        manager.enqueue(request);
    }

    /** Headers whose values are kept out of error messages. */
    private static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /** The height the main screen's header keeps clear at the top: the status bar's height. */
    public static int getHeaderHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /**
     * Puts the service's name in place of a {service_name} placeholder in the text the view shows
     * (replaceServiceName); a text without one stays as it is.
     */
    public static void applyTextStyle(TextView view) {
        view.setText(replaceServiceName(view.getContext(), view.getText().toString()));
    }

    /** applyTextStyle under the names the other screens use. */
    public static void applyStyle(TextView view) {
        applyTextStyle(view);
    }

    public static void setupLabel(TextView view) {
        applyTextStyle(view);
    }

    public static void styleView(TextView view) {
        applyTextStyle(view);
    }

    /**
     * Rounds the corners (10 dp) of the header of an album card in the mixed list and clips its
     * content to them.
     */
    public static void setupDivider(Context context, View header) {
        header.setOutlineProvider(new support.RoundedOutlineProvider(dpToPx(context, 10.0f)));
        header.setClipToOutline(true);
    }

    /** Moves a screen's toolbar below the status bar (a top margin of the status bar's height). */
    public static void setupToolbar(Context context, View toolbar) {
        setMargins(toolbar, 0, getStatusBarHeight(context), 0, 0);
    }

    /**
     * Marks the icon of the selected tab: tints it with the highlight colour (R.color.dispatch_task_inactive_color) that the
     * playlist screen gives the selected tab's text, over the greyscale filter the other icons keep.
     */
    public static void tintHighlight(Activity activity, android.widget.ImageView view) {
        view.setColorFilter(new android.graphics.PorterDuffColorFilter(activity.getColor(R.color.dispatch_task_inactive_color), android.graphics.PorterDuff.Mode.SRC_IN));
    }

    /**
     * Prepares the member's session after the preferences are loaded, as MainActivity does at the
     * same step (ViewUtils.initSession).
     */
    public static void prepare(Context context) {
        app.views.ViewUtils.initSession(context);
    }

    /** Underlines the view's text. */
    public static void underline(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Whether an inquiry attachment is a video (mp4, m4v, mov, 3gp, webm, mkv, avi): the talk list
     * draws such a tile with the lock overlay, and a click on it plays the URL in
     * SimpleVideoPlayerActivity instead of opening the gallery.
     */
    public static boolean isLocked(String url) {
        return java.util.Arrays.asList("mp4", "m4v", "mov", "3gp", "webm", "mkv", "avi").contains(getFileExtension(url));
    }

    /**
     * Whether the track is on the device: its main file, and its instrumental file if it has one,
     * are completely downloaded (isFullyDownloaded, on the download manager of the fragment's
     * activity). The album's track list greys out the tracks that are not, unless they are playing.
     */
    public static boolean isAvailable(Fragment fragment, MediaItem mediaItem) throws DatabaseIOException {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return isFullyDownloaded(app.player.MediaHelper.getDownloadManager(fragment.requireActivity()), mediaItem);
    }

    /** part as a percentage of whole, for example 512 of 2048 is 25.0. */
    public static float percent(long part, long whole) {
        // This is float division, so a whole of 0 gives Infinity for a positive part and NaN for 0
        // of 0.
        return (part * 100f) / whole;
    }
}
