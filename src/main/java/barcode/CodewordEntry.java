package barcode;

/**
 * An entry of a PDF417 detection (as ZXing's pdf417 decoder has them): either one codeword read
 * in a column (its x span, bucket, value and the row it belongs to, -1 until known), or the
 * barcode's metadata, where count is the number of data columns and row the number of rows.
 * MediaRequestHandler (kind 7) keeps the metadata and prunes the row-indicator column's codewords
 * against it.
 */
public final class CodewordEntry {
    public final int startX;
    public final int endX;
    public final int bucket;
    public final int value;
    /** A codeword's row (-1 while unknown); for the metadata, the row count. */
    public int row;
    /** For the metadata: the number of data columns. */
    public int count;
    /** For the metadata: the error correction level. */
    public int errorCorrectionLevel;
    /** For the metadata: the rows above and the rows below, whose sum is row. */
    public int upperRows;
    public int lowerRows;

    /** A codeword read between startX and endX. */
    public CodewordEntry(int startX, int endX, int bucket, int value) {
        this.startX = startX;
        this.endX = endX;
        this.bucket = bucket;
        this.value = value;
        this.row = -1;
    }

    /** The barcode's metadata: its column count, its rows above and below, and its error correction level. */
    public static CodewordEntry metadata(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel) {
        CodewordEntry entry = new CodewordEntry(0, 0, 0, 0);
        entry.count = columnCount;
        entry.row = rowCountUpperPart + rowCountLowerPart;
        entry.errorCorrectionLevel = errorCorrectionLevel;
        entry.upperRows = rowCountUpperPart;
        entry.lowerRows = rowCountLowerPart;
        return entry;
    }

    public final int getWidth() {
        return this.endX - this.startX;
    }

    /** Whether rowNumber fits this codeword's bucket (buckets 0, 3 and 6 repeat every three rows). */
    public final boolean isValidRowNumber(int rowNumber) {
        return rowNumber != -1 && this.bucket == (rowNumber % 3) * 3;
    }

    public final boolean hasValidRowNumber() {
        return isValidRowNumber(this.row);
    }

    /** Sets the row of a row-indicator codeword from its value and bucket. */
    public final void applyRowNumber() {
        this.row = (this.value / 30) * 3 + this.bucket / 3;
    }

    @Override
    public String toString() {
        return this.row + "|" + this.value;
    }
}
