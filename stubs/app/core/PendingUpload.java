package app.core;

import app.sync.UploadRunner;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for internal classes of the Google data transport runtime and Firebase measurement,
 * which the served library does not expose under this name: only the members the program calls. An upload that waits. Kind 6 is a
 * data transport upload put off for want of a network: run under the store's lock, it plans the
 * next attempt. A measurement upload (kind 0) carries the stored row's id and the time it was
 * made.
 */
public final class PendingUpload implements SynchronizationGuard.CriticalSection {

    public final Object owner;
    public final Object target;
    public final int attempt;
    public final int kind;
    /** Kind 0: the id of the stored row the upload is for. */
    public final long rowId;
    /** Kind 0: when the row was made, in wall-clock milliseconds. */
    public final long timestamp;

    public PendingUpload(Object owner, Object target, int attempt, int kind) {
        this.owner = owner;
        this.target = target;
        this.attempt = attempt;
        this.kind = kind;
        this.rowId = 0L;
        this.timestamp = 0L;
    }

    public PendingUpload(long rowId, long timestamp) {
        this.owner = null;
        this.target = null;
        this.attempt = 0;
        this.kind = 0;
        this.rowId = rowId;
        this.timestamp = timestamp;
    }

    /** Kind 6 plans the next attempt for the destination; it returns null. */
    @Override
    public Object execute() {
        if (this.kind == 6) {
            ((UploadRunner) this.owner).scheduler.schedule((TransportContext) this.target, this.attempt + 1, false);
        }
        return null;
    }
}
