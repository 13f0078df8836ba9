package app.media;

/**
 * What a PairSource opens: the source whose elements the caller then reads, one at a time.
 */
public final class Pair {
    public final Iterable source;

    public Pair(Iterable source) {
        this.source = source;
    }
}
