package videoout;

/**
 * Stand-in for an internal class of the served media3 exoplayer's video output, private there: a
 * video renderer whose frame release helper BackgroundTask kind 17 refreshes.
 */
public final class VideoFrameRenderer {

    public final ReleaseHelper releaseHelper = new ReleaseHelper();

    /**
     * Stand-in for VideoFrameReleaseHelper's display refresh of the served media3 exoplayer: reads
     * the display's refresh rate again.
     */
    public static final class ReleaseHelper {

        /** Times the refresh rate was read again. */
        public int refreshes;

        /** Reads the display's refresh rate again. */
        public void refresh() {
            this.refreshes++;
        }
    }
}
