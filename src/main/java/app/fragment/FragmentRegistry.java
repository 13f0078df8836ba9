package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager a fragment pager adapter works on: saves a page's state, finds a restored
 * page by its bundle key and runs a pending transaction at once.
 */
public class FragmentRegistry {
    public final FragmentManager fragmentManager;

    public FragmentRegistry(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public SavedFragmentState saveFragmentState(Fragment fragment) {
        Fragment.SavedState state = this.fragmentManager.saveFragmentInstanceState(fragment);
        return state == null ? null : new SavedFragmentState(state);
    }

    public Fragment getFragment(String key, Bundle bundle) {
        return this.fragmentManager.getFragment(bundle, key);
    }

    /** Commits the record's transaction now; allowStateLoss as FragmentStatePagerAdapter does. */
    public void executeNow(TransactionRecord record, boolean allowStateLoss) {
        record.transaction.setReorderingAllowed(record.reorderingAllowed);
        if (allowStateLoss) {
            record.transaction.commitNowAllowingStateLoss();
        } else {
            record.transaction.commitNow();
        }
    }
}
