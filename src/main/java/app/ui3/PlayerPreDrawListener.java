/*
 * Before each draw, works out whether the system bars should be visible and applies this only when
 * it differs from the fragment's overlayVisible. Bars show in fullscreen or when the motion layout
 * is at progress 0. Nothing happens without a binding or in picture-in-picture.
 */
package app.ui3;

import android.view.ViewTreeObserver;

import app.databinding.PlayerControlsBinding5;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class PlayerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PlayerVideoFragment fragment;

    public PlayerPreDrawListener(PlayerVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        PlayerVideoFragment fragment = this.fragment;
        PlayerControlsBinding5 binding = fragment.binding;
        if (binding != null && !fragment.isInPictureInPicture) {
            boolean z = true;
            if (fragment.isFullscreen || binding.motionLayout.getProgress() == 0.0f) {
            } else {
                z = false;
            }
            Boolean overlayVisible = fragment.overlayVisible;
            // A null overlayVisible counts as unset, so the state is applied whenever it is null.
            if (overlayVisible == null || overlayVisible.booleanValue() != z) {
                fragment.setSystemBarsVisible(z);
            }
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
