package app.view;

import java.util.WeakHashMap;

/**
 * Stand-in for the served core library's ViewCompat map of view animators, which is private there:
 * the program's merged code reads it where ViewCompat's static state is first touched (the map
 * itself is not used).
 */
public final class ViewStates {

    private ViewStates() {
    }

    /** Animators by view. */
    public static final WeakHashMap<Object, Object> animationMap = new WeakHashMap<>();
}
