package qrdecode;

/**
 * The format information of a QR code symbol as the shrunk decoder reads it: the error
 * correction level as an int (1 to 4 for L, M, Q and H) and the data mask (0 to 7).
 */
public final class FormatInformation {
    public final int errorCorrectionLevel;
    public final byte dataMask;

    /** Format information with the given level and mask. */
    public FormatInformation(final int errorCorrectionLevel, final byte dataMask) {
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.dataMask = dataMask;
    }
}
