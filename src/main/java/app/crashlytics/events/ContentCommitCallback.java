/*
 * Implements many unrelated callback interfaces in one class, with an int kind and a target object
 * fixed at construction. Methods that switch on kind (accept, onActivityResult, runDatabaseTask,
 * then) pick a body by it. The other methods ignore kind and always cast target to the one type
 * they need. The bodies cover window-inset padding, player and settings updates after API
 * responses, activity and permission results, media codec matching, cache download progress,
 * event-store database tasks run as critical sections, Task continuations, IME content commits,
 * and the deferred hand-off of a native component. Each body casts target, and often its argument,
 * so an instance only works through the interface and kind its target was built for; any other
 * pairing fails with ClassCastException.
 */
package app.crashlytics.events;

import app.session.ActionConsumer;
import api.ApiResponse;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import cache.GalleryResultCallback;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.common.Format;
import app.zenderen.util.TextChangeListener;
import com.google.firebase.components.ComponentContainer;
import app.core.ConfigHolder;
import cursors.CursorHandler;
import app.databinding.AbstractLoginBinding;
import app.databinding.MainBinding;
import app.databinding.PlayerBinding3;
import android.content.DialogInterface.OnClickListener;
import app.bridge.TaggedDispatcher;
import androidx.media3.datasource.cache.CacheWriter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import drops.DroppedEventsResult;
import com.google.android.datatransport.runtime.TransportContext;
import eventstore.EventStore;
import androidx.core.graphics.Insets;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import inputcontent.InputConnectionInfo;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.InquiryFragment;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.EpisodeChangedEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaybackStopEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.results.ResultListener;
import app.ui4.ResultLoader;
import app.support.Dispatcher;
import album.link.InsetsPaddingCallback;
import album.link.PlayerFullscreenLayout;
import androidx.media3.ui.PlayerView;
import metrics.MetricsBuilder;
import app.media.RoomHelper;
import app.player.UserPrefs;
import progress.ProgressHolder;
import androidx.media3.exoplayer.offline.Downloader.ProgressListener;
import reports.ReportData;
import java.util.concurrent.Callable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import scheduling.FlushTask;
import scheduling.StoreTask;
import app.viewmodel.UserSession;
import com.google.android.gms.tasks.Tasks;
import app.heartbeat.DialogsAndFlags;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.cast.DispatchCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import app.ui3.AudioPlayerFragment;
import app.ui3.CallbackDispatcher;
import app.ui3.InquiryRunnable;
import app.ui3.PlaylistObserver;
import app.ui3.PlayerVideoListener;
import app.ui3.PlayerVideoObserver2;
import app.ui3.PlayerVoiceFragment;
import app.ui3.SettingFragmentCallback;
import util.AppUtils;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import insets.InsetsListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

/**
 * Registering one instance under many interfaces never changes its state, because kind and target
 * are final and set once by a constructor.
 */
public final class ContentCommitCallback implements Deferred.DeferredHandler, ActivityResultCallback, InsetsListener, OnSuccessListener, ResultListener, Consumer, OnClickListener, InsetsPaddingCallback, GalleryResultCallback, Continuation, CacheWriter.ProgressListener, Function, SynchronizationGuard.CriticalSection, PlayerView.ControllerVisibilityListener {
    // Selects which of the callback bodies below runs for this instance
    public final int kind;
    /**
     * The object every callback body works on. Its type depends on the path: a MainBinding for the
     * insets callback, a Format for codec matching, an EventStore for kinds 25 and 26, and a
     * NativeBridge for the deferred handler.
     */
    public final Object target;
    /** The target under the name the selectable holders read (CheckChangeListener kind 0): the detail fragment. */
    public final Object fragment;

    /**
     * Stores the same object in both target and fragment, so the two fields never differ for an
     * instance.
     */
    public ContentCommitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.fragment = target;
    }

    @Override
    public final void onInsetsApplied(int n, Insets insetsInfo) {
        // Ignores kind. The inset value n is passed as the second of the four padding values, with
        // zero for the rest, to both the root layout and the toolbar, so both views move by the
        // same amount.
        MainBinding mainBinding = (MainBinding)this.target;
        AppUtils.setPadding(mainBinding.rootLayout, 0, n, 0, 0);
        AppUtils.setPadding(mainBinding.toolbar, 0, n, 0, 0);
    }

    @Override
    public final void accept(Object object) {
        // The argument is cast to ApiResponse before the switch, so a value of another type fails
        // even for kinds that never read the response.
        ApiResponse response = (ApiResponse)object;
        switch (this.kind) {
            case 9: {
                PlayerVideoListener listener = (PlayerVideoListener)this.target;
                // Kind 9 does nothing unless the response counts as a success. On success it
                // applies the episode's mute state to the player before setting its media item.
                if (AppUtils.isSuccess(response)) {
                    PlayerVideoFragment fragment = listener.fragment;
                    RoomHelper.applyPlayerVolume(fragment.appController, "exoPlayer", fragment.currentEpisode.muted);
                    AppController appController = fragment.appController;
                    PlaybackInfo currentEpisode = fragment.currentEpisode;
                    RoomHelper.setPlayerMediaItem(appController, "exoPlayer", currentEpisode.mediaUrl, currentEpisode.mediaTitle);
                    // The episode change is posted on the event bus only while
                    // PlaylistActivity.isInForeground is true.
                    if (PlaylistActivity.isInForeground) {
                        EventBus.getDefault().post(new EpisodeChangedEvent(fragment.currentEpisode));
                    }
                    // When isTablet is true, the session is saved (third flag true) only if the
                    // stored session's episode differs from the current one. requireNonNull throws
                    // if no session is stored yet. When isTablet is false, it is always saved with
                    // false as the third flag.
                    if (AppUtils.isTablet()) {
                        int episodeId = fragment.currentEpisode.episodeId;
                        DetailResponse session = UserSession.getSession().getValue();
                        Objects.requireNonNull(session);
                        if (episodeId != session.playback.episodeId) {
                            UserSession.saveSession(new DetailResponse(fragment.currentEpisode, fragment.resumePosition, true, false, true));
                        }
                    } else if (!AppUtils.isTablet()) {
                        UserSession.saveSession(new DetailResponse(fragment.currentEpisode, fragment.resumePosition, false, false, true));
                    }
                }
                return;
            }
            case 10: {
                PlaylistObserver handler = ((PlayerVideoObserver2)this.target).observerOwner;
                // Kind 10 clears the saved session first. It posts a null episode change and a
                // stop event only in the foreground, and always subscribes to the library items,
                // keeping the subscription in the fragment's disposables.
                UserSession.saveSession(null);
                boolean inForeground = PlaylistActivity.isInForeground;
                PlayerVideoFragment fragment = handler.fragment;
                if (inForeground) {
                    EventBus.getDefault().post(new EpisodeChangedEvent(null));
                    EventBus.getDefault().post(new PlaybackStopEvent());
                }
                fragment.disposables.add(fragment.libraryViewModel.getItems().subscribe(new ActionConsumer(29)));
                return;
            }
            case 12: {
                SettingFragment fragment = (SettingFragment)((SettingFragmentCallback)this.target).fragment;
                // Kind 12 hides the cache progress and re-enables the clear button whatever the
                // response holds.
                fragment.binding.cacheProgress.setVisibility(View.GONE);
                fragment.binding.clearButton.setEnabled(true);
                return;
            }
            default:
                ((ResultLoader)this.target).run();
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        // As a Function, maps each value v to an entry whose key is the String target; for
        // example, target "a" and value 5 give the entry a=5.
        return new AbstractMap.SimpleEntry<>((String)this.target, object);
    }

    @Override
    public final int matchesRequest(Object object) {
        // Ignores kind and returns 1 or 0 instead of a boolean. getClass() throws
        // NullPointerException on a null codec before any of its fields is read.
        MediaCodecInfo requestEntry = (MediaCodecInfo)object;
        requestEntry.getClass();
        Format requestTarget = (Format)this.target;
        // The codec's mime type must be the format's sample mime type or its alternative, and the
        // codec must also support the format's profile, level and bit depth (as
        // isFormatFunctionallySupported checks), so the result is 1 only when all hold.
        int n = requestEntry.mimeType.equals(requestTarget.sampleMimeType) || requestEntry.mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(requestTarget)) ? 1 : 0;
        if (n != 0 && requestEntry.isFormatFunctionallySupported(requestTarget)) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HashMap hashMap = SwiperFragment.iconResIds;
        SwiperFragment swiperFragment = (SwiperFragment)this.target;
        swiperFragment.getClass();
        // The dialog is dismissed before the bottom sheet is shown on the fragment's activity,
        // which must be an AppCompatActivity or the cast fails.
        dialog.dismiss();
        new DialogsAndFlags(27).showBottomSheet((AppCompatActivity)swiperFragment.activity);
    }

    @Override
    public final void onActivityResult(Object object) {
        // Kinds 1 and 7 receive an ActivityResult. Any other kind receives a Boolean permission
        // result.
        switch (this.kind) {
            case 1: {
                ActivityResult result = (ActivityResult)object;
                InquiryFragment inquiryFragment = (InquiryFragment)this.target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // A refresh needs RESULT_OK, a non-null intent and the refresh extra set to
                    // true. A missing extra reads as false, and nothing happens.
                    if (intent != null && intent.getBooleanExtra("refresh_shop_inquiry", false)) {
                        // Marks the fragment as loading and redraws the bottom bar at once, then
                        // runs the inquiry runnable on the main thread after 2000 ms. The bar
                        // therefore shows the loading state during the delay.
                        inquiryFragment.isLoading = true;
                        inquiryFragment.updateBottomBar();
                        new Handler(Looper.getMainLooper()).postDelayed(new InquiryRunnable(inquiryFragment, 1), 2000L);
                    }
                }
                return;
            }
            case 7: {
                ActivityResult result = (ActivityResult)object;
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment)this.target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Fullscreen mode is cleared on every RESULT_OK, even after the binding is
                    // gone; the switch is only updated while the binding exists.
                    audioPlayerFragment.fullscreenMode = false;
                    PlayerBinding3 binding = audioPlayerFragment.binding;
                    if (binding != null) {
                        UserPrefs.getInstance().getClass();
                        // The switch takes the static UserPrefs.isFirstRun flag, read after
                        // getInstance has been called.
                        binding.autoPlaySwitch.setChecked(UserPrefs.isFirstRun);
                    }
                }
                return;
            }
            default: {
                Boolean granted = (Boolean)object;
                PlayerVoiceFragment playerVoiceFragment = (PlayerVoiceFragment)this.target;
                // A null Boolean would throw on unboxing. A grant saves the image, and a refusal
                // shows the resource toast on the fragment's activity.
                if (granted) {
                    playerVoiceFragment.saveImage();
                } else {
                    Activity activity = playerVoiceFragment.activity;
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.content_commit_toast));
                }
                return;
            }
        }
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressHolder progressHolder = (ProgressHolder)this.target;
        // Progress is dropped while the holder has no listener.
        if (progressHolder.listener == null) {
            return;
        }
        // A length of -1 or 0 gives -1.0f as the percentage and never reaches AppUtils.percent.
        // Any other length passes the cached bytes and the length to AppUtils.percent.
        float percentDownloaded = requestLength != -1L && requestLength != 0L ? AppUtils.percent(bytesCached, requestLength) : -1.0f;
        ProgressListener listener = progressHolder.listener;
        listener.onProgress(requestLength, bytesCached, percentDownloaded);
    }

    /** The critical section the store's guard runs: the database task of this kind. */
    @Override
    public final Object execute() {
        return runDatabaseTask();
    }

    /**
     * Kinds 25 to 27 each open a transaction, mark it successful only after every statement has
     * run, and end it in finally. An exception therefore leaves none of that kind's changes in the
     * database.
     */
    public final Object runDatabaseTask() {
        Object target = this.target;
        switch (this.kind) {
            case 25: {
                EventStore eventStore = (EventStore)target;
                int defaultCount = DroppedEventsResult.defaultCount;
                // The metrics builder starts empty, with an empty namespace, and is handed to the
                // cursor handler together with the map while the rows are read.
                MetricsBuilder builder = new MetricsBuilder();
                builder.header = null;
                builder.entries = new ArrayList<>();
                builder.summary = null;
                builder.namespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                DroppedEventsResult result;
                try {
                    // Reads every row of log_event_dropped (log source, reason, count). The value
                    // readCursor returns is cast to DroppedEventsResult and returned after the
                    // transaction ends.
                    result = (DroppedEventsResult)EventStore.readCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(eventStore, map, builder, 14));
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                return result;
            }
            case 26: {
                EventStore eventStore = (EventStore)target;
                // The cutoff is now minus the retention period. For example, now at 1,000,000 with
                // a retention of 600,000 ms targets events stamped before 400,000.
                long l = eventStore.clock.now() - eventStore.config.retentionMs;
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                int n;
                try {
                    String[] arrstring = new String[]{String.valueOf(l)};
                    // Old events are counted per transport and recorded as dropped with
                    // MESSAGE_TOO_OLD before the delete runs, because those rows are gone
                    // afterwards. The cursor is closed in finally even if recording throws.
                    Cursor cursor = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arrstring);
                    try {
                        while (cursor.moveToNext()) {
                            eventStore.recordDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    }
                    finally {
                        cursor.close();
                    }
                    // Uses the same cutoff argument as the count query, so the deleted rows are
                    // the ones just counted. The deleted row count is the task's result.
                    n = sQLiteDatabase.delete("events", "timestamp_ms < ?", arrstring);
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                return n;
            }
            case 27: {
                EventStore store = ((StoreTask)target).store;
                SQLiteDatabase sQLiteDatabase = store.getDatabase();
                sQLiteDatabase.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so one never happens without the other.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                return null;
            }
            default: {
                FlushTask flushTask = (FlushTask)target;
                // Any other kind treats target as a FlushTask. It reads transport contexts through
                // the store's runInTransaction and schedules each with the sender only after that
                // call has returned.
                for (TransportContext storedEvent : (Iterable<TransportContext>)flushTask.store.runInTransaction(new CallbackDispatcher(29))) {
                    flushTask.sender.schedule(storedEvent, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Returns true only when the edit text consumes the whole payload, because
     * performReceiveContent returns null when nothing is left over.
     */
    public final boolean commitContent(TaggedDispatcher dispatcher, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 25, when the lowest flag bit is set, permission is requested before anything
        // else. If that throws, the content is refused with false.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((InputConnectionInfo)dispatcher.target).requestPermission();
            }
            catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable)((InputConnectionInfo)dispatcher.target).getInputContentInfo();
            // The caller's bundle is copied rather than changed, and the content info is added
            // under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputConnectionInfo info;
        // The clip holds a single item, the content URI, under the description the dispatcher's
        // target provides.
        ClipData clipData = new ClipData(((InputConnectionInfo)dispatcher.target).getDescription(), new ClipData.Item((info = (InputConnectionInfo)dispatcher.target).getContentUri()));
        // The builder is platform-backed from API 31 and a plain holder before; both set source
        // 2.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat payload = builder.build();
        return ViewCompat.performReceiveContent((AppCompatEditText)this.target, payload) == null;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            // Kind 17 logs the report id and deletes the report file when the task succeeds, then
            // returns true. A file that cannot be deleted is logged as an error but still counts
            // as enqueued. A failed task logs a warning with its exception and returns false.
            case 17: {
                ((ComponentContainer)this.target).getClass();
                boolean enqueued;
                if (task.isSuccessful()) {
                    ReportData reportData = (ReportData)task.getResult();
                    NativeLogger nativeLogger = NativeLogger.instance;
                    nativeLogger.info("Crashlytics report successfully enqueued to DataTransport: " + reportData.reportId);
                    File file = reportData.reportFile;
                    if (file.delete()) {
                        nativeLogger.info("Deleted report file: " + file.getPath());
                    } else {
                        nativeLogger.error("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return enqueued;
            }
            case 18: {
                ((CountDownLatch)this.target).countDown();
                return null;
            }
            case 22: {
                // Continues by calling the target Callable and returning the Task it gives,
                // without reading the incoming task.
                return (Task)((Callable)this.target).call();
            }
            default: {
                ((Runnable)this.target).run();
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Ignores kind; target is the NativeBridge that registered this handler. The provided
        // component is stored in its AtomicReference, and from then on that bridge's calls
        // delegate to it.
        NativeBridge nativeBridge = (NativeBridge)this.target;
        nativeBridge.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeBridge component = (NativeBridge)provider.get();
        nativeBridge.nativeComponent.set(component);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        InquiryOldFragment fragment = (InquiryOldFragment)this.target;
        // The bottom padding is the bottom inset of type 8, minus the status bar height plus a
        // dimension when that type is visible. For example, an inset of 900, a status bar of 60
        // and a dimension of 40 give padding 800. When that type is not visible, the padding is
        // the inset itself.
        boolean bl = insetsCompat.isVisible(8);
        int n2 = insetsCompat.getInsets(8).bottom;
        AbstractLoginBinding binding = fragment.binding;
        if (binding != null) {
            int n3;
            if (bl) {
                int n = AppUtils.getStatusBarHeight(fragment.activity);
                n3 = fragment.getResources().getDimensionPixelSize(R.dimen.content_commit_n3) + n;
            } else {
                n3 = 0;
            }
            int n = n2 - n3;
            binding.formLayout.setPadding(0, 0, 0, n);
        }
        // The insets are returned unchanged, so views further down still receive them.
        return insetsCompat;
    }

    @Override
    public final void onSuccess(Object object) {
        // Stores the String result as the login fragment's last email; a result of another type
        // fails at the cast.
        String value = (String)object;
        ((LoginFragment)this.target).lastEmail = value;
    }

    /**
     * Kind 8 (the video player's PlayerView): the full-screen layout follows the controller, so
     * its controls show while the controller is shown and keep their place, invisible, while it is
     * hidden; the layout is laid out again only when it is applied (constraints saved).
     */
    @Override
    public final void onVisibilityChanged(int visibility) {
        PlayerFullscreenLayout layout = ((PlayerVideoFragment) this.target).fullscreenLayout;
        boolean visible = visibility == View.VISIBLE;
        // Only a real change of visibility is applied, so repeated calls with the same value do
        // nothing.
        if (layout.controlsVisible != visible) {
            layout.controlsVisible = visible;
            if (layout.savedConstraints != null) {
                layout.applyFullscreenLayout(layout.controlsHidden);
            }
        }
    }

    /**
     * Fixes kind to 16 and stores the dispatcher as both target and fragment.
     */
    public ContentCommitCallback(Dispatcher dispatcher, ConfigHolder configHolder) {
        this.kind = 16;
        this.target = dispatcher;
        this.fragment = dispatcher;
    }
}
