package navigation;

import androidx.collection.SparseArrayCompat;
import androidx.collection.SparseArrayKt;

import java.util.Iterator;

/**
 * Walks the values of a sparse array in key order (kind 3: a navigation graph's destinations, for
 * the graph's lookup in MediaRequestHandler).
 */
public final class DestinationIterator implements Iterator<Object> {
    public final int kind;
    public final Iterator<Object> values;

    /** Walks the values of the array. */
    public DestinationIterator(int kind, SparseArrayCompat array) {
        this.kind = kind;
        this.values = SparseArrayKt.valueIterator(array);
    }

    @Override
    public final boolean hasNext() {
        return this.values.hasNext();
    }

    @Override
    public final Object next() {
        return this.values.next();
    }
}
