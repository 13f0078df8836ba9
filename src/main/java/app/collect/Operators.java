package app.collect;

import java.util.Iterator;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lazy operators over iterables.
 */
public final class Operators {

    private Operators() {
    }

    /**
     * Yields each element of the source passed through the function, computed as it is read.
     */
    public static Iterable transform(Iterable source, Function function) {
        return () -> {
            Iterator iterator = source.iterator();
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public Object next() {
                    try {
                        return function.apply(iterator.next());
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        };
    }
}
