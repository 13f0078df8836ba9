package glsurface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for SphericalGLSurfaceView of the served media3 exoplayer video module, whose fields are
 * private there: the surface it renders into, its texture and the players drawing into it, which
 * BackgroundTask kind 20 detaches and releases.
 */
public final class SurfaceHolderView {

    public Surface surface;
    public SurfaceTexture surfaceTexture;
    /** The exo.SurfaceListener of each player drawing into the surface. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
