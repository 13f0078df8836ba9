/*
 * Routes many unrelated library callbacks through one class, where the int kind and a single
 * target object decide which role an instance plays. The roles are RecyclerView item animation and
 * layout bounds, Glide model loaders and cache-key hashing, Room migrations and connections,
 * Retrofit futures and converters, Cast request results and analytics setup, Crashlytics settings
 * reading, and a state flow of loading states. Each constructor fixes kind and builds or stores
 * the target. Every method then casts target to the one type it needs, so only methods matching
 * the chosen role work on a given instance.
 */
package app.support;

import app.dispatch3.AppContainer;
import A0.SharedLock;

import com.google.android.gms.cast.internal.DictionaryRequest;
import com.google.android.gms.cast.internal.TaskClient;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import requests.Request;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONObject;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import b0.Failed;
import b0.Resolved;
import ui.TrackItemViewHolder;
import b0.Idle;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.AnalyticsRegistry;
import com.google.android.gms.internal.cast.AnalyticsLogTransformer;
import com.google.android.gms.internal.cast.FeatureUsageAnalytics;
import com.google.android.gms.internal.cast.CastFeature;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.recycler.ItemAdapter;

import app.parcel.ViewClickListener;

import app.results.ResultListener;
import app.playback.PlaybackState;
import app.futures.PendingResult;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import h4.BitmapTarget;

import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Converter;

import com.google.android.gms.cast.internal.ResultReceiver;
import com.google.android.gms.cast.internal.Tag;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.text.StringUtils;
import o.Bridge;
import app.recycler.ViewCallbacks;

import androidx.fragment.app.FragmentManagerAccess;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultCallback;

import org.json.JSONObject;

public class Dispatcher implements ObjectConstructor, ItemAdapter, OnSuccessListener, ResultReceiver, androidx.sqlite.SQLiteDriver, h4.BitmapCallback, ViewCallbacks, Callback, Converter, LocalUriFetcherFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, l7.Observer, Bridge, ActivityResultCallback, com.bumptech.glide.load.Option.CacheKeyUpdater {

    public static boolean ready;

    public static Thread workerThread;

    /**
     * Fixed at construction; build reads it to choose which Glide loader to create (18, 19 or any
     * other value).
     */
    public final int kind;

    /**
     * Holds the one object this instance works on, and its type depends on the constructor and
     * kind. Each method casts it to the type it expects, so calling a method meant for another
     * role fails with a ClassCastException.
     */
    public Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Splits a multi-line message on the platform line separator and logs each piece as its own
     * error entry, prefixed with "│ ", so a long block stays readable line by line in the log.
     */
    public void logErrorLines(String tag, String message) {
        // Fails fast with a NullPointerException on a null message before splitting.
        message.getClass();
        String[] lines = message.split(System.getProperty("line.separator"));
        int length = lines.length;
        for (int i = 0; i < length; i++) {
            logError(tag, "│ " + lines[i]);
        }
    }

    /**
     * Chooses between a fade-in add and a move for a holder that appears after layout, then asks
     * the RecyclerView to run pending animations.
     */
    public void processAppeared(RecyclerView.ViewHolder holder, AppContainer preInfo, AppContainer postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        // Keeps the holder out of the recycle pool while its animation runs.
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        boolean runAnimation;
        // With no pre-layout info, or an unchanged top-left corner (for example 0,120 before and
        // after), the item fades in from alpha 0; any change of position animates a move instead.
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.endAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.animateAdd(holder);
            runAnimation = true;
        } else {
            runAnimation = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        // The animator's boolean says whether work was queued; the runner is posted only then.
        if (runAnimation) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Handles a holder that leaves the layout: it is detached from scrap and tracked as an
     * animating view so it stays drawn while it is removed or moved away.
     */
    public void processDisappeared(RecyclerView.ViewHolder holder, AppContainer preInfo, AppContainer postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerViewAccess.unscrapView(recyclerView, holder);
        RecyclerViewAccess.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = holder.itemView;
        // Without post-layout info the view's current left and top act as the destination.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean runAnimation;
        // Removed holders, and holders whose position is unchanged, fade out. Otherwise the view
        // is first laid out at its new position with the same size, and then a move animation runs
        // from the old corner.
        if (RecyclerViewAccess.isRemoved(holder) || (fromLeft == left && fromTop == top)) {
            animator.endAnimation(holder);
            animator.animateRemove(holder);
            runAnimation = true;
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            runAnimation = animator.animateMove(holder, fromLeft, fromTop, left, top);
        }
        if (runAnimation) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Reads the JSON settings file chosen by the FileStore constructor. It returns null when the
     * file is absent or when reading or parsing throws, and logs the cause in the second case.
     */
    public JSONObject readCachedSettings() {
        FileInputStream fileInputStream = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject object = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                object = new JSONObject(CommonUtils.streamToString(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, so the stream opened for an existing file is closed even when
            // JSON parsing fails.
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return object;
    }

    /**
     * Returns a parser to the pool deque created for kind 26 after clearing it, so the next user
     * starts from a blank parser; synchronized because the deque itself is not thread-safe.
     */
    public synchronized void release(GifHeaderParser parser) {
        parser.clear();
        ((ArrayDeque) this.target).offer(parser);
    }

    /** Atomically replaces the current state; a loading state is only replaced by a newer version. */
    public void updateState(TrackItemViewHolder newState) {
        // Retries read-compute-compareAndSet until no other writer changed the value in between.
        // Idle and Resolved are always replaced, a Failed state is kept as it is, and any other
        // state type throws.
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateFlow state;
        Object expected;
        Object update;
        do {
            state = (MutableStateFlow) this.target;
            expected = state.getValue();
            TrackItemViewHolder current = (TrackItemViewHolder) expected;
            update = current;
            // Example: current Loading with version 3 and newState version 2 leaves update equal
            // to current, so the compareAndSet writes the same value back.
            if (!(update instanceof Resolved) && !Intrinsics.areEqual(update, Idle.INSTANCE)) {
                if (!(update instanceof b0.Loading)) {
                    if (!(update instanceof Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.version > current.version) {
                    update = newState;
                }
            } else {
                update = newState;
            }
            // Null values are swapped for the flow's null surrogate before the compareAndSet.
            Symbol sentinel = NullSurrogateKt.NULL;
            if (expected == null) {
                expected = sentinel;
            }
            if (update == null) {
                update = sentinel;
            }
        } while (!state.compareAndSet(expected, update));
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Kind 18 gives an asset loader that uses this instance as its fetcher factory
        // (buildFetcher), and kind 19 wraps the registry's Uri-to-InputStream loader for resource
        // ids. Every other kind gives a UriLoader that calls back into build(Uri).
        switch (this.kind) {
            case 18:
                return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) this.target, this);
            case 19:
                ModelLoader loader = registry.build(Uri.class, InputStream.class);
                return new com.bumptech.glide.load.model.ResourceLoader((Resources) this.target, loader);
            default:
                return new UriLoader(this);
        }
    }

    /** Glide's tear-down of a model loader factory: these factories hold nothing to release. */
    @Override
    public void teardown() {
    }

    @Override
    public androidx.sqlite.SQLiteConnection open(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The file name is only null-checked; the connection always wraps the helper's writable
        // database.
        return new androidx.room.driver.SupportSQLiteConnection(((androidx.sqlite.db.SupportSQLiteOpenHelper) this.target).getWritableDatabase());
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * Resolves the pending Cast request with the reported status code, then tells every listener
     * of the owning client that the request completed.
     */
    @Override
    public void onCompleted(String name, long requestId, int statusCode, JSONObject transfer, long requestTime, long responseTime) {
        PendingResult pendingResult = (PendingResult) this.target;
        try {
            // A second result on the same pending result throws IllegalStateException, which is
            // logged. Listeners are still notified afterwards.
            pendingResult.setResult(new PlaybackState(new Status(statusCode), 2));
        } catch (IllegalStateException e) {
            Tag logger = RemoteMediaClient.log;
            Object[] args = new Object[0];
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted", args), e);
        }
        for (ResultListener listener : pendingResult.client.listeners) {
            listener.onRequestCompleted(name, requestId, statusCode, requestTime, responseTime);
        }
    }

    /**
     * Receives a permission-name to granted map and pairs it with the oldest outstanding fragment
     * permission request.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList<>(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Maps each grant to 0 for granted and -1 for denied.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Requests are consumed in launch order; an empty queue means a result arrived without a
        // matching request and is only logged.
        Object request = FragmentManagerAccess.launchedFragments(fragmentManager).pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = FragmentManagerAccess.who(request);
        // A request whose fragment is no longer found by its who key is logged as unknown.
        if (FragmentManagerAccess.findFragmentByWho(fragmentManager, who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    /**
     * Adds an option's Long value to a Glide cache key digest: the key bytes first, then the value
     * as 8 big-endian bytes from the shared 8-byte buffer created for kind 24.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Long number = (Long) value;
        digest.update(keyBytes);
        // The buffer is shared by all calls, so it is locked for the whole write-then-read.
        // Resetting the position to 0 lets putLong fill the same 8 bytes each time, because an
        // 8-byte buffer cannot take a second long after the first.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putLong(number.longValue()).array());
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Right edge of the usable area, for example a width of 1080 with right padding 16 gives 1064.
     */
    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Local-URI fetcher factory used by the UriLoader from build: opens content streams through
     * the stored ContentResolver.
     */
    @Override
    public DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Wraps the delegate converter's result in an Optional, so a null conversion becomes
     * Optional.empty rather than null.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        Request body = (Request) obj;
        return Optional.ofNullable(((Converter) this.target).convert(body));
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    /**
     * Asset fetcher factory for the kind 18 loader: streams the given asset path from the manager
     * it is passed.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Start edge of a child including its decorations and left margin, the counterpart of
     * getParentStart.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    /** Letterboxes the bitmap into a 16:9 canvas before handing it on. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is passed on as null.
        Tag logger = BitmapTarget.LOGGER;
        Bitmap padded = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            float widthF = width;
            int height = bitmap.getHeight();
            // Rounds to the nearest pixel. Width 1600 gives 900.5 truncated to 900, so an image
            // 800 pixels high sits at top 50, filling rows 50 to 850. An image taller than the
            // target gets a negative top and is cropped evenly.
            int targetHeight = (int) (9.0f * widthF / 16.0f + 0.5f);
            float top = (targetHeight - height) / 2.0f;
            RectF rectF = new RectF(0.0f, top, widthF, height + top);
            Bitmap.Config config = bitmap.getConfig();
            // Keeps the source pixel config, falling back to ARGB_8888 when the bitmap reports
            // none.
            padded = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(padded).drawBitmap(bitmap, null, rectF, null);
        }
        ((BitmapTarget) this.target).setBitmap(padded, 0);
    }

    /**
     * Treats a replaced Cast request like a completion with status 2103: the pending result gets
     * that status and every client listener receives 2103 as its status code.
     */
    @Override
    public void onRequestReplaced(String name, long requestId, long requestTime, long responseTime) {
        PendingResult pendingResult = (PendingResult) this.target;
        try {
            Status status = new Status(2103);
            pendingResult.setResult(new PlaybackState(status, 1));
        } catch (IllegalStateException e) {
            Tag logger = RemoteMediaClient.log;
            Object[] args = new Object[0];
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced", args), e);
        }
        for (ResultListener listener : pendingResult.client.listeners) {
            listener.onRequestCompleted(name, requestId, 2103, requestTime, responseTime);
        }
    }

    /**
     * Every call throws, with the stored string as the message, so Gson reports the type as one it
     * cannot construct.
     */
    @Override
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }

    /**
     * Configures Cast analytics from a flags bundle, but only when analytics is enabled on entry.
     * It builds the analytics object, sets consent waiting, upload mode and transport, then may
     * fetch status-code dictionaries and restore feature-usage tracking.
     */
    @Override
    public void onSuccess(Object obj) {
        AnalyticsSettings settings = (AnalyticsSettings) this.target;
        BaseBundle baseBundle = (Bundle) obj;
        if (com.google.android.gms.internal.cast.CastAnalytics.enabled) {
            Context context = settings.context;
            TaskClient taskClient = settings.taskClient;
            com.google.android.gms.cast.framework.SessionManager session = settings.session;
            com.google.android.gms.internal.cast.MediaRouterProxy routeHelper = settings.routeHelper;
            com.google.android.gms.internal.cast.CastSessionOptions optionsHelper = settings.optionsHelper;
            com.google.android.gms.internal.cast.CastAnalytics analytics = new com.google.android.gms.internal.cast.CastAnalytics(context, taskClient, session, routeHelper, optionsHelper);
            // The integer mode flag wins when present. Otherwise the boolean flag maps to mode 1,
            // and absence maps to 0.
            boolean containsKey = baseBundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE");
            int defaultUploadMode = 1;
            int sessionMode;
            if (containsKey) {
                sessionMode = baseBundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (baseBundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                    && baseBundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                sessionMode = 1;
            } else {
                sessionMode = 0;
            }
            boolean featureUsageEnabled = baseBundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            // Overwrites the global enabled flag with this bundle's value, which also decides the
            // registry step at the end.
            boolean analyticsEnabled = com.google.android.gms.internal.cast.CastAnalytics.enabled = baseBundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
            // With session mode 0 and neither feature usage nor general analytics enabled, setup
            // stops here and no transport or consent wait is created.
            if (sessionMode == 0) {
                if (!featureUsageEnabled && !analyticsEnabled) {
                    return;
                }
                sessionMode = 0;
            }
            // Consent wait timeout is read in seconds and defaults to 5 when the flag is absent.
            long consentTimeout = baseBundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
            analytics.consentWait = new com.google.android.gms.internal.cast.ConsentWait(context, consentTimeout);
            String packageName = context.getPackageName();
            Locale locale = Locale.ROOT;
            // Per-package preferences file, for example
            // "com.example.app.client_cast_analytics_data".
            String preferencesName = StringUtils.concat(packageName, ".client_cast_analytics_data");
            // A missing upload-mode key reads as 0, giving mode 1; any nonzero value gives mode 2.
            analytics.uploadMode = baseBundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") != 0L ? 2 : defaultUploadMode;
            TransportRuntime.initialize(context);
            analytics.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("CAST_SENDER_SDK", Object.class, Encoding.of("proto"), new AnalyticsLogTransformer(17));
            // Bucket size changes only when the flag is present, so the analytics object's own
            // value stays otherwise.
            if (baseBundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                analytics.loggingBucketSize = baseBundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
            }
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            // Only a nonzero session mode requests the two status-code dictionaries. The listener
            // receives the mode and preferences to store what comes back.
            if (sessionMode != 0) {
                String[] strArr = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                TaskApiCall.Builder taskBuilder = TaskApiCall.builder();
                taskBuilder.run(new DictionaryRequest(taskClient, strArr));
                taskBuilder.setFeatures(new com.google.android.gms.common.Feature[]{ViewClickListener.FEATURE});
                taskBuilder.setAutoResolveMissingFeatures(false);
                taskBuilder.setMethodKey(8426);
                taskClient.execute(0, taskBuilder.build()).addOnSuccessListener(new l4.StoreListener(analytics, packageName, sessionMode, sharedPreferences));
            }
            if (featureUsageEnabled) {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(sharedPreferences);
                Tag logger = FeatureUsageAnalytics.log;
                FeatureUsageAnalytics tracker;
                // The tracker is created once per process under the class lock. Later calls reuse
                // the first instance with its original preferences, analytics and package name.
                synchronized (FeatureUsageAnalytics.class) {
                    if (FeatureUsageAnalytics.instance == null) {
                        FeatureUsageAnalytics.instance = new FeatureUsageAnalytics(sharedPreferences, analytics, packageName);
                    }
                    tracker = FeatureUsageAnalytics.instance;
                }
                HashSet detectedFeatures = tracker.detectedFeatures;
                SharedPreferences trackerPreferences = tracker.preferences;
                String storedVersion = trackerPreferences.getString("feature_usage_sdk_version", null);
                String storedPackage = trackerPreferences.getString("feature_usage_package_name", null);
                // In-memory sets and the last report time are reset before being rebuilt from
                // preferences.
                detectedFeatures.clear();
                HashSet reportedFeatures = tracker.reportedFeatures;
                reportedFeatures.clear();
                tracker.lastReportTime = 0L;
                String sdkVersion = FeatureUsageAnalytics.sdkVersion;
                boolean sameVersion = sdkVersion.equals(storedVersion);
                String trackerPackage = tracker.packageName;
                // Stored data is trusted only if it was written by this SDK version for this
                // package; otherwise all timestamps and the last report time are wiped and the
                // current version and package are recorded.
                if (sameVersion && trackerPackage.equals(storedPackage)) {
                    tracker.lastReportTime = trackerPreferences.getLong("feature_usage_last_report_time", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    HashSet staleKeys = new HashSet<>();
                    for (String key : trackerPreferences.getAll().keySet()) {
                        if (key.startsWith("feature_usage_timestamp_")) {
                            long timestamp = trackerPreferences.getLong(key, 0L);
                            // Timestamps older than two weeks are dropped.
                            if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                staleKeys.add(key);
                                continue;
                            }
                            if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                // Offset 41 is the length of both timestamp prefixes, so the
                                // remainder is the feature name. A reported feature also counts as
                                // detected.
                                CastFeature feature = FeatureUsageAnalytics.featureNamed(key.substring(41));
                                if (feature != null) {
                                    reportedFeatures.add(feature);
                                    detectedFeatures.add(feature);
                                }
                                continue;
                            }
                            if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                CastFeature feature = FeatureUsageAnalytics.featureNamed(key.substring(41));
                                if (feature != null) {
                                    detectedFeatures.add(feature);
                                }
                            }
                        }
                    }
                    // Stale keys are removed after iteration, so the preference map is not changed
                    // while it is being walked.
                    tracker.removeKeys(staleKeys);
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(tracker.handler);
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(tracker.reportTask);
                    // Reporting runs later on the tracker's handler rather than inside this
                    // callback.
                    tracker.handler.post(tracker.reportTask);
                } else {
                    HashSet staleKeys = new HashSet<>();
                    for (String key : trackerPreferences.getAll().keySet()) {
                        if (key.startsWith("feature_usage_timestamp_")) {
                            staleKeys.add(key);
                        }
                    }
                    staleKeys.add("feature_usage_last_report_time");
                    tracker.removeKeys(staleKeys);
                    trackerPreferences.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", trackerPackage).apply();
                }
                // Records CAST_CONTEXT after either branch, so the context's own use is tracked
                // from a fresh or a restored state.
                FeatureUsageAnalytics.recordFeatureUsage(CastFeature.CAST_CONTEXT);
            }
            if (com.google.android.gms.internal.cast.CastAnalytics.enabled) {
                // Creates the registry singleton at most once; an existing instance ends the
                // method unchanged.
                synchronized (AnalyticsRegistry.class) {
                    if (AnalyticsRegistry.instance != null) {
                        return;
                    }
                    AnalyticsRegistry instance = new AnalyticsRegistry();
                    new ConcurrentHashMap<>();
                    AnalyticsRegistry.instance = instance;
                }
                return;
            }
        }
    }

    /**
     * Completes the future with the HTTP response, including error status codes; transport
     * failures arrive through onFailure instead.
     */
    @Override
    public void onResponse(retrofit2.Call call, Response result) {
        ((java.util.concurrent.CompletableFuture) this.target).complete(result);
    }

    /**
     * Files a migration in a two-level map from start version to a TreeMap of end version to
     * migration. Migrations 1 to 2 and 1 to 3 share key 1, and their end versions stay sorted.
     */
    public void addMigration(androidx.room.migration.Migration migration) {
        Intrinsics.checkNotNullParameter(migration, "migration");
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Integer startVersion = migration.startVersion;
        Object existing = linkedHashMap.get(startVersion);
        if (existing == null) {
            existing = new TreeMap<>();
            linkedHashMap.put(startVersion, existing);
        }
        TreeMap treeMap = (TreeMap) existing;
        int endVersion = migration.endVersion;
        // A second migration with the same start and end replaces the first, with a warning naming
        // both.
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    /**
     * Encodes the object to JSON text with an encoder built fresh from the stored builder on each
     * call.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            ((JsonDataEncoderBuilder) this.target).build().encode(obj, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Reads the same flow that updateState writes, so it returns the latest committed state.
     */
    public TrackItemViewHolder getState() {
        return (TrackItemViewHolder) ((MutableStateFlow) this.target).getValue();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Cancels the session timer and releases the lock if it is held, then hands the event to the
     * controller's handler thread for the rest of the work.
     */
    @Override
    public void onEvent(l7.Event event) {
        ((l7.Controller) this.target).session.timer.cancel();
        SharedLock lock = ((l7.Controller) this.target).lock;
        // The active check and the release happen under the lock's own monitor, so two events
        // cannot both release it.
        synchronized (lock) {
            if (lock.active) {
                lock.release();
            }
        }
        ((l7.Controller) this.target).handler.post(new b1.TaskRunnable(9, this, event));
    }

    /**
     * Start of the usable area is the left padding, measured from the parent's left edge.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void onListChanged(List list) {
    }

    /**
     * Completes the future exceptionally with the failure, such as an IO error or a cancelled
     * call.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((java.util.concurrent.CompletableFuture) this.target).completeExceptionally(th);
    }

    /**
     * End edge of a child including its decorations and right margin.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * Logs at error level through the platform log; a null tag becomes "NO_TAG", and a null
     * message fails with a NullPointerException.
     */
    public void logError(String tag, String message) {
        message.getClass();
        ((V4.LogPrinter) this.target).getClass();
        Log.println(Log.ERROR, tag == null ? "NO_TAG" : tag, message);
    }

    /**
     * Leaves target null, so only methods that do not read target can be used.
     */
    public Dispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public Dispatcher(glideinternal.ExperimentsBuilder builder) {
        this.kind = 2;
        // Copies the builder's map before wrapping it, so later changes to the builder do not show
        // through this read-only view.
        this.target = Collections.unmodifiableMap(new HashMap<>(builder.experiments));
    }

    public Dispatcher(androidx.sqlite.db.SupportSQLiteOpenHelper openHelper) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.target = openHelper;
    }

    /**
     * Creates the target that the kind's methods expect: 4 gives an AtomicBoolean starting false,
     * 7 the migration map, 24 the 8-byte digest buffer and 26 the empty parser pool. Every other
     * kind gets a state flow that starts at Idle, for updateState and getState.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new AtomicBoolean(false);
                return;
            case 7:
                this.target = new LinkedHashMap<>();
                return;
            case 24:
                this.target = ByteBuffer.allocate(8);
                return;
            case 26: {
                this.target = new ArrayDeque<>(0);
                return;
            }
            default: {
                Idle idle = Idle.INSTANCE;
                this.target = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(idle);
                return;
            }
        }
    }

    public Dispatcher(Context context) {
        this.kind = 16;
        j3.ContextProvider provider = new j3.ContextProvider(context, 0);
        this.target = provider;
    }

    /**
     * Points at the settings JSON file inside the store's files directory; readCachedSettings
     * reads it.
     */
    public Dispatcher(com.google.firebase.crashlytics.internal.persistence.FileStore fileStore) {
        this.kind = 0;
        this.target = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Keeps the settings' printer as target, which logError casts to a log printer.
     */
    public Dispatcher(Z0.LoggerSettings settings) {
        this.kind = 25;
        this.target = settings.printer;
    }
}
