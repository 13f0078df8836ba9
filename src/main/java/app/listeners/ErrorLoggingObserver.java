/*
 * Single observer whose mode decides where API errors go: mode 0 prints the stack trace and writes
 * the message to Logcat under one tag, while mode 1 and any other value pass the message to
 * ErrorLogger. onSuccess only casts the result to ApiResponse in every mode, so a result of
 * another type throws ClassCastException.
 */
package app.listeners;

import android.util.Log;

import api.ApiResponse;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import logging.ErrorLogger;

import java.util.Objects;

public final class ErrorLoggingObserver extends DisposableSingleObserver {

    public final int mode;

    public ErrorLoggingObserver(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object result) {

        ApiResponse response;
        switch (this.mode) {
            case 0:
                response = (ApiResponse) result;

                break;
            case 1:
                response = (ApiResponse) result;

                break;

            default:
                response = (ApiResponse) result;
                break;
        }

    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0: {
                // Mode 0 never calls ErrorLogger.log; the error only reaches standard error and
                // Logcat.
                error.printStackTrace();
                Log.d("TAG_ZENDEREN"  , "onError : "+error.getMessage());
                break;
            }
            case 1: {
                String message = error.getMessage();
                // Errors without a message are logged by their description, in modes 1 and above.
                message = Objects.toString(message, error.toString());
                ErrorLogger.log(message);
                break;
            }
            default: {
                String message = error.getMessage();
                // Example: new IOException() has a null message, so the logged text is its
                // toString, java.io.IOException.
                message = Objects.toString(message, error.toString());
                ErrorLogger.log(message);
                break;
            }
        }

    }
}
