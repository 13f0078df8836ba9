package blocks;

/**
 * One error correction block of a QR code symbol: how many of its codewords are data, and all
 * its codewords (data first, then error correction).
 */
public final class DataBlock {
    public final int numDataCodewords;
    public final byte[] codewords;

    /** A block with numDataCodewords data codewords among codewords. */
    public DataBlock(final int numDataCodewords, final byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
