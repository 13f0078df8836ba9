package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Reads and writes what the served material library's CollapsingToolbarLayout keeps to its
 * package (the last window insets it was given), for its insets listener that the shrinker merged
 * into the program (app.dispatch2.CallbackDispatcher).
 */
public final class CollapsingToolbarAccess {

    private CollapsingToolbarAccess() {
    }

    /** The insets the layout last applied, or null. */
    public static WindowInsetsCompat lastInsets(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    /** Records the insets the layout applies. */
    public static void setLastInsets(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
