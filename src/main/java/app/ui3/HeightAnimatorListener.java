/*
 * Each animation frame's integer value becomes the bottom margin of the owner's main panel in the
 * mini_player constraint set of expandLayout. That set is then applied back to the layout so the
 * panel moves on every frame. Both switch branches run the same steps, so kind has no effect on
 * the result.
 */
package app.ui3;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintSet;
import io.zenderen.zenderen.R;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BasePlayerPanel owner;

    public HeightAnimatorListener(BasePlayerPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                BasePlayerPanel audioPlayerFragment = owner;
                audioPlayerFragment.getClass();
                // The animator must emit Integer values, because the cast throws
                // ClassCastException on a Float from a float animator.
                int iIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // The margin is in the animator's units, so an animation from 0 to 120 slides the
                // panel's bottom edge through margins 0 to 120 over its run.
                audioPlayerFragment.expandLayout.getConstraintSet(R.id.mini_player).setMargin(audioPlayerFragment.mainPanel.getId(), ConstraintSet.BOTTOM, iIntValue);
                // Editing the constraint set alone leaves the views where they are; the change
                // reaches the screen only once the set is applied to expandLayout.
                audioPlayerFragment.expandLayout.getConstraintSet(R.id.mini_player).applyTo(audioPlayerFragment.expandLayout);
                break;
            default:
                BasePlayerPanel audioPlayerFragment2 = owner;
                audioPlayerFragment2.getClass();
                int iIntValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                audioPlayerFragment2.expandLayout.getConstraintSet(R.id.mini_player).setMargin(audioPlayerFragment2.mainPanel.getId(), ConstraintSet.BOTTOM, iIntValue2);
                audioPlayerFragment2.expandLayout.getConstraintSet(R.id.mini_player).applyTo(audioPlayerFragment2.expandLayout);
                break;
        }
    }
}
