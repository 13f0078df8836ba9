package splitting;

import com.google.common.base.Splitter;

import java.util.Iterator;

/** How a splitter finds the parts of a sequence (the role of Guava's private Splitter.Strategy). */
public interface SplitStrategy {

    /** The parts of sequence as splitter cuts them. */
    Iterator iterator(Splitter splitter, CharSequence sequence);
}
