/*
 * Animates the bottom margin of the player controls view inside the motion_collapsed constraint
 * set of PlayerVideoFragment's MotionLayout. The animator must produce Integer values. Kind 0 only
 * edits the stored constraint set and skips the frame when binding is null. Any other kind also
 * passes the edited set to updateState, so the layout picks up the new margin on each frame.
 */
package app.ui3;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintSet;
import app.databinding.PlayerControlsBinding5;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class VideoPlayerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PlayerVideoFragment fragment;

    public VideoPlayerAnimationListener(PlayerVideoFragment playerVideoFragment, int kind) {
        this.kind = kind;
        this.fragment = playerVideoFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayerVideoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                PlayerControlsBinding5 binding = fragment.binding;
                // Only this branch checks for a null binding; the other branch needs a binding on
                // every frame.
                if (binding != null) {
                    // Apply the animated margin to the controls view in the constraint set
                    binding.motionLayout.getConstraintSet(R.id.motion_collapsed).setMargin(fragment.binding.controlsView.getId(), ConstraintSet.BOTTOM, intValue);
                }
                return;
            }
            default: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                fragment.binding.motionLayout.getConstraintSet(R.id.motion_collapsed).setMargin(fragment.binding.controlsView.getId(), ConstraintSet.BOTTOM, intValue);
                androidx.constraintlayout.motion.widget.MotionLayout motionLayout = fragment.binding.motionLayout;
                // Passing the same set back to updateState applies the margin just written;
                // without this call only the stored set changes.
                motionLayout.updateState(R.id.motion_collapsed, motionLayout.getConstraintSet(R.id.motion_collapsed));
                return;
            }
        }
    }
}
