package app.collections;

import java.util.ArrayList;

/** A list of ints that grows as values are added (the rows a query reads, in order). */
public final class GrowableList extends ArrayList<Integer> {

    public GrowableList() {
        super();
    }

    /** Adds one int at the end. */
    public final boolean add(int value) {
        return super.add(Integer.valueOf(value));
    }
}
