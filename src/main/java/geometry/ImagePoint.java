package geometry;

/** A point in a scanned image, in pixels. */
public final class ImagePoint {
    public final float x;
    public final float y;

    /** The point at x, y. */
    public ImagePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
