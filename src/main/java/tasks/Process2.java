/*
 * Wires an activity's capture and recording signals to the listener in the holder, then keeps the
 * coroutine suspended. invoke picks a system capture callback or a media-store observer by API
 * level, and on newer releases also adds a recording callback. All three go to a completion hook
 * on the scope's job. One main-looper handler carries every listener call and the cleanup, so both
 * run on the UI thread. The hook is attached before awaitCancellation because that call never
 * returns normally.
 */
package tasks;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.listeners.BaseActivity;
import app.zenderen.util.IncludedLayouts;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * The screen-capture watch a screen runs between onStart and onStop: the holder's second object
 * is a weak reference to the activity, its third the screen told of each capture (onScreenCaptured) and of a
 * recording that shows it (onScreenRecorded). The block suspends until the job is cancelled and
 * then removes what it registered.
 */
public final class Process2 implements Function2<Object, Object, Object> {
    public final IncludedLayouts holder;

    /**
     * The continuation is not kept; invoke receives its own.
     */
    public Process2(IncludedLayouts holder, Continuation continuation) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Activity activity = (Activity) ((java.lang.ref.WeakReference) this.holder.second).get();
        BaseActivity listener = (BaseActivity) this.holder.third;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts each system callback to the main looper, so onScreenCaptured and onScreenRecorded
        // run on the UI thread, the same as the observer's onChange.
        Executor mainExecutor = handler::post;
        // From API 34 the system reports captures itself; below that, a new image whose name or
        // path says "screenshot" counts as one.
        Activity.ScreenCaptureCallback captureCallback = null;
        ContentObserver observer = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            captureCallback = listener::onScreenCaptured;
            activity.registerScreenCaptureCallback(mainExecutor, captureCallback);
        } else {
            observer = new ContentObserver(handler) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    // A null uri has no row to inspect, so the change is ignored. Inserts, updates
                    // and deletes of any image arrive here, and only the name test picks out
                    // screenshots.
                    if (uri != null && isScreenshot(activity, uri)) {
                        listener.onScreenCaptured();
                    }
                }
            };
            // Passing true also reports changes to descendant uris, such as a single new image
            // row.
            activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
        Consumer<Integer> recordingCallback = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            recordingCallback = state -> {
                if (state == android.view.WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                    listener.onScreenRecorded();
                }
            };
            // The call returns the current state, so a recording already running when the screen
            // starts is reported at once rather than on the next change.
            int state = activity.getWindowManager().addScreenRecordingCallback(mainExecutor, recordingCallback);
            if (state == android.view.WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                listener.onScreenRecorded();
            }
        }
        // Final copies for the completion lambda; each stays null when its API branch was skipped,
        // which the null checks below depend on.
        final Activity.ScreenCaptureCallback registeredCapture = captureCallback;
        final ContentObserver registeredObserver = observer;
        final Consumer<Integer> registeredRecording = recordingCallback;
        Job job = ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
        if (job != null) {
            // Completion may run on whichever thread ends the job, so the removals are posted to
            // the main looper.
            job.invokeOnCompletion(cause -> {
                handler.post(() -> {
                    if (registeredCapture != null) {
                        activity.unregisterScreenCaptureCallback(registeredCapture);
                    }
                    if (registeredObserver != null) {
                        activity.getContentResolver().unregisterContentObserver(registeredObserver);
                    }
                    if (registeredRecording != null) {
                        activity.getWindowManager().removeScreenRecordingCallback(registeredRecording);
                    }
                });
                return Unit.INSTANCE;
            });
        }
        // Suspends until the job is cancelled and then ends by throwing CancellationException,
        // which fires the hook above.
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    /** True when the image's display name or path names it a screenshot. */
    static boolean isScreenshot(Activity activity, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        // Both columns are read by index in projection order; a null cursor or no row gives false.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            for (int i = 0; i < projection.length; i++) {
                String value = cursor.getString(i);
                // Locale.ROOT keeps lower-casing independent of the device language; for example
                // "Screenshot_1.png" matches.
                if (value != null && value.toLowerCase(Locale.ROOT).contains("screenshot")) {
                    return true;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // A refused query or a rejected uri reports no capture.
            return false;
        }
        return false;
    }
}
