package fragment;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;

/**
 * The served fragment library's FragmentTransition as TaskRunnable kind 26 calls it: tells the
 * entering fragment's shared element callback that the shared elements have ended.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /** Calls the shared element end callback of inFragment (or outFragment when popping). */
    public static void callSharedElementStartEnd(Fragment inFragment, Fragment outFragment, boolean isPop, ArrayMap<String, View> sharedElements) {
        FragmentTransition.callSharedElementStartEnd(inFragment, outFragment, isPop, sharedElements, false);
    }
}
