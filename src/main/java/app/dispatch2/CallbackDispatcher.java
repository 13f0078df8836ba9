/*
 * Gathers many unrelated callback roles in one class: kind, fixed at construction, picks which
 * interface method is meant to fire and what target holds, and each handler casts target to the
 * type its kind expects, so a mismatch surfaces as ClassCastException only when the callback runs.
 * Some constructors build the target themselves: a thread pool, an insets controller, a
 * main-thread Handler, a Reed-Solomon decoder or a Retrofit service. The session methods share the
 * SessionTracker target's config, where sessionFlag marks a new session as pending until
 * startSession clears it. Static helpers set up edge-to-edge windows and shift the player
 * fragment.
 */
package app.dispatch2;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.internal.WorkerContinuation;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.HandleUncaughtExceptionTask;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.sessions.settings.SettingsCache;
import androidx.datastore.core.DataStore;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import io.zenderen.zenderen.R;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import app.analytics.AnalyticsEventLogger;
import app.bridge.ClickListener;
import app.bridge.TaggedDispatcher;
import app.cast.ActionHolder;
import app.cast.DaoHolder;
import app.cast.DispatchCallback;
import app.core.ConfigHolder;
import app.core.LogChannel;
import app.core.LogDispatcher;
import app.core.Logger;
import app.core.MeasurementContext;
import app.core.SessionTracker;
import app.core.TriggerManager;
import app.databinding.AccountFormBinding;
import app.databinding.FormBinding;
import app.databinding.FormBindingBase;
import app.databinding.MainActivityBinding;
import app.databinding.MaterialRelativeBinding;
import app.dispatch.IndexedRunnable;
import app.listeners.BaseActivity;
import app.listeners.DialogActionListener;
import app.listeners.DialogClickListener;
import app.listeners.MainActivityLiveDataObserver;
import app.listeners.MultiHandler;
import logging.ErrorLogger;
import util.AppUtils;
import app.zenderen.util.TextChangeListener;
import app.common.ApiClient;
import app.player.UserPrefs;
import app.ui3.BasePlayerPanel;
import app.ui3.EmptyMiniPlayerFragment;
import app.ui3.HeightAnimatorListener;
import app.ui3.MarginAnimatorListener;
import app.ui3.VideoPlayerAnimationListener;

import album.link.FocusChangeListener;
import album.link.InsetsPaddingCallback;
import album.link.WindowInsetsListener;

import api.ApiResponse;
import api.ApiService;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import app.adapters.BindingAdapters;

import app.core.MediaPlayerEngine;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.os.HandlerCompat;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.GenericGF;
import app.view.ViewStates;

import app.viewmodel.UserSession;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.core.view.ViewConfigurationCompat;
import android.view.ViewConfiguration;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.MyPageFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer, javax.inject.Provider, Callback, com.google.android.gms.tasks.OnSuccessListener, androidx.databinding.InverseBindingListener, Factory, OnApplyWindowInsetsListener, Function, java.util.concurrent.Callable, com.journeyapps.barcodescanner.BarcodeCallback {
    public final int kind;
    /**
     * Its type depends on kind and no method checks it before casting; the int constructor with
     * kind 4 leaves it null.
     */
    public Object target;
    /** The image URL of the download kinds (3, 5). */
    public Object argument;
    /** Kinds 4 and 26: the API service (the same object as target), under the name the my-album screens read. */
    public Object service;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Download kinds, run off the main thread as a Callable: 3 for the card view screen, 5 for
     * the gallery detail screen; each fetches the image at the URL through Glide's cache.
     */
    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Returns the downloaded file; submit().get() blocks the worker thread until it is ready. */
    @Override
    public final Object call() throws Exception {
        // Any kind other than 3 is taken to be the gallery fragment, whose activity supplies the
        // Glide context.
        android.content.Context context = this.kind == 3 ? (android.content.Context) this.target : ((app.ui3.GalleryDetailFragment2) this.target).activity;
        // A failed or interrupted download is rethrown by get() as ExecutionException or
        // InterruptedException, which call() passes on to whoever reads the Future.
        return com.bumptech.glide.Glide.with(context).downloadOnly().load((String) this.argument).submit().get();
    }

    public CallbackDispatcher(FocusChangeListener focusChangeListener, ActionHolder actionDao) {
        this.kind = 9;
        this.target = actionDao;
        // Both fields are assigned before this is handed to register, so a logger that calls back
        // at once already sees kind 9 and its target.
        focusChangeListener.register(new AnalyticsEventLogger(1, this));
    }

    public CallbackDispatcher(Window window, View view) {
        this.kind = 21;
        // Kind 21: the controller for this window and view is the only state kept.
        this.target = new WindowInsetsControllerCompat(window, view);
    }

    public CallbackDispatcher(java.util.concurrent.ThreadFactory threadFactory) {
        this.kind = 11;
        // Kind 11: zero core threads, no thread cap, idle threads dropped after 60 seconds; the
        // SynchronousQueue stores no tasks, so each submitted task goes to an idle thread or
        // starts a new one.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 4 leaves target and service null; kind 26 creates the Retrofit ApiService and stores it
     * in both fields; kind 29 builds a decoder over the MaxiCode 64-element field; every other
     * kind gets an asynchronous Handler on the main looper.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        if (kind == 4) {
        } else {
            if (kind != 26) {
                if (kind != 29) {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28 the public factory exists; below it the three-argument
                    // constructor is reached by reflection, with true asking for asynchronous
                    // messages, which sync barriers do not hold back.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = HandlerCompat.createAsync(mainLooper);
                    } else {
                        // Older API levels only expose the async handler through the hidden constructor
                        try {
                            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                            handler = Handler.class.getDeclaredConstructor(parameterTypes)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            // If reflection fails, the dispatcher still works with an ordinary
                            // synchronous main-thread Handler.
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // An exception thrown by the constructor itself is unwrapped: runtime
                            // exceptions and errors are rethrown as they are, and anything checked
                            // is wrapped in RuntimeException.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    this.target = handler;
                    return;
                } else {
                    // Kind 29: decodeReedSolomon casts target to this decoder.
                    this.target = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
                    return;
                }
            }
            // Only kind 26 reaches here, since kind 4 skips the whole else block.
            this.target = ApiClient.getRetrofit().create(ApiService.class);
            this.service = this.target;
        }
    }

    @Override
    public final Object apply(Object obj) throws JSONException {
        // Kind 20 hands the stored cards' list on as it is; kind 28 reads the answer of the
        // voice card's store (IndexedCallable kind 8), which names its row id.
        if (this.kind == 20) {
            return obj;
        }
        // Other kinds read obj as an ApiResponse and target as the PlaybackInfo to update, and
        // return that same PlaybackInfo instance whether or not it changed.
        ApiResponse response = (ApiResponse)obj;
        PlaybackInfo info = (PlaybackInfo) this.target;
        // A failed answer is logged and the info passes on with its id untouched instead of
        // raising an error.
        if (!AppUtils.isSuccess00(response)) {
            Log.e("TAG_ZENDEREN", "Failed to add playlist: " + response.getMessage());
            return info;
        }

        // The data has no fixed type here, so Gson writes it to JSON text and org.json reparses it
        // to read one field by name; a parse error escapes as JSONException.
        String json = new Gson().toJson(response.getData());
        JSONObject data = new JSONObject(json);
        // -1 marks a missing field: data {"new_insert_id": 42} sets info.id to 42, while data
        // without the key keeps the old id.
        int newInsertId = data.optInt("new_insert_id", -1);
        if (newInsertId != -1) {
            info.id = newInsertId;
        }
        return info;
    }

    @Override
    public final Object get() {
        // Kind 2 wraps the DataStore from its Provider in a new SettingsCache; any other kind
        // builds a creation context from the Context in its InstanceFactory plus fresh wall and
        // uptime clocks. Nothing is cached, so each get() returns a new object.
        if (this.kind != 2) {
            InstanceFactory contextHolder = (InstanceFactory) this.target;
            Context context = (Context) contextHolder.get();
            WallTimeClock q_2Var = new WallTimeClock();
            UptimeClock b_2Var = new UptimeClock();
            return CreationContextFactory_Factory.newInstance(context, q_2Var, b_2Var);
        }
        DataStore value = (DataStore) ((javax.inject.Provider) this.target).get();
        return new SettingsCache(value);
    }

    /**
     * The button counts as bookmarked when its id is among AppUtils.getButtonIdsFirst(), and only
     * the voice artist destination suppresses the toast. The getClass() call on target only throws
     * NullPointerException when target is null, because post is static and does not receive it.
     */
    public void updateBookmarkState(int buttonId) {
        boolean isBookmarked = AppUtils.getButtonIdsFirst().contains(buttonId);

        boolean isToast = (buttonId != R.id.voice_artist_destination);

        io.zenderen.zenderen.models.BookmarkState event = new io.zenderen.zenderen.models.BookmarkState(isBookmarked, isToast);
        ((UserSession) this.target).getClass();
        UserSession.post(event);
    }

    /**
     * Kind 29 only. byteSkip 0 decodes every token; 1 takes the even positions and 2 the odd ones.
     * Example: 10 data and 20 error tokens with byteSkip 1 give 30 tokens, positions 0, 2, ..., 28
     * fill toEncode[0..14], and the decoder is told of 10 error tokens.
     */
    public void decodeReedSolomon(byte[] bytes, int byteOffset, int dataTokenCount, int ecTokenCount, int byteSkip) throws ChecksumException {
        int totalTokenCount = dataTokenCount + ecTokenCount;
        int[] toEncode = new int[totalTokenCount / (byteSkip == 0 ? 1 : 2)];
        for (int i = 0; i < totalTokenCount; i++) {
            if (byteSkip == 0 || i % 2 == byteSkip - 1) {
                toEncode[i / (byteSkip == 0 ? 1 : 2)] = bytes[i + byteOffset] & 0xff;
            }
        }
        try {
            ReedSolomonDecoder textChangeListener = (ReedSolomonDecoder) this.target;
            textChangeListener.decode(toEncode, ecTokenCount / (byteSkip == 0 ? 1 : 2));
            // Corrections are written back only to data positions of the chosen parity; the
            // error-correction bytes in the input stay as they were.
            for (int i = 0; i < dataTokenCount; i++) {
                if (byteSkip == 0 || i % 2 == byteSkip - 1) {
                    bytes[i + byteOffset] = (byte) toEncode[i / (byteSkip == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException e) {
            // Any decode failure is reported as ZXing's ChecksumException, the only checked
            // exception this method declares.
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * Asks the repository's ApiService for the popup list; Retrofit runs the request
     * asynchronously and hands the answer to DispatchCallback kind 5, which gets both the activity
     * and liveData, while the observer is tied to mainActivity's lifecycle.
     */
    public void observeUserData(MainActivity mainActivity) {
        UserSession userSession = (UserSession) this.target;
        DaoHolder daoHolder = userSession.repository;
        // Only a null check: it throws NullPointerException before any request when the session
        // has no repository.
        daoHolder.getClass();
        androidx.lifecycle.LiveData liveData = new androidx.lifecycle.MutableLiveData();
        ((ApiService) daoHolder.service).getPopupList().enqueue(new DispatchCallback(5, mainActivity, liveData));
        liveData.observe(mainActivity, new MainActivityLiveDataObserver(mainActivity, 3));
    }

    public void applyZoom(float scaleFactor, float focusX, float focusY) {
        PhotoViewAttacher attacher = (PhotoViewAttacher) this.target;

        float scale = attacher.getScale();

        // Zoom-in steps are refused once the current scale has reached maxScale, while zoom-out
        // steps always pass: at scale 3.0 with maxScale 3.0 a factor of 1.1 is ignored and 0.9 is
        // applied around the focus point.
        if (scale < attacher.maxScale || scaleFactor < 1.0f) {
            attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);  // Scale both width and height
            attacher.update();
        }

    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashlyticsController crashHandler = (CrashlyticsController) this.target;
        // Holding the controller's lock serializes crashes reported from several threads; each
        // task is appended to the worker's task chain, and this thread then waits for it, even on
        // the main thread.
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            CrashlyticsWorker worker = crashHandler.crashlyticsWorkers.common;
            HandleUncaughtExceptionTask crashTask = new HandleUncaughtExceptionTask(crashHandler, timestamp, th, thread, settingsProvider);
            Task task;
            synchronized (worker.tailLock) {
                // The tail is read and replaced under tailLock, so two concurrent appends cannot
                // both chain onto the same old tail and lose their order.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new WorkerContinuation(22, crashTask));
            }
            try {
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException e) {
                // A timeout gets its own message; any other failure is logged with its exception,
                // and in both cases the method returns normally.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * When the session has expired, sessionFlag is set first, so if the app is not in the
     * foreground the next refreshSession sees the flag and starts the session then; in the
     * foreground a new session starts at once.
     */
    public final void checkAppForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.flushPending();
        MeasurementContext measurement = (MeasurementContext) tracker.measurement;
        ConfigHolder config = measurement.config;
        MeasurementContext.requireConfig(config);
        Clock clock = measurement.clock;
        // The clock is only null-checked; the time itself comes from System.currentTimeMillis().
        clock.getClass();
        if (config.isSessionExpired(System.currentTimeMillis())) {
            ConfigHolder config2 = measurement.config;
            MeasurementContext.requireConfig(config2);
            config2.sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);

            // getMyMemoryState fills in this process's importance; anything but foreground leaves
            // the flag pending.
            if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return;
            }
            Logger logger = measurement.logger;
            MeasurementContext.requireLogger(logger);
            logger.info.logMessage("Detected application was in foreground");

            clock.getClass();
            startSession(System.currentTimeMillis());

        }
    }

    /**
     * levelIndex is shifted to level = levelIndex - 1: 0 picks defaultLogger; 1 picks debugLogger
     * when primary, else infoLogger unless secondary, else errorLogger; 3 picks info; 4 picks
     * verboseLogger, noticeLogger or warnLogger by the same test; 2 and any other value pick
     * traceLogger. Example: levelIndex 5, primary false, secondary true gives level 4 and
     * warnLogger.
     */
    public final void logEvent(int levelIndex, String message, List list, boolean primary, boolean secondary) {
        LogChannel channel;
        MediaPlayerEngine<?> mediaPlayerEngine = (LogDispatcher) this.target;
        int level = levelIndex - 1;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                        MeasurementContext.requireLogger(logger);
                        channel = logger.traceLogger;
                    } else if (primary) {
                        Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                        MeasurementContext.requireLogger(logger);
                        channel = logger.verboseLogger;
                    } else if (!secondary) {
                        Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                        MeasurementContext.requireLogger(logger);
                        channel = logger.noticeLogger;
                    } else {
                        Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                        MeasurementContext.requireLogger(logger);
                        channel = logger.warnLogger;
                    }
                } else {
                    Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                    MeasurementContext.requireLogger(logger);
                    channel = logger.info;
                }
            } else if (primary) {
                Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                MeasurementContext.requireLogger(logger);
                channel = logger.debugLogger;
            } else if (!secondary) {
                Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                MeasurementContext.requireLogger(logger);
                channel = logger.infoLogger;
            } else {
                Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
                MeasurementContext.requireLogger(logger);
                channel = logger.errorLogger;
            }
        } else {
            Logger logger = ((MeasurementContext) mediaPlayerEngine.measurement).logger;
            MeasurementContext.requireLogger(logger);
            channel = logger.defaultLogger;
        }
        // list must not be null. One to three items choose the matching overload, each with its
        // own argument order; an empty list or more than three items logs only the message and
        // drops the items.
        int size = list.size();
        if (size == 1) {
            channel.logOne(list.get(0), message);
        } else if (size != 2) {
            if (size != 3) {
                channel.logMessage(message);
            } else {
                channel.logThree(message, list.get(0), list.get(1), list.get(2));
            }
        } else {
            channel.logTwo(list.get(0), list.get(1), message);
        }
    }


    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Target is a CollapsingToolbarLayout. Insets are kept only when the layout fits system
        // windows, otherwise null is stored, and layout is requested only when the stored value
        // actually changes, so repeated identical insets cost no layout pass.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap viewCompatState = ViewStates.animationMap;
        WindowInsetsCompat appliedInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(com.google.android.material.appbar.CollapsingToolbarAccess.lastInsets(collapsingToolbarLayout), appliedInsets)) {
            com.google.android.material.appbar.CollapsingToolbarAccess.setLastInsets(collapsingToolbarLayout, appliedInsets);
            collapsingToolbarLayout.requestLayout();
        }
        // The consumed copy is returned, so views below this one get no system window insets.
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Order matters: an expired session is ended before the new time is recorded, and a session
     * starts whenever sessionFlag is set, whether it was set just now or earlier by
     * checkAppForeground while the app was in the background.
     */
    public final void refreshSession(long time) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.flushPending();
        tracker.ensureHandler();
        MeasurementContext measurement = (MeasurementContext) tracker.measurement;
        ConfigHolder config = measurement.config;
        MeasurementContext.requireConfig(config);
        boolean expired = config.isSessionExpired(time);
        ConfigHolder config2 = measurement.config;
        if (expired) {
            MeasurementContext.requireConfig(config2);
            config2.sessionFlag.set(true);
            measurement.getSessionController().endSession();
        }
        MeasurementContext.requireConfig(config2);
        // The time is recorded on every call, expired or not.
        config2.sessionTimer.record(time);
        if (config2.sessionFlag.isSet()) {
            startSession(time);
        }
    }

    /**
     * Kind 4 on the QR screen (target: QrScanActivity): each decoded code goes to the screen's
     * scan handler, which checks it as a link or serial.
     */
    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        // The ScanResult gets the decoded text and null for its second argument, and ClickListener
        // kind 3 wraps the same target.
        new ClickListener(3, this.target).onScanResult(new app.barcode.ScanResult(result.getText(), null));
    }

    /** Kind 8, a session's upload timer: refreshes the session at the given wall-clock time. */
    public final void dispatch(long time) {
        refreshSession(time);
    }

    public final void startSession(long time) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.flushPending();
        MeasurementContext measurement = (MeasurementContext) tracker.measurement;
        // If measurement is unavailable the method returns before clearing sessionFlag, so the
        // next refreshSession tries again.
        if (!measurement.isAvailable()) {
            return;
        }
        ConfigHolder config = measurement.config;
        MeasurementContext.requireConfig(config);
        config.sessionTimer.record(time);
        measurement.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();

        Logger logger = measurement.logger;
        MeasurementContext.requireLogger(logger);
        logger.info.logOne(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the start time in whole seconds: time 123456 ms gives _sid 123.
        long seconds = time / 1000;
        TriggerManager triggers = measurement.triggers;
        MeasurementContext.requireTriggers(triggers);

        triggers.logSessionEvent(time, Long.valueOf(seconds), "auto", "_sid");
        MeasurementContext.requireConfig(config);
        config.sessionStart.record(seconds);
        // Clearing the flag marks the session as started, so refreshSession stops starting new
        // ones until an expiry sets it again.
        config.sessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        MeasurementContext.requireTriggers(triggers);
        triggers.logEventWithBundle(time, bundle, "auto", "_s");

        String installSource = config.installer.getInstallSource();
        // The install-source event is logged only when a source is known; a null or empty source
        // skips it.
        if (!TextUtils.isEmpty(installSource)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", installSource);
            MeasurementContext.requireTriggers(triggers);
            triggers.logEventWithBundle(time, bundle2, "auto", "_ssr");
        }
    }

    /**
     * The role of NestedScrollView's differential motion fling target (DifferentialMotionFlingTarget,
     * which the served androidx.core 1.9.0 does not have yet): starts a fling at the velocity.
     */
    public boolean startDifferentialMotionFling(float vel) {
        // Zero velocity leaves nothing to fling, so false tells the caller that no fling started.
        if (vel == 0.0f) {
            return false;
        } else {
            // Any running fling is stopped first, so the new one starts from the current position.
            stopDifferentialMotionFling();
            ((NestedScrollView)this.target).fling((int) vel);
            return true;
        }
    }

    /** Stops the scroll view's running fling where it is. */
    public void stopDifferentialMotionFling() {
        ((NestedScrollView)this.target).smoothScrollBy(0, 0);
    }

    /** The factor a scroll wheel's motion is scaled by. */
    public float getScaledScrollFactor() {
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(((NestedScrollView)this.target).getContext()), ((NestedScrollView)this.target).getContext());
    }

    /**
     * Success of the watched task cancels the completion source held by the ClickListener target;
     * trySetException does nothing if that source is already complete.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void)obj;
        ((TaskCompletionSource) ((ClickListener) this.target).target).trySetException(new CancellationException());
    }

    /**
     * Kind 18 is also subscribed to the profile-image delete Single (DialogActionListener): its
     * ApiResponse gets the same handling as a Retrofit response with that body.
     */
    @Override
    public void accept(Object body) {
        // Response.success wraps the body as an HTTP 200 response, and no branch of onResponse
        // reads the null call.
        onResponse(null, Response.success(body));
    }

    @Override
    public void onResponse(Call call, Response responseWrapper) {
        // Kind 5 is the splash screen's version check, kind 18 deletes the profile image, and any
        // other kind parses an album list into the MutableLiveData target.
        switch(this.kind) {
            case 5:
                // Version check: "end" closes the app, "store" asks for an update, anything else continues
                String nextAction = "";
                String message = "";
                ApiResponse response = (ApiResponse) responseWrapper.body();
                // With no body or no data nothing happens at all: no dialog and no delayed
                // continue.
                if (response != null && response.getData() != null) {
                    // A JSON error keeps whatever was read so far: if next_action was read it
                    // still applies, otherwise nextAction stays empty and the default branch
                    // continues.
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.getData());
                        JSONObject jObject = new JSONObject(json);
                        JSONObject serverObject = jObject.getJSONObject("server");
                        nextAction = serverObject.getString("next_action");
                        message = serverObject.getString("message");
                        UserPrefs.getInstance().updateAvailable = jObject.getBoolean("update_available");
                        UserPrefs.getInstance().apkDownloadUrl = jObject.getString("url_apkdownload");
                    } catch (JSONException e) {
                        String errorMessage = e.getMessage();
                        Objects.requireNonNull(errorMessage);
                        ErrorLogger.log(errorMessage);
                    }

                    SplashActivity _SplashActivity_Target = (SplashActivity) this.target;

                    switch (nextAction) {
                        case "end":
                            MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(_SplashActivity_Target);
                            alertBuilder.setMessage(message);
                            alertBuilder.setPositiveButton(
                                _SplashActivity_Target.getResources().getString(R.string.button_confirm),
                                new DialogClickListener(0));
                            alertBuilder.show();
                            break;
                        case "store":
                            MaterialAlertDialogBuilder alertBuilder2 = new MaterialAlertDialogBuilder(_SplashActivity_Target);
                            alertBuilder2.setMessage(message);
                            alertBuilder2.setPositiveButton(
                                _SplashActivity_Target.getResources().getString(R.string.button_confirm),
                                new DialogActionListener(1, this));
                            alertBuilder2.show();
                            break;
                        default:
                            // The default path sends message 0 after 1500 ms to MultiHandler kind
                            // 4 on the main looper, which holds this dispatcher.
                            Handler loop = new MultiHandler(this, Looper.getMainLooper(), 4);
                            loop.sendEmptyMessageDelayed(0, 1500);
                            break;
                    }
                }
                return;
            case 18:
                ApiResponse response2 = (ApiResponse) responseWrapper.body();
                // Nothing changes unless the body has data and AppUtils.isSuccess00 accepts it.
                if (response2 != null && response2.getData() != null) {
                    if (AppUtils.isSuccess00(response2)) {
                        MyPageFragment myPageFragment = (MyPageFragment) this.target;
                        Glide.with(myPageFragment).load(R.drawable.callback_profile_image).into(myPageFragment.binding.profileImage);
                        // The stored profile face is cleared both in the fragment's user and in
                        // UserPrefs, so both views of the user agree that no image is set.
                        myPageFragment.user.profileImage = "";
                        UserPrefs.getInstance().setProfileFace("");

                        Activity parentActivity = myPageFragment.activity;
                        // Only a MainActivity host has a drawer to refresh; other hosts are
                        // skipped.
                        if (parentActivity instanceof MainActivity) {
                            ((MainActivity) parentActivity).updateDrawerState();
                        }
                    }
                    return;
                }
                return;
            default:
                try {
                    List<AlbumData> items = new ArrayList<>();
                    Object body = responseWrapper.body();

                    // A null body or null data returns without setting a value, so observers keep
                    // the previous list, whereas onFailure posts null.
                    if (body == null || ((ApiResponse) body).getData() == null) return;

                    JSONObject jObject = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                    // Without a list key an empty list is posted. Each entry needs banner_no,
                    // text, type and a front object, and a missing one throws, so null is posted
                    // instead; in_app_depth defaults to 0, and external_url and front.origin to an
                    // empty string.
                    if (jObject.has("list")) {
                        JSONArray jsonArray = jObject.getJSONArray("list");
                        for (int index = 0; index < jsonArray.length(); index++) {
                            JSONObject jsonObject = new JSONObject(jsonArray.get(index).toString());
                            JSONObject frontObject = jsonObject.getJSONObject("front");
                            items.add(new AlbumData(
                                    jsonObject.getInt("banner_no"),
                                    jsonObject.has("in_app_depth") ? jsonObject.getInt("in_app_depth") : 0,
                                    jsonObject.getString("text"),
                                    jsonObject.getString("type"),
                                    frontObject.optString("origin", ""),
                                    jsonObject.has("external_url") ? jsonObject.getString("external_url") : ""
                            ));
                        }
                    }
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(items);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(null);
                }
        }
    }


    @Override
    public final void onFailure(Call call, Throwable th) {
        // Kind 5 cancels the call and shows the splash screen's permission buttons; kind 18
        // ignores the failure; other kinds post null, so observers can tell the load failed.
        switch(this.kind) {
            case 5:
                call.cancel();
                int i = SplashActivity.defaultValue;
                ((SplashActivity) this.target).showPermissionButtons();
                break;
            case 18:
                break;
            default:
                ((androidx.lifecycle.MutableLiveData) this.target).setValue(null);
        }
    }

    @Override
    public void onChange() {
        // Two-way binding inverse listener: copies the edited text back into the bound model, only
        // when one is bound; kind 13 sets nickname, 14 email, and any other kind artistName.
        switch(this.kind) {
            case 13:
                AccountFormBinding accountFormBinding = (AccountFormBinding)this.target;
                String valueString = BindingAdapters.getText(accountFormBinding.editText3);
                if(accountFormBinding.mModel != null){
                    accountFormBinding.mModel.nickname = valueString;
                }

                break;
            case 14:
                FormBindingBase formBinding = (FormBinding)this.target;
                String title = BindingAdapters.getText(formBinding.input2);
                if(formBinding.item != null){
                    formBinding.item.email = title;
                }
                break;
            default:
                MaterialRelativeBinding materialRelativeBinding = (MaterialRelativeBinding)this.target;
                String artistString = BindingAdapters.getText(materialRelativeBinding.mboundView2);
                if(materialRelativeBinding.item != null){
                    materialRelativeBinding.item.artistName = artistString;
                }
        }
    }

    public static void setupEdgeToEdgeForGroup(BaseActivity baseActivity, Window window, ViewGroup viewGroup) {
        // The one group both receives the insets listener and carries the light status bar
        // background, with no extra inset adjustment and no callback.
        setupEdgeToEdge(baseActivity, window, viewGroup, viewGroup, R.drawable.window_insets_light_status_bars, false, null);
    }

    /**
     * Makes the window draw behind transparent status and navigation bars, then lets a
     * WindowInsetsListener react to insets on view while view2 carries the background.
     */
    public static void setupEdgeToEdge(
        BaseActivity baseActivity,
        Window window,
        View view,
        View view2,
        int backgroundRes,
        boolean adjustInsets,
        InsetsPaddingCallback insetsPaddingCallback
    ) {
        window.clearFlags(201327104);
        window.addFlags(Integer.MIN_VALUE);
        // With decor fitting off, the content lays out under the system bars and the insets go to
        // view's listener instead of being applied by the decor.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Dark status bar icons are requested only with the light status bar drawable; any other
        // resource gets light icons.
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(backgroundRes == R.drawable.window_insets_light_status_bars);

        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the system may add a contrast scrim behind the navigation bar; turning
            // it off keeps the bar transparent.
            window.setNavigationBarContrastEnforced(false);
        }
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // backgroundRes 0 means no drawable and a plain colour; any other resource must be a
        // LayerDrawable or the cast fails. mutate() gives this window its own drawable state, so
        // the layer insets set here do not change other users of the same drawable.
        LayerDrawable layerDrawable = backgroundRes == 0 ? null : (LayerDrawable) baseActivity.getDrawable(backgroundRes).mutate();
        if (layerDrawable != null) {
            // Layer 1 starts with no inset.
            layerDrawable.setLayerInset(1, 0, 0, 0, 0);
            view2.setBackground(layerDrawable);
        } else {
            view2.setBackgroundColor(baseActivity.getColor(R.color.check_change_warning_text));
        }

        WindowInsetsListener windowInsetsListener = new WindowInsetsListener(baseActivity, layerDrawable, colorDrawable, view2, window, backgroundRes, adjustInsets, insetsPaddingCallback);
        WeakHashMap viewCompatState = ViewStates.animationMap;
        ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsListener);
        // Requests an inset pass now, so the listener runs for the current insets instead of
        // waiting for the next change.
        ViewCompat.requestApplyInsets(view);
    }

    public static void setupEdgeToEdgeForMain(MainActivity mainActivity, Window window, MainActivityBinding mainActivityBinding, boolean adjustInsets) {
        // Turning off fitsSystemWindows on the drawer leaves inset handling to the listeners
        // installed here: one on the bottom navigation, and the shared one on the drawer, with the
        // coordinator layout as the background view and IndexedRunnable kind 26 as the padding
        // callback.
        mainActivityBinding.drawerLayout.setFitsSystemWindows(false);

        app.ui3.CallbackDispatcher callbackDispatcher = new app.ui3.CallbackDispatcher(9);
        WeakHashMap viewCompatState = ViewStates.animationMap;
        ViewCompat.setOnApplyWindowInsetsListener(mainActivityBinding.bottomNav, callbackDispatcher);

        IndexedRunnable insetsCallback = new IndexedRunnable(26, mainActivityBinding, mainActivity);

        setupEdgeToEdge(mainActivity, window, mainActivityBinding.drawerLayout, mainActivityBinding.coordinatorLayout, R.drawable.window_insets_light_status_bars, adjustInsets, insetsCallback);
    }

    public static void animatePlayerOffset(Activity activity, boolean show) {
        int hiddenOffset = -200;
        // Zero-duration animators jump straight to their end value: showing runs from -200 to 0,
        // hiding from 0 to -200. The three type checks are independent, so the container's
        // fragment gets every animation whose type it matches, and none at all if the container is
        // empty.
        Fragment findFragmentById = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

        BasePlayerPanel fragment = findFragmentById instanceof BasePlayerPanel ? (BasePlayerPanel) findFragmentById : null;

        if (fragment != null) {
            ValueAnimator offsetAnimator = ValueAnimator.ofInt(show ? -200 : 0, show ? 0 : -200);
            offsetAnimator.setDuration(0);
            offsetAnimator.addUpdateListener(new HeightAnimatorListener(fragment, 1));
            offsetAnimator.start();
        }

        PlayerVideoFragment videoFragment = findFragmentById instanceof PlayerVideoFragment ? (PlayerVideoFragment) findFragmentById : null;

        if (videoFragment != null) {
            ValueAnimator offsetAnimator2 = ValueAnimator.ofInt(show ? -200 : 0, show ? 0 : -200);
            offsetAnimator2.setDuration(0);
            offsetAnimator2.addUpdateListener(new VideoPlayerAnimationListener(videoFragment, 1));
            offsetAnimator2.start();
        }

        EmptyMiniPlayerFragment fragment2 = findFragmentById instanceof EmptyMiniPlayerFragment ? (EmptyMiniPlayerFragment) findFragmentById : null;

        if (fragment2 != null) {
            ValueAnimator offsetAnimator3 = ValueAnimator.ofInt(show ? -200 : 0, show ? 0 : hiddenOffset);
            offsetAnimator3.setDuration(0);
            offsetAnimator3.addUpdateListener(new MarginAnimatorListener(fragment2, 0));
            offsetAnimator3.start();
        }
    }

    /** Whether the answer says the session expired (success with code "05"), as AppUtils.isSuccess05 reads it. */
    public static boolean isError(ApiResponse response) {
        return AppUtils.isSuccess05(response);
    }

    /**
     * Whether the album check (album_chk) says the member may register the album: success with
     * code "03". The register screen then shows the album with its register button.
     */
    public static boolean isRegistered(ApiResponse response) {
        // A null response, status or code gives false instead of throwing.
        return response != null && "success".equals(response.getStatus()) && "03".equals(response.getCode());
    }

    /** Shows the session-expired dialog over the screen (AppUtils.showSessionExpiredDialog). */
    public static void showError(Context context) {
        AppUtils.showSessionExpiredDialog(context);
    }
}
