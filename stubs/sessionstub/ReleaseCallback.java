package sessionstub;

/**
 * Stand-in for a media3 common util callback with one no-argument method that the shrinker merged
 * into the program's CallbackDispatcher: something that is released once.
 */
public interface ReleaseCallback {

    /** Releases what the callback holds. */
    void release();
}
