package app.common;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result consumer for streams whose value the caller does not use: kind 27 (the one passed)
 * takes the value and does nothing with it.
 */
public final class ActionConsumer implements Consumer {
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
    }
}
