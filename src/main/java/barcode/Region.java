package barcode;

import geometry.ImagePoint;

/**
 * The area of a scanned image that a PDF417 barcode covers, as ZXing's decoder bounds it: its four
 * corners and the rows it spans.
 */
public final class Region {
    public final ImagePoint topLeft;
    public final ImagePoint bottomLeft;
    public final ImagePoint topRight;
    public final ImagePoint bottomRight;
    /** The first image row of the area. */
    public final int minY;
    /** The last image row of the area. */
    public final int maxY;

    /** The area between the four corners. */
    public Region(ImagePoint topLeft, ImagePoint bottomLeft, ImagePoint topRight, ImagePoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.minY = (int) Math.min(topLeft.y, topRight.y);
        this.maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
    }
}
