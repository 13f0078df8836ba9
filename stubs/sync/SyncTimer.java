package sync;

/**
 * Stand-in for a private timer of the served media3 audio renderer as DispatchTask kind 17 runs
 * it: the time elapsed since the state was last read, and the owner whose state is marked for a
 * fresh read after five minutes.
 */
public class SyncTimer {

    /** Milliseconds since the state was last read. */
    public long elapsedMs;
    public final Owner owner;

    public SyncTimer(Owner owner) {
        this.owner = owner;
    }

    /** The owner of the timed state: holder is its state (an audio.SyncState). */
    public static final class Owner {
        public Object holder;

        public Owner(Object holder) {
            this.holder = holder;
        }
    }
}
