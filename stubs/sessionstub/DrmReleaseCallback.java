package sessionstub;

/**
 * Stand-in for a media3 release callback (DRM session reference) that the shrinker merged into the
 * program's CallbackDispatcher: something that is released once; the merged kinds release nothing.
 */
public interface DrmReleaseCallback {

    /** Releases what the callback holds. */
    void release();
}
