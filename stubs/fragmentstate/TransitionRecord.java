package fragmentstate;

import java.util.ArrayList;

/**
 * Stand-in for BackStackRecord of androidx.fragment, which is package-private there, as the
 * program's merged predictive-back cancel (FragmentBackCallback kind 5) uses it: a back stack
 * transaction, whether it is committed and what runs once it is.
 */
public class TransitionRecord {

    /** Whether the transaction is committed. */
    public boolean committed;
    /** Runs once the transaction is committed, in order; null until one is added. */
    public ArrayList<Runnable> commitRunnables;

    /** Commits the transaction again. */
    public void commit() {
        this.committed = true;
    }

    /** Runs the on-commit runnables once and forgets them. */
    public void runOnCommitRunnables() {
        if (this.commitRunnables != null) {
            for (Runnable runnable : this.commitRunnables) {
                runnable.run();
            }
            this.commitRunnables = null;
        }
    }
}
