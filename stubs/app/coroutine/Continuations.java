package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The served Kotlin standard library's Continuation as DispatchRunnable kind 8 resumes it: wraps a
 * continuation so that a result (a kotlin.Result value) can be delivered to it.
 */
public final class Continuations {

    private final Continuation continuation;

    private Continuations(Continuation continuation) {
        this.continuation = continuation;
    }

    /** Wraps a continuation. */
    public static Continuations wrap(Continuation continuation) {
        return new Continuations(continuation);
    }

    /** Resumes the continuation with a result (a value, or a failure made by ResultKt.createFailure). */
    public final void deliver(Object result) {
        this.continuation.resumeWith(result);
    }
}
