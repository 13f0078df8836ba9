package common;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the served media3 SystemHandlerWrapper as DispatchTask kind 5 uses it (its handler
 * is private there): a handler that changes of a value are posted through.
 */
public class EventHandler {

    /** The handler changes are delivered on. */
    public final Handler handler;

    public EventHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Posts an update to the handler's thread: a Runnable is run there, anything else is delivered
     * as the object of message 0. Returns whether it was queued.
     */
    public final boolean post(Object update) {
        if (update instanceof Runnable) {
            return this.handler.post((Runnable) update);
        }
        return this.handler.sendMessage(Message.obtain(this.handler, 0, update));
    }
}
