package util;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import logging.ErrorLogger;

/**
 * Rx consumers of small screens; the int picks which one.
 * Kind 25 is the playlist screen's error consumer for its background list task: it logs the
 * error's message.
 */
public final class ViewClickListener implements Consumer {

    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        String message = Objects.toString(((Throwable) obj).getMessage(), String.valueOf(obj));
        ErrorLogger.log(message);
    }
}
