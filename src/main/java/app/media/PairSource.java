package app.media;

/**
 * Something that opens a pair whose source the caller then reads.
 */
public interface PairSource {
    Pair open();
}
