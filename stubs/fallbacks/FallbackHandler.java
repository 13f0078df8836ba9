package fallbacks;

import defaults.DefaultValues;

/**
 * Stand-in for the corruption handler of a Firebase sessions data store (not served): what a
 * store holds when its file cannot be read.
 */
public final class FallbackHandler {
    public final DefaultValues values;

    /** A handler that replaces an unreadable store with values. */
    public FallbackHandler(final DefaultValues values) {
        this.values = values;
    }
}
