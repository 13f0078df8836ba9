package render;

/**
 * Stand-in for an internal class of a media library merged into the program under this name (no
 * public counterpart among the served libraries): renders frames until it is released.
 */
public interface FrameRenderer {

    /** Frees what the renderer holds. */
    void release();
}
