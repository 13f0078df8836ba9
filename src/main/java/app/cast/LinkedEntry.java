package app.cast;

import java.util.ArrayList;

/**
 * One group of the pooled-object map that JsonUtil kind 9 keeps (the shape of Glide's
 * GroupedLinkedMap entry, which the library keeps package-private): its key, the values pooled
 * under it, and its neighbours in the most-recently-used ring. A new entry links to itself.
 */
public final class LinkedEntry {
    public final Poolable key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    /** A group for key, alone in its ring; a null key marks the ring's head. */
    public LinkedEntry(final Poolable key) {
        this.next = this;
        this.prev = this;
        this.key = key;
    }
}
