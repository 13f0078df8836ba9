package coroutine;

import kotlin.coroutines.Continuation;

/** The continuation a suspend call resumes with its result (Kotlin's Continuation). */
public interface SuspendContinuation<T> extends Continuation<T> {
}
