/*
 * Runs follow-up work when an animation ends, chosen by kind. Kinds 0 and 1 restart the other of a
 * PopupDialog's two ScaleAnimations on its close button, so a pair of these listeners keeps the
 * button pulsing. Any other kind shows or hides a view after a VoicePlayerFragment animation.
 * Start and repeat events do nothing.
 */
package app.ui2;

import app.databinding.ButtonBarBindingBase;
import app.ui3.VoicePlayerFragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimationChainListener implements Animation.AnimationListener {
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement it;
     * onAnimationEnd casts it back by kind: kinds 0 and 1 expect a PopupDialog with a
     * ScaleAnimation in view, and other kinds expect a VoicePlayerFragment with a View.
     */
    public final View.OnCreateContextMenuListener target;
    public final Object view;

    public AnimationChainListener(View.OnCreateContextMenuListener target, Object view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int visibility;
        switch (this.kind) {
            // Each end starts the partner animation, whose own end starts this one again, so the
            // loop has no end condition of its own.
            case 0:
                ((ButtonBarBindingBase) ((PopupDialog) this.target).binding).closeButton.startAnimation((ScaleAnimation) this.view);
                return;
            case 1:
                ((ButtonBarBindingBase) ((PopupDialog) this.target).binding).closeButton.startAnimation((ScaleAnimation) this.view);
                return;
            default:
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden view keeps its layout
                // space.
                if (((VoicePlayerFragment) this.target).controlsVisible) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }
                ((View) this.view).setVisibility(visibility);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            default:
        }
    }
}
