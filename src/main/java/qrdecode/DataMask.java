package qrdecode;

/**
 * The eight data masks of a QR code symbol, as the shrunk decoder numbers them (1 to 8 for masks
 * 000 to 111). A masked module is flipped when the mask is applied and again when it is removed.
 */
public final class DataMask {

    private DataMask() {
    }

    /** Whether mask flips the module at row i, column j (the conditions of ISO/IEC 18004). */
    public static boolean isMasked(final int mask, final int i, final int j) {
        switch (mask) {
            case 1:
                return ((i + j) & 1) == 0;
            case 2:
                return (i & 1) == 0;
            case 3:
                return j % 3 == 0;
            case 4:
                return (i + j) % 3 == 0;
            case 5:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 6:
                return (i * j) % 2 + (i * j) % 3 == 0;
            case 7:
                return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            case 8:
                return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
            default:
                throw new IllegalArgumentException();
        }
    }
}
