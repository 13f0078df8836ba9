/*
 * One class implements many single-method callback interfaces, and the int type set at
 * construction picks what each callback does. Dialog clicks dismiss the dialog; accept logs a
 * Throwable for types 1, 2, 3 and 5 and otherwise drives a PlayerActions command; invoke handles
 * audio track events for types 7 to 10 and a default case; run forwards a disconnect for type 17
 * or returns a session result for type 24. apply, release and onItem ignore the type. Callers must
 * match the type to the interface they pass the object to, since many branches cast their
 * argument.
 */
package app.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import android.content.DialogInterface.OnClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.session.MediaSession;

import audiosink.AudioEventDispatcher;
import audiosink.AudioSinkState;
import audiosink.AudioTrackEvent;
import androidx.media3.common.util.ListenerSet;
import audiosink.RendererState;
import audiosink.SinkListener;
import audiosink.TrackReleased;
import audiosink.UnderrunReport;
import periodstate.PeriodState;
import sessionstub.ControllerCallback;
import sessionstub.ControllerTask;
import sessionstub.DrmReleaseCallback;
import sessionstub.ItemCallback;
import sessionstub.PlayerActions;
import sessionstub.ReleaseCallback;
import sessionstub.SessionState;
import sessionstub.SessionTask;

public final class CallbackDispatcher implements OnClickListener, Consumer, ListenerSet.Event, DrmReleaseCallback, ItemCallback, com.google.common.base.Function, SessionTask, ControllerTask, ReleaseCallback {
    /**
     * Selects the branch in every switch below and never changes after construction.
     */
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Only type is stored; the string argument is not kept.
     */
    public CallbackDispatcher(String str, int type) {
        this.type = type;
    }


    /**
     * Always yields type 20, regardless of the arguments passed.
     */
    public CallbackDispatcher(String str, int type, int extra, Object callback) {
        this.type = 20;
    }

    /**
     * Always yields type 24, the only type for which run(SessionState, ...) returns a value.
     */
    public CallbackDispatcher(boolean enabled, Object target, Bundle bundle) {
        this.type = 24;
    }

    /**
     * Type 24 returns session.resultFor(controller). Every other type calls getClass on session,
     * which throws NullPointerException when session is null, and then throws ClassCastException.
     */
    @Override
    public final Object run(SessionState session, MediaSession.ControllerInfo controller, int i) {
        switch (this.type) {
            case 19:
                session.getClass();
                throw new ClassCastException();
            case 20:
                session.getClass();
                throw new ClassCastException();
            case 24:
                return session.resultFor(controller);
            default:
                session.getClass();
                throw new ClassCastException();
        }
    }

    /**
     * Type 17 tells the callback it was disconnected and passes i through; other types only
     * null-check the callback.
     */
    @Override
    public final void run(ControllerCallback callback, int i) throws RemoteException {
        switch (this.type) {
            case 16:
                callback.getClass();
                return;
            case 17:
                callback.onDisconnected(i);
                return;
            default:
                callback.getClass();
                return;
        }
    }

    /**
     * Every type dismisses the dialog, so the button index i has no effect.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            default:
                dialogInterface.dismiss();
                return;
            case 0:
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Ignores type and expects a PeriodState; the result is the track types of its track groups.
     */
    @Override
    public final Object apply(Object obj) {
        PeriodState source = (PeriodState) obj;
        // assertPrepared() is called on the source before its track groups are read.
        source.assertPrepared();
        TrackGroupArray container = source.trackGroups;
        return container.getTrackTypes();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            // Acts only for the sink's current track and only when a listener is set. The buffer
            // size in bytes becomes frames, frames become microseconds at the track's sample rate,
            // and microseconds become ms. An underrun report with the time since the last feed is
            // then posted. Example: 35280 bytes at frame size 4 give 8820 frames; at 44100 Hz that
            // is 200000 us, or 200 ms.
            case 7: {
                AudioTrackEvent event = (AudioTrackEvent) obj;
                AudioSinkState syncTimer = event.sink;
                if (event.equals(syncTimer.currentTrack) && syncTimer.listener != null) {
                    AudioSinkState.OutputConfig configuration = syncTimer.configuration;
                    int frameSize = configuration.outputPcmFrameSize;
                    // Keeps this initial value when the output frame size is -1, so no duration is
                    // computed from the buffer.
                    long bufferDuration = -9223372036854775807L;
                    if (frameSize != -1) {
                        long frames = configuration.buffer.bufferSize / frameSize;
                        AudioSinkState.TrackHandle track = syncTimer.track;
                        track.getClass();
                        bufferDuration = androidx.media3.common.util.Util.sampleCountToDurationUs(frames, track.audioTrack.getSampleRate());
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime() - syncTimer.lastFeedElapsedRealtimeMs;
                    SinkListener listener = syncTimer.listener;
                    int bufferSize = syncTimer.configuration.buffer.bufferSize;
                    long durationMs = androidx.media3.common.util.Util.usToMs(bufferDuration);
                    AudioEventDispatcher dispatcher = listener.renderer.eventDispatcher;
                    Handler handler = dispatcher.handler;
                    // Without a handler the report is dropped.
                    if (handler != null) {
                        handler.post(new UnderrunReport(dispatcher, bufferSize, durationMs, elapsedRealtime, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            // Decrements the shared pending-release counter for every event, even when no listener
            // is attached. It then posts a TrackReleased notice if the dispatcher has a handler.
            case 8: {
                AudioTrackEvent event = (AudioTrackEvent) obj;
                event.getClass();
                AudioSinkState.pendingReleaseCount.getAndDecrement();
                SinkListener listener = event.sink.listener;
                if (listener != null) {
                    int id = event.session.audioSessionId;
                    TrackReleased.TrackInfo error = new TrackReleased.TrackInfo();
                    AudioEventDispatcher dispatcher = listener.renderer.eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new TrackReleased(dispatcher, error, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                // Events for any track other than the sink's current one are ignored.
                AudioTrackEvent event = (AudioTrackEvent) obj;
                AudioSinkState syncTimer = event.sink;
                if (event.equals(syncTimer.currentTrack)) {
                    SinkListener listener = syncTimer.listener;
                    // The wakeup only fires while the sink is playing.
                    if (listener != null && syncTimer.playing) {
                        RendererState.WakeupListener wakeup = listener.renderer.wakeupListener;
                        if (wakeup != null) {
                            wakeup.onWakeup();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Records that the current track's offload presentation end was handled; events for
            // other tracks are ignored.
            case 10: {
                AudioTrackEvent event = (AudioTrackEvent) obj;
                AudioSinkState syncTimer = event.sink;
                if (event.equals(syncTimer.currentTrack)) {
                    syncTimer.handledOffloadOnPresentationEnded = true;
                    return;
                }
                return;
            }
            // Any other type only null-checks the selector's parameters while holding the
            // selector's lock; no state is changed.
            default: {
                SinkListener listener = ((AudioTrackEvent) obj).sink.listener;
                if (listener != null) {
                    RendererState renderer = listener.renderer;
                    RendererState.TrackSelectorState selector;
                    // The selector reference is read under the renderer's lock, and its parameters are
                    // touched only under the selector's lock.
                    synchronized (renderer.lock) {
                        selector = renderer.rendererCapabilitiesListener;
                    }
                    if (selector != null) {
                        synchronized (selector.lock) {
                            selector.parameters.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Types 1, 2, 3 and 5 treat obj as a Throwable and only log its message; any other
            // type casts obj to PlayerActions, so passing a Throwable there throws.
            case 1:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 3:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            // Types 21, 22, 23, 25, 26 and 27 call play, pause, prepare, stop, seekToNext and
            // seekToPrevious. Any unlisted type, 24 included, seeks forward.
            case 21:
                ((PlayerActions) obj).play();
                return;
            case 22:
                ((PlayerActions) obj).pause();
                return;
            case 23:
                ((PlayerActions) obj).prepare();
                return;
            case 25:
                ((PlayerActions) obj).stop();
                return;
            case 26:
                ((PlayerActions) obj).seekToNext();
                return;
            case 27:
                ((PlayerActions) obj).seekToPrevious();
                return;
            default:
                ((PlayerActions) obj).seekForward();
                return;
        }
    }

    /**
     * release and onItem are no-ops for every type.
     */
    @Override
    public void release() {}

    @Override
    public void onItem(Object item) {}
}
