/*
 * Layout-change listener for the video player that reacts only to real size changes. Kind 0
 * watches both width and height: it stores the new size on the fragment, resets the bottom inset,
 * and posts PlayerRunnable kind 1. Any other kind watches width only and posts kind 2. Posting
 * defers that work until after the current layout pass.
 */
package app.ui3;

import android.view.View;

import app.databinding.PlayerControlsBinding5;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.ArrayList;

public final class PlayerVideoLayoutListener implements View.OnLayoutChangeListener {
    public final PlayerVideoFragment fragment;

    public final int kind;

    public PlayerVideoLayoutListener(PlayerVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {

            default: {
                ArrayList playbackSpeeds = PlayerVideoFragment.playbackSpeeds;
                int screenWidth = right - left;
                // A width of zero or less means the view has not been laid out, so nothing
                // happens.
                if (screenWidth <= 0) break;
                // A height change alone does not count here. For example, going from 1080x600 to
                // 1080x800 posts nothing.
                if (screenWidth != oldRight - oldLeft) {
                    PlayerControlsBinding5 binding = fragment.binding;
                    view.post(new PlayerRunnable(fragment, binding, 2));
                }
                break;
            }

            case 0: {
                PlayerControlsBinding5 binding = this.fragment.binding;
                // The binding is null outside the view's lifetime, so the event is ignored then.
                if (binding == null) break;

                int screenWidth = right - left;
                int screenHeight = bottom - top;
                if (screenWidth <= 0 || screenHeight <= 0) break;
                // A change in either dimension counts. For example, 1080x1920 to 1920x1080 stores
                // 1920 and 1080.
                if (screenWidth != oldRight - oldLeft || screenHeight != oldBottom - oldTop) {
                    this.fragment.screenWidth = screenWidth;
                    this.fragment.screenHeight = screenHeight;
                    // The inset is reset to 0, so the posted runnable works from the new size
                    // alone.
                    this.fragment.bottomInset = 0;
                    view.post(new PlayerRunnable(fragment, binding, 1));
                }
                break;
            }
        }
    }
}
