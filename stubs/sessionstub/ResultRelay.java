package sessionstub;

import android.os.ResultReceiver;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for two runnables of the served media3 session library (private there) that the
 * program's merged session tasks (MultiTask modes 2 to 4) build: kind 6 hands a custom command's
 * result to the legacy caller's result receiver; the other form runs a task for a controller as
 * the session's current one.
 */
public class ResultRelay implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 6: sends the finished future's result code and extras to the receiver. */
    public ResultRelay(int kind, ListenableFuture future, ResultReceiver receiver) {
        this.kind = kind;
        this.first = future;
        this.second = receiver;
        this.third = null;
    }

    /** Runs the task with the controller set as the session's current one. */
    public ResultRelay(SessionState session, Object controller, Runnable task) {
        this.kind = 0;
        this.first = session;
        this.second = controller;
        this.third = task;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            SessionResult result;
            try {
                result = (SessionResult) ((ListenableFuture) this.first).get();
            } catch (ExecutionException | InterruptedException e) {
                result = new SessionResult(SessionResult.RESULT_ERROR_UNKNOWN);
            }
            ((ResultReceiver) this.second).send(result.resultCode, result.extras);
            return;
        }
        SessionState session = (SessionState) this.first;
        Object previous = session.currentController;
        session.currentController = this.second;
        try {
            ((Runnable) this.third).run();
        } finally {
            session.currentController = previous;
        }
    }
}
