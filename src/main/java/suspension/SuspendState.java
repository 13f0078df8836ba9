package suspension;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The marker a suspend function returns when it has suspended (Kotlin's COROUTINE_SUSPENDED). */
public final class SuspendState {

    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
