package surface;

/**
 * The callback passed with a surface added to a sync group; kind 0 (the only kind) has nothing to
 * do once the surface has drawn.
 */
public final class SurfaceCallback implements Runnable {
    public final int kind;

    public SurfaceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
