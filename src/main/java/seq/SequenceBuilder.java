package seq;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Sequences made from a seed and a step (as Kotlin's generateSequence(seed, nextFunction)): the
 * seed, then next(seed), and so on until next returns null. A null seed gives an empty sequence.
 */
public final class SequenceBuilder {

    private SequenceBuilder() {
    }

    public static Iterable generate(final Object seed, final Function1 next) {
        return new Iterable() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private Object nextItem = seed;

                    @Override
                    public boolean hasNext() {
                        return this.nextItem != null;
                    }

                    @Override
                    public Object next() {
                        if (this.nextItem == null) {
                            throw new NoSuchElementException();
                        }
                        Object item = this.nextItem;
                        this.nextItem = next.invoke(item);
                        return item;
                    }
                };
            }
        };
    }
}
