package app.ui3;

import io.zenderen.zenderen.activity.GalleryActivity;

/**
 * Posted scroll to the gallery's current position. Both modes do the same thing. It reads the
 * position when it runs, not when it is posted.
 */
public final class GalleryScrollRunnable implements Runnable {
    public final int mode;
    public final androidx.recyclerview.widget.a_2 layoutManager;

    public GalleryScrollRunnable(androidx.recyclerview.widget.a_2 layoutManager, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final int u = GalleryActivity.currentPosition;
                layoutManager.F0(u);
                return;
            }
            default: {
                final int u2 = GalleryActivity.currentPosition;
                layoutManager.F0(u2);
                return;
            }
        }
    }
}
