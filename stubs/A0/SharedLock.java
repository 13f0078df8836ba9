package A0;

/**
 * Stand-in for a lock of a library merged into the program's Dispatcher, which no counterpart was
 * found for in the served jars: active while held; released once.
 */
public class SharedLock {

    /** True while the lock is held. */
    public boolean active;

    /** Releases the lock. */
    public void release() {
        this.active = false;
    }
}
