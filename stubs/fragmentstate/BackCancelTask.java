package fragmentstate;

/**
 * Stand-in for the runnable androidx.fragment's FragmentManager queues on a cancelled back
 * transaction (private there), as the program's merged predictive-back cancel
 * (FragmentBackCallback kind 5) builds it with kind 2: once the reversed transaction is committed,
 * the manager runs its pending transactions, so the back stack is shown as it was.
 */
public class BackCancelTask implements Runnable {

    public final int kind;
    public final ManagerState manager;

    public BackCancelTask(int kind, ManagerState manager) {
        this.kind = kind;
        this.manager = manager;
    }

    /** Runs the manager's pending transactions. */
    @Override
    public void run() {
        this.manager.manager.executePendingTransactions();
    }
}
