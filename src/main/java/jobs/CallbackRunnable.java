package jobs;

import callbacks.FetchCallback;

/**
 * Runs a callback with a value on an executor; kind selects the callback (25: a FetchCallback
 * gets the fetched value).
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 25) {
            ((FetchCallback) this.target).onResult(this.value);
        }
    }
}
