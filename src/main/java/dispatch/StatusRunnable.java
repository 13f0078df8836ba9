package dispatch;

import callbacks.FetchCallback;

/** Passes a failure status to a callback on an executor; kind 1 is a FetchCallback. */
public final class StatusRunnable implements Runnable {

    public final int status;
    public final int kind;
    public final Object target;

    public StatusRunnable(int status, int kind, Object target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((FetchCallback) this.target).onError(this.status);
        }
    }
}
