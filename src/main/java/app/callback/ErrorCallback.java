package app.callback;

/**
 * Failure callback handed to the sign-in and auth requests; kind 0, the only one the screens
 * pass, does nothing more when the request fails.
 */
public final class ErrorCallback implements Runnable {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
