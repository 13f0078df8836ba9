/*
 * Adapts a DisposableSingleObserver to a SingleEmitter, passing on a success value cast to Bundle
 * and passing on errors before logging their message.
 */
package album.link;

import android.os.Bundle;

import logging.ErrorLogger;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Forwards a Bundle result to the wrapped emitter, and forwards and logs errors.
 */
public final class EmitterObserver extends DisposableSingleObserver {
  /**
   * Both values of kind take identical steps in each callback.
   */
  public final int kind;
  public final SingleEmitter emitter;

  public EmitterObserver(SingleEmitter singleEmitter, int kind) {
    this.kind = kind;
    this.emitter = singleEmitter;
  }

  @Override
  public final void onError(Throwable th) {
    // The emitter is signalled before the message is logged.
    this.emitter.onError(th);
    switch (this.kind) {
      case 0:
        String message = th.getMessage();
        message.getClass();
        ErrorLogger.log(message);
        break;
      default:
        String message2 = th.getMessage();
        message2.getClass();
        ErrorLogger.log(message2);
        break;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (this.kind) {
      case 0:
        // A non-Bundle value fails the cast before the emitter is called.
        Bundle bundle = (Bundle) obj;
        this.emitter.onSuccess(bundle);
        break;
      default:
        this.emitter.onSuccess((Bundle) obj);
        break;
    }
  }
}
