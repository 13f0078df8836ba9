package barcode;

/** One decoded barcode codeword: its value and the row it was read in. */
public final class Codeword {
    public final int value;
    public int rowNumber;

    public Codeword(int value, int rowNumber) {
        this.value = value;
        this.rowNumber = rowNumber;
    }
}
