/*
 * Scrolls the gallery fragment held by a TabSelectedListener back to the top: mode 0 scrolls the
 * list view, and any other mode scrolls the grid view.
 */
package app.ui3;

import app.listeners.TabSelectedListener;

public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final TabSelectedListener owner;

    public ScrollRunnable(TabSelectedListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((GalleryFragment)this.owner.target).binding.listView.scrollToPosition(0);
                return;
            default:
                ((GalleryFragment)this.owner.target).binding.gridView.scrollToPosition(0);
        }
    }
}
