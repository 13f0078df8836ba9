package session;

/**
 * Stand-in for the served media3 MediaSessionStub's private command lambdas (TaskRunnable kind
 * 14): a session command run on the session thread; kind 9 is the play/pause toggle of a media key.
 */
public class SessionTask implements Runnable {

    public final SessionHandler handler;
    public final int kind;
    /** Set once the task has run. */
    public boolean done;

    public SessionTask(SessionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.done = true;
    }
}
