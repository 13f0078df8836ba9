/*
 * Wraps a native component that may only arrive later. The constructor registers a kind-0
 * ContentCommitCallback whose handle stores the provided component in nativeComponent. Until then,
 * getSession returns the shared fallback logger and both checks return false; afterwards each call
 * delegates to the stored component. deferOpenSession logs at verbose level and registers a
 * DroppedEventRecorder that passes the session on to the provided bridge.
 */
package app.crashlytics.events;

import prefs.PrefsWriter;
import deferred.DeferredRegistry;
import sessiondata.SessionRequest;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeBridge {
    public static final NativeLogger fallback = new NativeLogger();
    public final DeferredRegistry deferred;
    /**
     * Starts as null. The AtomicReference lets the handler set the component while other threads
     * read it.
     */
    public final AtomicReference nativeComponent = new AtomicReference<>(null);

    public NativeBridge(DeferredRegistry deferred) {
        this.deferred = deferred;
        deferred.register(new ContentCommitCallback(0, this));
    }

    public final NativeLogger getSession(String sessionId) {
        NativeBridge nativeBridge = (NativeBridge)this.nativeComponent.get();
        if (nativeBridge == null) {
            return fallback;
        }
        return nativeBridge.getSession(sessionId);
    }

    public final boolean hasNativeComponent() {
        NativeBridge nativeBridge = (NativeBridge)this.nativeComponent.get();
        if (nativeBridge == null) return false;
        if (!nativeBridge.hasNativeComponent()) return false;
        return true;
    }

    public final boolean hasOpenSession(String sessionId) {
        NativeBridge nativeBridge = (NativeBridge)this.nativeComponent.get();
        if (nativeBridge == null) return false;
        if (!nativeBridge.hasOpenSession(sessionId)) return false;
        return true;
    }

    public final void deferOpenSession(String sessionId, long l, SessionRequest sessionRequest) {
        String message = PrefsWriter.format("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        DroppedEventRecorder recorder = new DroppedEventRecorder(sessionId, l, sessionRequest);
        this.deferred.register(recorder);
    }
}
