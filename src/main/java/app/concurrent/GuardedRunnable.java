/*
 * Runs a task and reports any Exception to the DelegatingScheduledFuture held as the listener's
 * target. Mode 0 records the exception and rethrows it, and mode 1 records it and swallows it. Any
 * other mode also completes the future with null after a normal run.
 */
package app.concurrent;

import app.future.ResultFuture;
import app.zenderen.util.TextChangeListener;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final TextChangeListener holder;

    public GuardedRunnable(Runnable runnable, TextChangeListener textChangeListener, int mode) {
  	this.mode = mode;
  	this.task = runnable;
  	this.holder = textChangeListener;
    }

    @Override
    public final void run() {
	switch (this.mode) {
	default: {
        Runnable runnable = this.task;
        // Errors are not caught here, so they bypass the future and propagate.
        ResultFuture future = (DelegatingScheduledFuture) this.holder.target;
        try {
            runnable.run();
            future.set(null);
        } catch (Exception e) {
            future.setException(e);
        }
        return;
	}
	case 1: {
	    Runnable runnable = this.task;
	    try {
	        runnable.run();
	    } catch(Exception e) {
	        ((DelegatingScheduledFuture) this.holder.target).setException(e);
	    }
	    return;
	}
	case 0: {
	    Runnable runnable = this.task;
	    try {
	        runnable.run();
	    } catch(Exception e) {
	        ((DelegatingScheduledFuture) this.holder.target).setException(e);
	        // Rethrowing after recording passes the exception on to the thread running this
	        // runnable.
	        throw e;
	    }
	    return;
	} }
    }
}
