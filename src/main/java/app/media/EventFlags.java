package app.media;

import android.util.SparseBooleanArray;

/**
 * The set of event ids reported together in one batch (as media3's AnalyticsListener.Events):
 * flagArray holds each id present, flagAt(i) gives the i-th id.
 */
public final class EventFlags {

    public final SparseBooleanArray flagArray;

    public EventFlags(SparseBooleanArray flagArray) {
        this.flagArray = flagArray;
    }

    /** The id of the index-th event of the batch. */
    public final int flagAt(int index) {
        return this.flagArray.keyAt(index);
    }
}
