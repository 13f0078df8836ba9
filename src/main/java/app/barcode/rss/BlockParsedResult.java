package app.barcode.rss;

/**
 * The outcome of decoding one block of general-purpose data: the information decoded (a
 * DecodedInformation, or null) and whether it finished the segment.
 */
public final class BlockParsedResult {
    public final Object decodedInformation;
    public final boolean finished;

    /** An outcome with decodedInformation that finished the segment or not. */
    public BlockParsedResult(final Object decodedInformation, final boolean finished) {
        this.decodedInformation = decodedInformation;
        this.finished = finished;
    }
}
