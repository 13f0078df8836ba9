package app.dispatch2;

import app.zenderen.util.WorkId;

/**
 * Receives the work id with a flag for whether anything changed.
 */
public interface ResultCallback {
    void onResult(WorkId result, boolean changed);
}
