package base;

import android.animation.Animator;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * End of the register icon's fade-out on the album register screen (no download needed): the
 * register button is set up, which fades the icon back in as a check mark.
 */
public final class ShowRegisterAnimListener implements Animator.AnimatorListener {
    public final AlbumRegisterFragment fragment;

    public ShowRegisterAnimListener(AlbumRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A null binding means the view is gone; nothing is left to set up.
        if (this.fragment.binding != null) {
            this.fragment.setupRegisterButton();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
