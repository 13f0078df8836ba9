package coreview;

import android.view.View;

/**
 * Stand-in for the API 30 implementation of SoftwareKeyboardControllerCompat in androidx.core
 * (private there, and not in the served 1.9.0), as the program's merged keyboard controller
 * (TaggedDispatcher's view constructor) builds it: the view whose window's keyboard is shown and
 * hidden; the kind is the merged class's own.
 */
public class KeyboardControl {

    public final int kind;
    /** The view whose window's soft keyboard is controlled. */
    public View view;

    public KeyboardControl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
