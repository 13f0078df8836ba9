package fragmentstate;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for FragmentManager of androidx.fragment as its predictive-back cancel (merged into
 * the program's FragmentBackCallback kind 5) uses it: the served 1.6.2 has no such cancel, and
 * the transaction being run by a back gesture, the back-started flag and the pending-action
 * runner it reads are package-private or private in later versions: the state of one fragment
 * manager during a back gesture.
 */
public class ManagerState {

    /** The fragment manager the gesture runs on. */
    public final FragmentManager manager;
    /** The transaction the gesture is running, or null. */
    public TransitionRecord transitioningOp;
    /** Raised while the pending actions of a gesture run. */
    public boolean backStarted;

    public ManagerState(FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the manager's pending transactions now; true when any ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        return this.manager.executePendingTransactions();
    }

    /** Lets postponed transactions go ahead; the served manager runs them with the pending ones. */
    public void forcePostponedTransactions() {
        this.manager.executePendingTransactions();
    }
}
