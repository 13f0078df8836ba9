/*
 * Holds a count taken from a response together with the list of items parsed from that same
 * response.
 */
package app.api.response;

import java.util.ArrayList;

public final class CountedList {
    public final int count;
    public final ArrayList items;

    public CountedList(int count, ArrayList items) {
        this.items = items;
        this.count = count;
    }
}
