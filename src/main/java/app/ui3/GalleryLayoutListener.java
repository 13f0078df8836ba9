/*
 * Restores the scroll position of the gallery list (mode 0) or grid (any other mode) after that
 * view is laid out. It acts only when that view is the active one and the user has not switched
 * modes. It reads the shared static GalleryActivity.position and hands the actual scroll to a
 * GalleryScrollRunnable posted on the same RecyclerView. Once the checks pass, the listener
 * unregisters itself, so the restore happens at most once.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.activity.GalleryActivity;

public final class GalleryLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final GalleryFragment fragment;

    public GalleryLayoutListener(GalleryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (mode) {
            case 0: {
                final GalleryFragment fragment = this.fragment;
                if (fragment.position == 0 && !GalleryActivity.modeSwitched) {
                    // The listener removes itself before any scroll, so later layout passes don't
                    // pull the list back to the stored position.
                    fragment.binding.listView.removeOnLayoutChangeListener(this);
                    final RecyclerView.LayoutManager layoutManager = fragment.binding.listView.getLayoutManager();
                    // Without a layout manager there is nothing to scroll, and the listener stays
                    // removed.
                    if (layoutManager != null) {
                        final View selectedView = layoutManager.findViewByPosition(GalleryActivity.position);
                        // Scroll only when the selected item is not fully shown
                        if (selectedView == null || !layoutManager.isViewPartiallyVisible(selectedView, true, true)) {
                            // Posting defers the scroll until the current layout pass has
                            // finished. A null view means the item has not been laid out yet, and
                            // that also triggers the scroll.
                            fragment.binding.listView.post(new GalleryScrollRunnable(layoutManager, 0));
                        }
                    }
                }
                return;
            }
            default: {
                final GalleryFragment fragment2 = this.fragment;
                if (fragment2.position == 1 && !GalleryActivity.modeSwitched) {
                    // Same steps as mode 0, applied to the grid and view mode 1.
                    fragment2.binding.gridView.removeOnLayoutChangeListener(this);
                    final RecyclerView.LayoutManager layoutManager2 = fragment2.binding.gridView.getLayoutManager();
                    if (layoutManager2 != null) {
                        final View selectedView = layoutManager2.findViewByPosition(GalleryActivity.position);
                        if (selectedView == null || !layoutManager2.isViewPartiallyVisible(selectedView, true, true)) {
                            fragment2.binding.gridView.post(new GalleryScrollRunnable(layoutManager2, 1));
                        }
                    }
                }
            }
        }
    }
}
