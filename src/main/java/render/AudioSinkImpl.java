package render;

import java.util.concurrent.ExecutorService;

/**
 * The state shared by every audio sink for releasing audio tracks off the playback thread: the
 * lock that guards it, how many releases are still pending and the executor that runs them (the
 * last release to finish shuts it down and clears it).
 */
public final class AudioSinkImpl {

    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSinkImpl() {
    }
}
