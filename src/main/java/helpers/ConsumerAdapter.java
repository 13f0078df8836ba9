package helpers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import logging.ErrorLogger;

/**
 * Consumers handed to an Rx subscription; the int picks which one.
 * Kind 22 takes the result of a background playlist update and needs nothing more from it;
 * kind 23 takes its error and logs the message.
 */
public final class ConsumerAdapter implements Consumer {

    public final int kind;

    public ConsumerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 23:
                String message = ((Throwable) obj).getMessage();
                message = Objects.toString(message, String.valueOf(obj));
                ErrorLogger.log(message);
                return;
            default:
                return;
        }
    }
}
