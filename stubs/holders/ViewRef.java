package holders;

import android.view.View;

/**
 * Stand-in for a lambda of the served zxing-android-embedded merged into the program under this
 * name: holds the barcode view that BackgroundTask kind 26 resumes.
 */
public final class ViewRef {

    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
