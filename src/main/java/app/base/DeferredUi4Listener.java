package app.base;

import android.app.Activity;

/**
 * The activity that DeferredUiAction runs its deferred steps on: it shows the toasts, rebuilds
 * the options menu and takes the platform back step (FragmentHelper.dispatchPending).
 */
public abstract class DeferredUi4Listener extends Activity {
}
