/*
 * Handles gallery clicks: modes 0 and 1 set the fragment's view mode to 0 or 1, raise the
 * activity's static modeSwitched flag and call updateViewMode, and any other mode acts as the back
 * button.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.activity.GalleryActivity;

public final class GalleryClickListener3 implements View.OnClickListener {
    public final int mode;
    public final GalleryFragment fragment;

    public GalleryClickListener3(GalleryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final GalleryFragment fragment = this.fragment;
                // Setting modeSwitched makes the gallery layout listeners skip their
                // scroll-to-selection step after the user changes mode.
                fragment.position = 0;
                GalleryActivity.modeSwitched = true;
                fragment.updateViewMode();
                return;
            }
            case 1: {
                final GalleryFragment fragment2 = this.fragment;
                fragment2.position = 1;
                GalleryActivity.modeSwitched = true;
                fragment2.updateViewMode();
                return;
            }
            default:
                // Default branch: delegates to the hosting activity's back handling.
                this.fragment.activity.onBackPressed();
        }
    }
}
