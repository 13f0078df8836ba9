/*
 * Runnable that makes the album detail fragment refresh its selection state. Kind 0 first clears
 * the selectionDirty flag; any other kind refreshes without touching it.
 */
package app.ui3;

import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;

import java.util.ArrayList;

public final class MyAlbumDetailRunnable implements Runnable {
    public final MyAlbumDetailFragment fragment;

    public final int kind;

    public MyAlbumDetailRunnable(MyAlbumDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:

                ArrayList arrayList = MyAlbumDetailFragment.sortLabels;
                this.fragment.refreshSelectionState();
                break;
            case 0:
                // Cleared before refreshing, so the refresh sees the flag as already handled.
                this.fragment.selectionDirty = false;
                this.fragment.refreshSelectionState();
                break;
        }

    }
}
