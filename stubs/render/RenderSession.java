package render;

/**
 * Stand-in for an internal class of a media library merged into the program under this name (no
 * public counterpart among the served libraries): a rendering session and its frame renderer,
 * which BackgroundTask kind 10 releases.
 */
public final class RenderSession {

    public final FrameRenderer renderer;

    public RenderSession(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
