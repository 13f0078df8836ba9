package app.session;

/**
 * Stand-in for the served media3 session library's package-private controller side of a session
 * (IndexedRunnable kinds 12 to 14 and SessionCommandTask): whether it is released, and the last
 * controller change it was told of.
 */
public class SessionController {

    /** Set once the controller is released. */
    public boolean released;
    /** The last controller handle told, and whether that change was forced. */
    public ControllerHandle lastHandle;
    public boolean lastForced;

    /** Whether the controller is released. */
    public final boolean isReleased() {
        return this.released;
    }

    /** Records that the session's controller changed. */
    public final void onControllerChanged(ControllerHandle handle, boolean forced) {
        this.lastHandle = handle;
        this.lastForced = forced;
    }
}
