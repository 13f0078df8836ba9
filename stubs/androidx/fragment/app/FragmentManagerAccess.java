package androidx.fragment.app;

import java.util.ArrayDeque;

/**
 * Reaches what the served FragmentManager keeps to its package, for its permission-result
 * callback that the shrinker merged into the program (app.support.Dispatcher.onActivityResult):
 * the queue of fragments that asked for a result, the fragment id (who) of a queued entry, and the
 * lookup of a fragment by that id.
 */
public final class FragmentManagerAccess {

    private FragmentManagerAccess() {
    }

    /** The entries of the fragments waiting for a result, oldest first; the queue itself. */
    public static ArrayDeque<?> launchedFragments(FragmentManager fragmentManager) {
        return fragmentManager.mLaunchedFragments;
    }

    /** The id (who) of the fragment a queued entry belongs to. */
    public static String who(Object launchedFragment) {
        return ((FragmentManager.LaunchedFragmentInfo) launchedFragment).mWho;
    }

    /** The active fragment with that id, or null. */
    public static Fragment findFragmentByWho(FragmentManager fragmentManager, String who) {
        return fragmentManager.findFragmentByWho(who);
    }
}
