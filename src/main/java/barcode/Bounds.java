package barcode;

/**
 * The row range a barcode column covers: the first and last row index the column's codeword
 * slots stand for (ContentDao kind 7 keeps one slot per row from minIndex to maxIndex).
 */
public final class Bounds {
    public final int minIndex;
    public final int maxIndex;

    public Bounds(int minIndex, int maxIndex) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }

    /** A copy of the given range. */
    public Bounds(Bounds other) {
        this(other.minIndex, other.maxIndex);
    }
}
