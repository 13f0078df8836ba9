package app.fragment;

import android.app.Activity;

/** Fragment steps that DeferredUiAction runs after the current frame. */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * Takes the platform back step on host: its fragment manager pops the back stack (running the
     * pending transactions first), or the activity finishes when the stack is empty. This throws
     * IllegalStateException once the host's state is saved.
     */
    public static void dispatchPending(Activity host) {
        host.onBackPressed();
    }
}
