package app.support;

import io.reactivex.rxjava3.functions.Consumer;

import logging.ErrorLogger;

/**
 * Error callback of the screens' background requests: the failure is logged and the screen stays
 * as it is. kind tells the call sites apart in the log.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        String message = throwable.getMessage();
        ErrorLogger.log("request " + this.kind + " failed: " + (message == null ? throwable.toString() : message));
    }
}
