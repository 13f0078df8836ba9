/*
 * Callback handed a work generational id together with a boolean flag.
 */
package app.dispatch2;

import androidx.work.impl.model.WorkGenerationalId;

public interface ResultCallback {
    void onResult(WorkGenerationalId result, boolean changed);
}
