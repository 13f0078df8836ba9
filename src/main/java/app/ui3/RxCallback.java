package app.ui3;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;

import logging.ErrorLogger;

/**
 * A step of a request stream, chosen by kind. Kind 22 is the map step of ResultLoader: the items
 * collected from the stored list become the ArrayList its consumer reads. Kinds 23 and 24 are the
 * error consumers of ResultLoader and MatchingItemConsumer: they log the error's message.
 */
public final class RxCallback implements Consumer, Function {
    public final int kind;

    public RxCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new ArrayList((Collection) value);
    }

    @Override
    public final void accept(Object error) {
        ErrorLogger.log(((Throwable) error).getMessage());
    }
}
