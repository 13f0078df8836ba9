package sessionstub;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for the runnables of the served media3 session stub (private lambdas there) that the
 * program's merged session tasks (MultiTask modes 3 and 4) post to the session's thread: kind 5
 * runs a task and then completes a future with the given result (or with the task's failure);
 * kind 15 records a command's result on the session for the command.
 */
public class SessionAction implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SessionAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            SettableFuture future = (SettableFuture) this.first;
            try {
                ((Runnable) this.second).run();
                future.set(this.third);
            } catch (Throwable e) {
                future.setException(e);
            }
            return;
        }
        ((SessionState) this.first).commandResults.put(this.second, (SessionResult) this.third);
    }
}
