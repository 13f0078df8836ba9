package app.keyboard;

import android.view.View;

/**
 * The soft-keyboard side of a window's insets controller: holds the view (the decor view) whose
 * window the controller drives.
 */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
