package barcode;

import app.cast.ContentDao;

/**
 * A row-indicator column of a PDF417 detection (MediaRequestHandler kind 7): one codeword slot per
 * image row of its region, on the barcode's left or right side. The indicator codewords carry the
 * barcode's row count, column count and error correction level, so codewords that disagree with
 * the barcode's metadata are removed.
 */
public class CodewordColumn extends ContentDao {
    /** The codeword read at each image row of the region, null where none was read. */
    public final CodewordEntry[] entries;
    /** The region the column lies in. */
    public final Region region;
    /** Whether this is the left row-indicator column. */
    public final boolean left;

    /** An empty column over the region's rows. */
    public CodewordColumn(Region region, boolean left) {
        this.region = region;
        this.left = left;
        this.entries = new CodewordEntry[region.maxY - region.minY + 1];
    }

    /** The slot of an image row. */
    public final int toRowIndex(int imageRow) {
        return imageRow - this.region.minY;
    }

    /**
     * Removes the codewords whose indicator value disagrees with the metadata: by row modulo 3
     * (shifted by 2 on the right side) a codeword tells the upper row count, the error correction
     * level and lower row count, or the column count.
     */
    public final void removeInvalid(CodewordEntry[] codewords, CodewordEntry metadata) {
        for (int i = 0; i < codewords.length; i++) {
            CodewordEntry codeword = codewords[i];
            if (codeword == null) {
                continue;
            }
            int rowIndicatorValue = codeword.value % 30;
            int codewordRowNumber = codeword.row;
            if (codewordRowNumber > metadata.row) {
                codewords[i] = null;
                continue;
            }
            if (!this.left) {
                codewordRowNumber += 2;
            }
            switch (codewordRowNumber % 3) {
                case 0:
                    if (rowIndicatorValue * 3 + 1 != metadata.upperRows) {
                        codewords[i] = null;
                    }
                    break;
                case 1:
                    if (rowIndicatorValue / 3 != metadata.errorCorrectionLevel || rowIndicatorValue % 3 != metadata.lowerRows) {
                        codewords[i] = null;
                    }
                    break;
                case 2:
                    if (rowIndicatorValue + 1 != metadata.count) {
                        codewords[i] = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
