package app.barcode.rss;

/** One character decoded from an RSS expanded symbol and the position after it; '$' is FNC1. */
public final class DecodedChar {
    public final int newPosition;
    public final char value;

    /** The character value, ending at newPosition. */
    public DecodedChar(final char value, final int newPosition) {
        this.newPosition = newPosition;
        this.value = value;
    }
}
