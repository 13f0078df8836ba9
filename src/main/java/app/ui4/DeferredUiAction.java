/*
 * Runs one deferred UI step on a DeferredUi4Listener host, chosen by the action code fixed at
 * construction. Codes 0 to 3 each show a different string resource as a toast, code 4 rebuilds the
 * host's options menu, and any other code flushes pending fragment work through FragmentHelper.
 */
package app.ui4;

import app.base.DeferredUi4Listener;
import app.fragment.FragmentHelper;
import io.zenderen.zenderen.R;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class DeferredUiAction implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 4 falls through to the fragment dispatch.
     */
    public final int action;

    public final DeferredUi4Listener host;

    public DeferredUiAction(DeferredUi4Listener host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                var remove = host;
                AppUtils.showToast(remove, remove.getString(R.string.deferred_ui_action_toast_4));
                break;
            case 1:
                var empty = host;
                AppUtils.showToast(empty, empty.getString(R.string.deferred_ui_action_toast_3));
                break;
            case 2:
                var play = host;
                AppUtils.showToast(play, play.getString(R.string.deferred_ui_action_toast));
                break;
            case 3:
                var delete = host;
                AppUtils.showToast(delete, delete.getString(R.string.deferred_ui_action_toast_2));
                break;
            case 4:
                this.host.invalidateOptionsMenu();
                break;
            default:
                // Errors raised when the host state is already saved or detached are ignored
                try {
                    var host4 = host;
                    FragmentHelper.dispatchPending(host4);
                } catch (final IllegalStateException e) {
                    var message = e.getMessage();
                    // Only this exact message is swallowed; an IllegalStateException with any
                    // other message, or with a null message, is rethrown.
                    if (!Intrinsics.areEqual(message, "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (final NullPointerException e2) {
                    var message2 = e2.getMessage();
                    // Only a NullPointerException carrying this exact text about a null
                    // FragmentHostCallback is ignored; any other one propagates.
                    if (!Intrinsics.areEqual(message2, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
        }
    }
}
