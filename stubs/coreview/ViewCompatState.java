package coreview;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for the static state of ViewCompat in the served androidx.core, which keeps private
 * the map the program's merged insets listener (TaggedDispatcher kind 24) reads to make sure
 * ViewCompat is set up: the animators ViewCompat has handed out, by view.
 */
public final class ViewCompatState {

    /** The view property animators handed out so far, by view. */
    public static final WeakHashMap<View, Object> viewPropertyAnimators = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
