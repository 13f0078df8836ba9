package app.barcode.rss;

/**
 * What one run of general-purpose decoding of an RSS expanded symbol gave: the position after
 * it, the text decoded, and a digit left over for the next run when remaining is set.
 */
public final class DecodedInformation {
    public final int newPosition;
    public final String newString;
    public final int remainingValue;
    public final boolean remaining;

    /** A run that ends at newPosition with newString and no leftover digit. */
    public DecodedInformation(final int newPosition, final String newString) {
        this.newPosition = newPosition;
        this.newString = newString;
        this.remaining = false;
        this.remainingValue = 0;
    }

    /** A run that ends at newPosition with newString and remainingValue left over. */
    public DecodedInformation(final int newPosition, final String newString, final int remainingValue) {
        this.newPosition = newPosition;
        this.newString = newString;
        this.remaining = true;
        this.remainingValue = remainingValue;
    }
}
