package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * One pending fragment transaction of a FragmentRegistry, gathering adds and removes until the
 * registry runs it.
 */
public class TransactionRecord {
    public final FragmentRegistry manager;
    public final FragmentTransaction transaction;
    public boolean addedToBackStack;
    public boolean reorderingAllowed;

    public TransactionRecord(FragmentRegistry manager) {
        this.manager = manager;
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    public TransactionRecord remove(Fragment fragment) {
        this.transaction.remove(fragment);
        return this;
    }

    /** Op 1 is an add into the container with that view id; other ops are not used. */
    public TransactionRecord addOp(int containerViewId, Fragment fragment, String tag, int op) {
        if (op != 1) {
            throw new IllegalArgumentException("Unsupported op " + op);
        }
        this.transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public TransactionRecord setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        this.transaction.setMaxLifecycle(fragment, state);
        return this;
    }
}
