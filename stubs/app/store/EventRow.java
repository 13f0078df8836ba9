package app.store;

import app.transport.Category;
import app.transport.Record;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * a stored event read back with its row id and its destination; factory is the event itself, from
 * which a builder of a changed copy is made.
 */
public class EventRow {
    public final long id;
    public final Category category;
    public final Record factory;

    public EventRow(long id, Category category, Record record) {
        this.id = id;
        this.category = category;
        this.factory = record;
    }
}
