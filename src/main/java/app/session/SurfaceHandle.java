package app.session;

import android.view.Surface;

/** The video surface a session hands to its player; the same handle is kept by the session. */
public final class SurfaceHandle {
    public final Surface surface;

    public SurfaceHandle(Surface surface) {
        this.surface = surface;
    }
}
