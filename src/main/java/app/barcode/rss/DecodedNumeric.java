package app.barcode.rss;

/** Two digits decoded from an RSS expanded symbol and the position after them; 10 is FNC1. */
public final class DecodedNumeric {
    public final int newPosition;
    public final int firstDigit;
    public final int secondDigit;

    /** The digits firstDigit and secondDigit, ending at newPosition. */
    public DecodedNumeric(final int newPosition, final int firstDigit, final int secondDigit) {
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }
}
