package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reads what the served material library's SwipeDismissBehavior keeps to its package (its drag
 * helper), for the settle runnable that the shrinker merged into the program
 * (app.dispatch3.DispatchRunnable kind 4).
 */
public final class SwipeDismissAccess {

    private SwipeDismissAccess() {
    }

    /** The behavior's drag helper, or null before it has one. */
    public static ViewDragHelper dragHelperOf(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
