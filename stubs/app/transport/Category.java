package app.transport;

import com.google.android.datatransport.Priority;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the destination of a stream of events (the transport's name) with its priority.
 */
public class Category {
    public final String name;
    public final Priority kind;

    public Category(String name, Priority kind) {
        this.name = name;
        this.kind = kind;
    }

    /** The same destination with another priority. */
    public Category withKind(Priority kind) {
        return new Category(this.name, kind);
    }
}
