package splitting;

import com.google.common.base.Splitter;

import java.util.Iterator;

/**
 * Walks the parts of a sequence as a splitter cuts it, through the splitter's public split, so
 * its separator, trimming, empty-part and limit settings all apply.
 */
public final class SplitIterator implements Iterator<String> {
    public final SplitStrategy strategy;
    public final int kind;
    private final Iterator<String> parts;

    /** The parts of sequence cut by splitter; strategy and kind record who made the iterator. */
    public SplitIterator(final SplitStrategy strategy, final Splitter splitter, final CharSequence sequence, final int kind) {
        this.strategy = strategy;
        this.kind = kind;
        this.parts = splitter.split(sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.parts.hasNext();
    }

    @Override
    public final String next() {
        return this.parts.next();
    }
}
