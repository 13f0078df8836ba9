/*
 * Runnable that reloads the album-edit fragment's list when run: mode 0 only refreshes, while any
 * other mode first clears the fragment's isRefreshing flag.
 */
package app.ui3;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

import java.util.ArrayList;

public final class AlbumEditRunnable implements Runnable {
    public final int mode;
    public final MyAlbumEditFragment fragment;

    public AlbumEditRunnable(MyAlbumEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final ArrayList arrayList = MyAlbumEditFragment.albumList;
                fragment.refreshList();
                return;
            }
            default: {
                // The flag is cleared before refreshList, so the refresh already sees it as false.
                this.fragment.isRefreshing = false;
                fragment.refreshList();
                return;
            }
        }
    }
}
