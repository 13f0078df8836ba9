package videoout;

import android.view.Choreographer;

/**
 * Stand-in for VideoFrameReleaseHelper.VSyncSampler of the served media3 exoplayer, which is
 * private there: samples the display's vsync times; BackgroundTask kind 19 asks the choreographer
 * for the next one.
 */
public final class VsyncSampler implements Choreographer.VsyncCallback {

    public final Choreographer choreographer;
    /** The time of the last vsync in nanoseconds; 0 before the first. */
    public volatile long sampledVsyncTimeNs;

    public VsyncSampler(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    /** Keeps the vsync time and asks for the next. */
    @Override
    public void onVsync(Choreographer.FrameData data) {
        this.sampledVsyncTimeNs = data.getFrameTimeNanos();
        this.choreographer.postVsyncCallback(this);
    }
}
