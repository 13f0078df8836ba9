package media;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves.
 *
 * A hint about media to show: its type and the wanted width and height (MultiTypeCreator kind 15).
 */
public final class MediaHints {

    public final int hintType;
    public final int width;
    public final int height;

    public MediaHints(int hintType, int width, int height) {
        this.hintType = hintType;
        this.width = width;
        this.height = height;
    }
}
