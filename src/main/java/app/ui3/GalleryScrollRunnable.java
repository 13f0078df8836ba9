/*
 * Scrolls the given layout manager to the static GalleryActivity.position when run; both modes do
 * the same.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.activity.GalleryActivity;

public final class GalleryScrollRunnable implements Runnable {
    public final int mode;
    public final RecyclerView.LayoutManager layoutManager;

    public GalleryScrollRunnable(RecyclerView.LayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The position is read when the runnable executes, not when it was posted, so a
                // change in between is picked up.
                final int position = GalleryActivity.position;
                layoutManager.scrollToPosition(position);
                return;
            }
            default: {
                final int position = GalleryActivity.position;
                layoutManager.scrollToPosition(position);
                return;
            }
        }
    }
}
