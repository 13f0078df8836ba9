package preferences;

import android.content.Context;

/**
 * Stand-in for the file producer of a Firebase sessions data store (not served): the context
 * whose files directory holds the store, and which of the library's stores it is.
 */
public final class ContextFileSource {
    public final Context context;
    public final int kind;

    /** The file of store kind under context's files directory. */
    public ContextFileSource(final Context context, final int kind) {
        this.context = context;
        this.kind = kind;
    }
}
