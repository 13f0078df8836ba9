/*
 * Packs a target, two arguments and an integer kind so that one Runnable class can carry many
 * unrelated deferred actions for executors, handlers and UI threads. run switches on kind, casts
 * the three Object fields to the types that case expects, and performs the action. Each case
 * reports its outcome through whatever its arguments carry: a completer, a settable future, a
 * listener, LiveData or a task source. Callers must pair each kind with matching argument types,
 * or the cast fails with ClassCastException only when run executes. Any throwable that escapes a
 * case leaves run unchanged through rethrow, checked or not.
 */
package app.dispatch;

import androidx.media3.exoplayer.source.MediaSource;
import app.media.PendingAction;

import analytics.PlaybackAnalytics;
import analytics.SurfaceApi;

import util.Constants;
import androidx.media3.common.util.ListenerSet;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Response;
import retrofit2.Callback;
import app.network.CallbackHolder;

import com.google.common.collect.ImmutableList;

import androidx.collection.ArrayMap;

import util.AppUtils;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Uninterruptibles;
import androidx.media3.common.util.Assertions;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import controllers.ControllerRef;

import app.cast.ContentDao;
import app.cast.DatabaseAction;
import app.cast.DispatchCallback;
import app.cast.PlaylistDeleteQuery;

import app.databinding.MainActivityBinding;

import app.ui2.PopupDialog;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import emojiinit.BackgroundLoader;

import app.emoji.ExecutorCallback;
import androidx.emoji2.text.ConfigAccess;

import feedback.ActivityMessage;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

import androidx.fragment.app.Fragment;
import fragment.AnimationEffect;
import fragment.FragmentOperation;
import fragment.TransitionEffect;
import fragment.TransitionHelper;

import kotlin.jvm.functions.Function0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import futures.WrappedFuture;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.WorkerParameters;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpecKt;
import impl.WorkProcessor;
import impl.WorkerRunner;

import jobs.Job;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.emoji2.text.EmojiCompat;

import androidx.media3.exoplayer.source.MediaLoadData;

import logging.ErrorLogger;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import media.TransactionFactory;


import com.google.firebase.messaging.EnhancedIntentService;

import album.link.FocusChangeListener;
import album.link.NavigationController;

import persistence.Transactions;

import app.ui3.BasePlayerPanel;

import playback.ForwardingListener;
import androidx.media3.common.Player;
import playback.QueueCallbacks;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import app.player.UserPrefs;

import render.AudioSinkImpl;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import session.ActionConsumer;
import androidx.media3.session.SessionResult;
import session.ControllerEntry;
import session.KeyCommand;
import session.MediaButtonHandler;
import session.PendingKey;
import app.session.PlayerProxy;
import session.SessionHandler;
import session.SessionTask;

import sql.SqlUtil;

import surface.SurfaceCallback;

import sync.SyncGroups;

import com.google.android.gms.tasks.TaskCompletionSource;

import tracking.PeriodQueueTracker;

import app.zenderen.util.ContentRepository;
import androidx.work.impl.model.WorkGenerationalId;
import util.Helpers;
import util.ListenerDispatcher;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.viewmodel.ContentViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SurfaceSyncGroup;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.Track;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several small tasks, selected by {@code kind}, on its three arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. Kinds 0 to 26 have their own cases, and any other value,
     * including a negative one, goes to the intent-handling default.
     */
    public final int kind;
    /**
     * The meaning of target, arg1 and arg2 depends on kind, and nothing is checked when the object
     * is built.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * kind is the last parameter, but it decides how the other three are read.
     */
    public TaskRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Each case ends in return, so no case falls through into the next.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Runs a pending action and completes the CallbackToFutureAdapter completer with
                // null, unless the AtomicBoolean in target is already true.
                case 0: {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg1;
                    PendingAction action = (PendingAction) this.arg2;
                    // When the flag is already true, the action is skipped and the completer is
                    // never set here, so its future stays pending unless something else completes
                    // it.
                    if (!((AtomicBoolean) this.target).get()) {
                        try {
                            action.execute();
                            // set runs only after execute returns, so an exception from execute
                            // reaches setException and the completer is never completed twice.
                            completer.set(null);
                        } catch (Throwable error) {
                            completer.setException(error);
                        }
                    }
                    return;
                }
                // Same pattern as kind 0, but the value returned by the Function0 becomes the
                // completer's result. The second constructor builds this kind.
                case 1: {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg1;
                    // The value is stored as a Lambda and invoked through Function0, the interface
                    // the second constructor received it as.
                    Lambda future = (Lambda) this.arg2;
                    if (!((AtomicBoolean) this.target).get()) {
                        try {
                            completer.set(((Function0) future).invoke());
                        } catch (Throwable error) {
                            completer.setException(error);
                        }
                    }
                    return;
                }
                // Finishes one worker: it reads whether the worker asked to be rescheduled,
                // removes the worker from the processor's table and tells every execution
                // listener.
                case 2: {
                    WorkProcessor manager = (WorkProcessor) this.target;
                    WrappedFuture longTasks = (WrappedFuture) this.arg1;
                    WorkerRunner runnable = (WorkerRunner) this.arg2;
                    manager.getClass();
                    // Starts as true, so an interrupted or failed future is still reported with
                    // reschedule set.
                    boolean reschedule = true;
                    try {
                        if (false) {
                            throw ((ExecutionException) null);
                        }
                        // Blocks until the worker's future is done, then unboxes its Boolean. A
                        // null result would throw NullPointerException, which this catch does not
                        // handle.
                        reschedule = longTasks.delegate.get().booleanValue();
                    } catch (InterruptedException | ExecutionException e) {
                        // Keep the default of rescheduling.
                    }
                    // The processor's lock makes the removal and the listener calls one step for
                    // any other code that takes the same lock.
                    synchronized (manager.lock) {
                        WorkGenerationalId state = WorkSpecKt.generationalId(runnable.workSpec);
                        String id = state.getWorkSpecId();
                        // Removes the entry only while it still maps to this runnable, so a
                        // different wrapper registered under the same id stays in place.
                        if (manager.getWorkerWrapper(id) == runnable) {
                            manager.removeWorkerWrapper(id);
                        }
                        Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                        ArrayList listeners = manager.executionListeners;
                        int size = listeners.size();
                        // Every registered listener gets the generational id and the final
                        // reschedule flag, in list order.
                        for (int i = 0; i < size; i++) {
                            ((ExecutionListener) listeners.get(i)).onExecuted(state, reschedule);
                        }
                    }
                    return;
                }
                // Starts work on the processor held as the pair's first element, passing the start
                // token and the runtime extras through unchanged.
                case 3: {
                    ((WorkProcessor) ((Pair) this.target).first).startWork((StartStopToken) this.arg1, (WorkerParameters.RuntimeExtras) this.arg2);
                    return;
                }
                // Chains an async function onto a future. The inner result goes to the function,
                // and the outer future then follows the future that the function returns.
                case 4: {
                    Future innerFuture = (Future) this.target;
                    SettableFuture outerFuture = (SettableFuture) this.arg1;
                    AsyncFunction function = (AsyncFunction) this.arg2;
                    Object inner;
                    try {
                        // Blocks until innerFuture completes. Interrupts are absorbed instead of
                        // thrown, so the wait cannot end early with an interrupt.
                        inner = Uninterruptibles.getUninterruptibly(innerFuture);
                    } catch (CancellationException ex) {
                        // A cancelled inner future cancels the outer one without interrupting it,
                        // and the function is never applied.
                        outerFuture.cancel(false);
                        return;
                    } catch (ExecutionException ex) {
                        // Unwraps the ExecutionException so the outer future fails with the inner
                        // failure's own cause. The wrapper itself is used only when it has no
                        // cause.
                        Throwable cause = ex.getCause();
                        if (cause == null) {
                            cause = ex;
                        }
                        outerFuture.setException(cause);
                        return;
                    } catch (RuntimeException | Error error) {
                        outerFuture.setException(error);
                        return;
                    }
                    try {
                        // setFuture makes the outer future complete whenever the returned future
                        // does. An exception thrown by apply fails the outer future straight away.
                        outerFuture.setFuture(function.apply(inner));
                    } catch (Throwable error) {
                        outerFuture.setException(error);
                    }
                    return;
                }
                // Runs a job and then completes the future with the preset session result. Both
                // steps are skipped if the future was cancelled before this ran.
                case 5: {
                    SettableFuture future = (SettableFuture) this.target;
                    Job task = (Job) this.arg1;
                    SessionResult executor = (SessionResult) this.arg2;
                    try {
                        if (!future.isCancelled()) {
                            task.run();
                            future.set(executor);
                        }
                    } catch (Throwable error) {
                        // Errors from the job or from set fail the future instead of escaping the
                        // runnable.
                        future.setException(error);
                    }
                    return;
                }
                // Publishes a newly built media period queue to the analytics period tracker, then
                // refreshes the tracker's current period and timelines.
                case 6: {
                    QueueCallbacks manager = (QueueCallbacks) this.target;
                    manager.getClass();
                    ImmutableList.Builder queue = (ImmutableList.Builder) this.arg1;
                    ImmutableList tracks = queue.build();
                    PlaybackAnalytics analytics = manager.analytics;
                    Player exoPlayerImpl = analytics.player;
                    exoPlayerImpl.getClass();
                    PeriodQueueTracker currentQueue = analytics.queueTracker;
                    currentQueue.getClass();
                    // The tracker's queue is replaced as a whole, not merged with the old one.
                    currentQueue.queue = ImmutableList.copyOf(tracks);
                    // With an empty queue, the playing and reading ids keep their earlier values.
                    // Otherwise the head of the queue becomes the playing period and arg2 becomes
                    // the reading period.
                    if (!tracks.isEmpty()) {
                        currentQueue.playingPeriodId = (MediaSource.MediaPeriodId) tracks.get(0);
                        MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.arg2;
                        // A null reading id in arg2 throws NullPointerException here, before the
                        // tracker is changed any further.
                        mediaPeriodId.getClass();
                        currentQueue.readingPeriodId = mediaPeriodId;
                    }
                    // The current period is computed only when none is set yet, from the player,
                    // the queue, the playing id and the tracker's period.
                    if (((MediaSource.MediaPeriodId) currentQueue.currentPeriodId) == null) {
                        currentQueue.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(exoPlayerImpl, (ImmutableList) currentQueue.queue, (MediaSource.MediaPeriodId) currentQueue.playingPeriodId, (Timeline.Period) currentQueue.period);
                    }
                    // Timelines are refreshed on every call, whether or not the queue was empty.
                    currentQueue.updateTimelines(exoPlayerImpl.getCurrentTimeline());
                    return;
                }
                // Forwards a media-load event to the owner's analytics, unpacking the pair into a
                // window index and a period id.
                case 7: {
                    PlaybackAnalytics eventLogger = ((ForwardingListener) this.target).owner.analytics;
                    Pair outputId = (Pair) this.arg1;
                    eventLogger.onMediaLoadData((Integer) outputId.first, (MediaSource.MediaPeriodId) outputId.second, (MediaLoadData) this.arg2);
                    return;
                }
                // Unpacks the pair the same way as kind 7, for a session error whose exception is
                // in arg2.
                case 8: {
                    PlaybackAnalytics eventLogger = ((ForwardingListener) this.target).owner.analytics;
                    Pair outputId = (Pair) this.arg1;
                    eventLogger.onSessionError((Integer) outputId.first, (MediaSource.MediaPeriodId) outputId.second, (Exception) this.arg2);
                    return;
                }
                // Delivers an audio input format change, with its decoder reuse evaluation, to the
                // dispatcher's listener.
                case 9: {
                    ListenerDispatcher controller = (ListenerDispatcher) this.target;
                    controller.getClass();
                    String description = Constants.DEVICE_DESCRIPTION;
                    ((AudioRendererEventListener) controller.listener).onAudioInputFormatChanged((Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                    return;
                }
                // Flushes and releases an AudioTrack. Then, even if release throws, it signals the
                // handler's thread and lowers the shared pending-release count.
                case 10: {
                    AudioTrack audioTrack = (AudioTrack) this.target;
                    Handler handler = (Handler) this.arg1;
                    ListenerSet unpark = (ListenerSet) this.arg2;
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The follow-up task is posted only while the handler's looper thread is
                        // alive, so nothing is queued for a thread that has ended.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new DispatchTask(16, unpark));
                        }
                        // The count and the executor are static and shared by all sinks, so both
                        // are read and changed under the static release lock.
                        synchronized (AudioSinkImpl.releaseLock) {
                            int remaining = AudioSinkImpl.pendingReleaseCount - 1;
                            AudioSinkImpl.pendingReleaseCount = remaining;
                            // The last outstanding release shuts down the executor and clears it.
                            // For example, with two releases pending, the count goes from 2 to 1
                            // to 0, and only the second release shuts it down.
                            if (remaining == 0) {
                                AudioSinkImpl.releaseExecutor.getClass();
                                AudioSinkImpl.releaseExecutor.shutdown();
                                AudioSinkImpl.releaseExecutor = null;
                            }
                        }
                    }
                    return;
                }
                // Downloads the URL in arg1 to the file path in arg2 and shuts down the executor
                // held in the pair's first element. It then reports success or failure on the
                // activity's UI thread and dismisses the player panel.
                case 11: {
                    String url = (String) this.arg1;
                    String filePath = (String) this.arg2;
                    Pair populate = (Pair) this.target;
                    HttpURLConnection connection = null;
                    BufferedInputStream input = null;
                    FileOutputStream outputStream = null;
                    boolean downloaded;
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.connect();
                        connection.getContentLength();
                        InputStream inputStream = connection.getInputStream();
                        input = new BufferedInputStream(inputStream);
                        outputStream = new FileOutputStream(filePath);
                        // Copies the body in 1024-byte chunks. read returns -1 at the end of the
                        // stream, and a short read writes only the bytes it got.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // The executor in the pair is shut down on the success path and in both
                        // catch blocks. shutdown lets submitted tasks finish but refuses new ones.
                        ExecutorService executor = (ExecutorService) populate.first;
                        if (executor != null) {
                            executor.shutdown();
                        }
                        downloaded = true;
                    } catch (IOException ex) {
                        downloaded = false;
                        ex.printStackTrace();
                        if (connection != null) {
                            connection.disconnect();
                        }
                        try {
                            if (input != null) {
                                input.close();
                            }
                        } catch (IOException ex2) {
                            ex2.printStackTrace();
                        }
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException ex2) {
                            ex2.printStackTrace();
                        }
                        ExecutorService executor = (ExecutorService) populate.first;
                        if (executor != null) {
                            executor.shutdown();
                        }
                    } catch (Throwable error) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        try {
                            if (input != null) {
                                input.close();
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        ExecutorService executor = (ExecutorService) populate.first;
                        if (executor != null) {
                            executor.shutdown();
                        }
                        throw error;
                    }
                    // The pair's second element may be null, and then no UI feedback is given at
                    // all.
                    FocusChangeListener context = (FocusChangeListener) populate.second;
                    if (context != null) {
                        Activity activity = (Activity) context.value;
                        if (downloaded) {
                            // ActivityMessage kind 1 is posted on success and kind 2 on failure,
                            // both through runOnUiThread so the activity's views are touched only
                            // on its UI thread.
                            activity.runOnUiThread(new ActivityMessage(activity, 1));
                        } else {
                            activity.runOnUiThread(new ActivityMessage(activity, 2));
                        }
                        // The player panel in the nav_player container, if it is one, is dismissed
                        // whatever the download result was.
                        Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_player);
                        if (fragment instanceof BasePlayerPanel) {
                            ((BasePlayerPanel) fragment).dismissInternal(false, true);
                        }
                    }
                    return;
                }
                case 12: {
                    DrmSessionEventListener.EventDispatcher delegate = (DrmSessionEventListener.EventDispatcher) this.target;
                    // Passes the dispatcher's window index and period id along with the exception
                    // to the DRM listener in arg1.
                    int eventId = delegate.windowIndex;
                    ((DrmSessionEventListener) this.arg1).onDrmSessionManagerError(eventId, delegate.mediaPeriodId, (Exception) this.arg2);
                    return;
                }
                case 13: {
                    // Reports a downstream format change to the listener in arg1, using the
                    // dispatcher's window index and period id.
                    MediaSourceEventListener.EventDispatcher delegate = (MediaSourceEventListener.EventDispatcher) this.target;
                    delegate.getClass();
                    ((MediaSourceEventListener) this.arg1).onDownstreamFormatChanged(delegate.windowIndex, delegate.mediaPeriodId, (MediaLoadData) this.arg2);
                    return;
                }
                // Handles a deferred key for one controller. If the handler accepts that
                // controller, it processes the key itself; otherwise a session command is posted
                // for the controller.
                case 14: {
                    PendingKey state = (PendingKey) this.target;
                    MediaButtonHandler keyHandler = state.handler;
                    ControllerEntry entry = (ControllerEntry) this.arg1;
                    if (keyHandler.canHandle(entry)) {
                        keyHandler.handleKeyEvent((KeyEvent) this.arg2, false, false);
                    } else {
                        ControllerRef view = entry.controller;
                        view.getClass();
                        SessionHandler sel = keyHandler.sessionHandler;
                        sel.getClass();
                        sel.postCommand(1, new SessionTask(sel, 9), view, true);
                    }
                    // Cleared after either branch, so the state no longer points at this finished
                    // task.
                    state.pendingRunnable = null;
                    return;
                }
                // Applies a key command to the player unless the handler has been released. The
                // action in arg1 is only checked for null here.
                case 15: {
                    MediaButtonHandler keyHandler = (MediaButtonHandler) this.target;
                    if (!keyHandler.isReleased()) {
                        PlayerProxy player = keyHandler.player;
                        ActionConsumer action = (ActionConsumer) this.arg1;
                        KeyCommand keyEvent = (KeyCommand) this.arg2;
                        action.getClass();
                        Helpers.applyCommand(player, keyEvent);
                    }
                    return;
                }
                // Ties a SurfaceView redraw to a sync group. It creates the group, stores it in
                // the listener's value, adds the root surface control, runs the task in arg2 and
                // then applies a transaction on the next draw.
                case 16: {
                    FocusChangeListener context = (FocusChangeListener) this.target;
                    context.getClass();
                    AttachedSurfaceControl surfaceControl = ((SurfaceView) this.arg1).getRootSurfaceControl();
                    // When the view has no root surface control, nothing happens, and the task in
                    // arg2 does not run either.
                    if (surfaceControl != null) {
                        SurfaceSyncGroup preDrawSync = SyncGroups.create();
                        context.value = preDrawSync;
                        // checkState throws IllegalStateException if the surface control could not
                        // be added to the group.
                        Assertions.checkState(preDrawSync.add(surfaceControl, new SurfaceCallback(0)));
                        ((DispatchTask) this.arg2).run();
                        SurfaceApi.applyTransactionOnDraw(surfaceControl, TransactionFactory.create());
                    }
                    return;
                }
                // Caches a track's lyrics and cover on the device. It then saves a copy of the
                // track to the database, with the cover URL pointing at the local file when one
                // exists.
                case 17: {
                    Track track = (Track) this.target;
                    Context context = (Context) this.arg1;
                    HttpURLConnection connection = null;
                    InputStream input = null;
                    try {
                        // Lyrics are written to files/lyric/<trackNo>.lrc only when at least one
                        // byte was read, so an empty response leaves no file behind.
                        connection = (HttpURLConnection) new URL(track.lyricUrl).openConnection();
                        connection.connect();
                        input = connection.getInputStream();
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] data = new byte[1024];
                        int total = 0;
                        while (true) {
                            int read = input.read(data);
                            if (read == -1) {
                                break;
                            }
                            // The whole body is held in memory before any file is opened.
                            buffer.write(data, 0, read);
                            total += read;
                        }
                        if (total > 0) {
                            File file = context.getFilesDir();
                            File configDir = new File(file, "lyric");
                            if (!configDir.exists()) {
                                configDir.mkdirs();
                            }
                            File outputFile = new File(configDir, track.trackNo + ".lrc");
                            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                                buffer.writeTo(fos);
                            }
                        }
                        buffer.close();
                        input.close();
                        connection.disconnect();
                    } catch (IOException ex) {
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException ex2) {
                                ex2.printStackTrace();
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                        String message = String.valueOf(ex.getMessage());
                        ErrorLogger.log(message);
                    }
                    int trackNo = track.trackNo;
                    String newCoverUrl = track.coverUrl;
                    // A null or empty cover URL skips caching and keeps the original value.
                    if (newCoverUrl != null && !newCoverUrl.isEmpty()) {
                        try {
                            File localCoverDir = context.getFilesDir();
                            File configDir = new File(localCoverDir, "cover");
                            if (!configDir.exists()) {
                                configDir.mkdirs();
                            }
                            String extension = "img";
                            // The extension is the text after the last dot in the last path
                            // segment, lower-cased. For example, a/b/Cover.JPG gives jpg, while
                            // cover or cover. keep the default img.
                            String last = Uri.parse(newCoverUrl).getLastPathSegment();
                            if (last != null) {
                                // 46 is '.'
                                int lastDot = last.lastIndexOf(46);
                                if (lastDot >= 0 && lastDot < last.length() - 1) {
                                    extension = last.substring(lastDot + 1).toLowerCase(Locale.ROOT);
                                }
                            }
                            File localCoverFile = new File(configDir, trackNo + "." + extension);
                            // An existing local cover is reused, and nothing is downloaded again.
                            if (!localCoverFile.exists()) {
                                // get blocks until Glide has fetched the image into its cache, and
                                // Glide does not allow this call on the main thread.
                                File cached = Glide.with(context).downloadOnly().load(newCoverUrl).submit().get();
                                if (cached != null && cached.exists()) {
                                    try (InputStream fis = new FileInputStream(cached)) {
                                        AppUtils.copyToFile(localCoverFile, fis);
                                    }
                                }
                            }
                            if (localCoverFile.exists()) {
                                // Only a cover that reached the disk replaces the URL, as a file
                                // URI.
                                newCoverUrl = Uri.fromFile(localCoverFile).toString();
                            }
                        } catch (Exception e) {
                            String message = String.valueOf(e.getMessage());
                            ErrorLogger.log(message);
                        }
                    }
                    int albumNo = track.albumNo;
                    int cardNo = track.cardNo;
                    int itemTrackNo = track.trackNo;
                    String title = track.title;
                    String artistName = track.artistName;
                    String albumTitle = track.albumTitle;
                    String playTime = track.playTime;
                    int sortOrder = track.sortOrder;
                    boolean isTitleTrack = track.isTitleTrack;
                    boolean isAdult = track.isAdult;
                    boolean hasLyrics = track.hasLyrics;
                    boolean hasVideo = track.hasVideo;
                    boolean isDownloadable = track.isDownloadable;
                    String releaseDate = track.releaseDate;
                    String mediaSuffix = AppUtils.getSuffix("MEDIA", track);
                    String instSuffix = AppUtils.getSuffix("INST", track);
                    String localPath = track.localPath;
                    // Builds a new Track with cleared UI flags and empty lists instead of changing
                    // the input, copying only the catalogue fields and the cover URL chosen above.
                    Track playlistItem = new Track(0);
                    playlistItem.artists = new ArrayList<>();
                    playlistItem.genres = new ArrayList<>();
                    new ArrayList<>();
                    playlistItem.credits = new ArrayList<>();
                    playlistItem.tags = new ArrayList<>();
                    playlistItem.isSelected = false;
                    playlistItem.isPlaying = false;
                    playlistItem.isChecked = false;
                    playlistItem.isExpanded = false;
                    playlistItem.position = -1;
                    playlistItem.albumNo = albumNo;
                    playlistItem.cardNo = cardNo;
                    playlistItem.trackNo = itemTrackNo;
                    playlistItem.title = title;
                    playlistItem.artistName = artistName;
                    playlistItem.albumTitle = albumTitle;
                    playlistItem.playTime = playTime;
                    playlistItem.coverUrl = newCoverUrl;
                    playlistItem.sortOrder = sortOrder;
                    playlistItem.isTitleTrack = isTitleTrack;
                    playlistItem.isAdult = isAdult;
                    playlistItem.hasLyrics = hasLyrics;
                    playlistItem.hasVideo = hasVideo;
                    playlistItem.isDownloadable = isDownloadable;
                    playlistItem.releaseDate = releaseDate;
                    playlistItem.mediaSuffix = mediaSuffix;
                    playlistItem.instSuffix = instSuffix;
                    playlistItem.localPath = localPath;
                    DispatchCallback playlistData = (DispatchCallback) this.arg2;
                    playlistData.getClass();
                    // The new item is written through a DatabaseAction of kind 2 inside
                    // Transactions.perform, on the database held in the callback's first field.
                    DatabaseAction action = new DatabaseAction(2, playlistData, playlistItem);
                    Transactions.perform((AppDatabase_Impl) playlistData.first, false, true, action);
                    return;
                }
                case 18: {
                    // Sets the fragment container's bottom padding from insets[0]. It adds the app
                    // bar's scroll range on the release view, and adds the tab bar height except
                    // on three destinations.
                    int destinationId = NavigationController.getInstance().getNavController().getCurrentDestination().getId();
                    int[] insets = (int[]) this.target;
                    MainActivityBinding binding = (MainActivityBinding) this.arg1;
                    if (destinationId == R.id.nav_release_view) {
                        // insets[0] is changed in place, so the caller's array keeps the larger
                        // value. For example, an inset of 40 with a scroll range of 200 becomes
                        // 240.
                        int top = insets[0];
                        insets[0] = binding.appBar.getTotalScrollRange() + top;
                    }
                    // These destinations get no extra bottom padding for the tab bar.
                    if (NavigationController.getInstance().getNavController().getCurrentDestination().getId() != R.id.no_tab_destination_1
                            && NavigationController.getInstance().getNavController().getCurrentDestination().getId() != R.id.no_tab_destination_2
                            && NavigationController.getInstance().getNavController().getCurrentDestination().getId() != R.id.no_tab_destination_3) {
                        // For example, an inset of 40 and a tab height that resolves to 56 pixels
                        // give a bottom padding of 96.
                        binding.fragmentContainer.setPadding(0, 0, 0,
                                insets[0] + (int) ((Context) this.arg2).getResources().getDimension(R.dimen.bottom_tab_height));
                    } else {
                        binding.fragmentContainer.setPadding(0, 0, 0, insets[0]);
                    }
                    return;
                }
                // Performs one tick of a countdown. At zero it dismisses the dialog; otherwise it
                // shows the remaining value and then lowers it.
                case 19: {
                    AtomicInteger delay = (AtomicInteger) this.target;
                    int remaining = delay.get();
                    // The value is shown before it drops. Starting from 3, the text reads 3, then
                    // 2, then 1, and the fourth tick dismisses the dialog.
                    if (remaining == 0) {
                        ((PopupDialog) this.arg1).dismiss();
                    } else {
                        delay.decrementAndGet();
                        ((TextView) this.arg2).setText(AppUtils.formatTime(remaining, "MMSS"));
                    }
                    return;
                }
                // Counts how many distinct cards from the given list the current member already
                // has in PLAYLIST, and posts that count to the LiveData in arg2.
                case 20: {
                    ContentRepository pagingConfig = (ContentRepository) this.target;
                    pagingConfig.getClass();
                    UserPrefs sharedPref = UserPrefs.getInstance();
                    sharedPref.getClass();
                    int memberNo = UserPrefs.getMemberNo();
                    ContentDao dao = pagingConfig.first;
                    dao.getClass();
                    StringBuilder query = new StringBuilder();
                    query.append("SELECT count(DISTINCT card_no) FROM PLAYLIST WHERE card_no IN (");
                    ArrayList<Integer> batchLibraryIds = (ArrayList) this.arg1;
                    int size = batchLibraryIds.size();
                    // One placeholder is added per list element. For example, three ids need three
                    // placeholders plus one for mem_no, four bound values in all.
                    SqlUtil.appendPlaceholders(size, query);
                    query.append(") AND mem_no = ");
                    query.append("?");
                    PlaylistDeleteQuery query2 = new PlaylistDeleteQuery(size, memberNo, 1, query.toString(), batchLibraryIds);
                    // The query runs inside Transactions.perform on the DAO's database. postValue
                    // then hands the count to LiveData observers from this thread.
                    Integer count = (Integer) Transactions.perform(dao.database, true, false, query2);
                    count.getClass();
                    ((MutableLiveData) this.arg2).postValue(count);
                    return;
                }
                // Delivers a video input format change, with its decoder reuse evaluation, to the
                // listener in the callback's second field.
                case 21: {
                    DispatchCallback eventDispatcher = (DispatchCallback) this.target;
                    eventDispatcher.getClass();
                    String description = Constants.DEVICE_DESCRIPTION;
                    ((VideoRendererEventListener) eventDispatcher.second).onVideoInputFormatChanged((Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                    return;
                }
                // Completes a Retrofit callback. If the underlying call reports that it was
                // cancelled, the response in arg2 is dropped and onFailure gets an IOException
                // with the message Canceled; otherwise onResponse gets the response.
                case 22: {
                    CallbackHolder listener = (CallbackHolder) ((DispatchCallback) this.target).second;
                    if (listener.delegate.isCanceled()) {
                        ((Callback) this.arg1).onFailure(listener, new IOException("Canceled"));
                    } else {
                        ((Callback) this.arg1).onResponse(listener, (Response) this.arg2);
                    }
                    return;
                }
                case 23: {
                    // Delivers the throwable in arg2 to the Retrofit callback's onFailure, passing
                    // the holder as the call.
                    CallbackHolder listener = (CallbackHolder) ((DispatchCallback) this.target).second;
                    ((Callback) this.arg1).onFailure(listener, (Throwable) this.arg2);
                    return;
                }
                // Starts loading emoji font metadata on the given executor. Any error goes to the
                // callback's onFailed, and the executor is then shut down.
                case 24: {
                    BackgroundLoader loader = (BackgroundLoader) this.target;
                    EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.arg1;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                    loader.getClass();
                    try {
                        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.context);
                        // A null config is turned into an exception so that a device without a
                        // font provider takes the same failure path.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        config.setLoadingExecutor(executor);
                        ConfigAccess.loaderOf(config).load(new ExecutorCallback(callback, executor));
                    } catch (Throwable error) {
                        callback.onFailed(error);
                        executor.shutdown();
                    }
                    return;
                }
                // Ends the view transition on the container and then marks the animation effect
                // complete on its operation.
                case 25: {
                    ViewGroup container = (ViewGroup) this.target;
                    // checkNotNullParameter throws with the given name if the captured container
                    // or effect is null.
                    Intrinsics.checkNotNullParameter(container, "$container");
                    AnimationEffect effect = (AnimationEffect) this.arg2;
                    Intrinsics.checkNotNullParameter(effect, "this$0");
                    container.endViewTransition((View) this.arg1);
                    ((FragmentOperation) effect.info.operation).completeEffect(effect);
                    return;
                }
                // Calls the shared-element start and end callbacks for the from and to fragments,
                // with the effect's pop flag and its ordered shared-element names.
                case 26: {
                    TransitionEffect effect = (TransitionEffect) this.arg2;
                    Intrinsics.checkNotNullParameter(effect, "this$0");
                    Fragment fromFragment = ((FragmentOperation) this.target).fragment;
                    Fragment toFragment = ((FragmentOperation) this.arg1).fragment;
                    ArrayMap sharedElementNamesOrdered = effect.sharedElements;
                    TransitionHelper.callSharedElementStartEnd(fromFragment, toFragment, effect.isPop, sharedElementNamesOrdered);
                    return;
                }
                // Any kind not matched above handles an intent on the service in target and then
                // completes the task source.
                default: {
                    Intent intent = (Intent) this.arg1;
                    TaskCompletionSource callback = (TaskCompletionSource) this.arg2;
                    EnhancedIntentService listener = (EnhancedIntentService) this.target;
                    listener.getClass();
                    try {
                        listener.handleIntent(intent);
                    } finally {
                        // The finally block sets the result to null even when handleIntent throws,
                        // so anyone waiting on the task is released while the exception still
                        // propagates.
                        callback.setResult(null);
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // The original throwable propagates unchanged. It is not wrapped, so checked
            // exceptions leave run as themselves.
            throw rethrow(error);
        }
    }

    /**
     * Builds a kind 1 runnable from a flag, a completer and a producer. The producer is cast to
     * Lambda here, so a Function0 that is not a Kotlin Lambda throws ClassCastException at
     * construction.
     */
    public TaskRunnable(AtomicBoolean target, CallbackToFutureAdapter.Completer arg1, Function0 producer) {
        this.kind = 1;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = (Lambda) producer;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The method
     * never returns; its RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
