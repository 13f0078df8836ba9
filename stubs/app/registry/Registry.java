package app.registry;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the merged library's process-wide registry (DispatchRunnable kind 18): one per
 * process, ready once the first frame has been drawn.
 */
public final class Registry {

    private static final Registry INSTANCE = new Registry();

    /** The same registry under the name the player queue's command dispatch reads it by. */
    public static final Registry instance = INSTANCE;

    /** Set once the first frame has been drawn. */
    public final AtomicBoolean ready = new AtomicBoolean(false);

    private Registry() {
    }

    public static Registry getInstance() {
        return INSTANCE;
    }
}
