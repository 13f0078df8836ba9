/*
 * Sets the bottom margin of the container view in EmptyMiniPlayerFragment's binding to each
 * animated value. Both kinds do the same thing. The animator must produce Integer values, as
 * ValueAnimator.ofInt does, or the cast throws.
 */
package app.ui3;

import android.animation.ValueAnimator;

import app.databinding.ToolbarButtonsBinding;
import util.AppUtils;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final EmptyMiniPlayerFragment fragment;

    public MarginAnimatorListener(EmptyMiniPlayerFragment emptyMiniPlayerFragment, int kind) {
        this.kind = kind;
        this.fragment = emptyMiniPlayerFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both branches run the same code, so kind has no effect on the result.
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                ToolbarButtonsBinding binding = fragment.binding;
                // When binding is null the frame is skipped, so updates that arrive without a
                // binding do nothing.
                if (binding != null) {
                    AppUtils.setMargins(binding.container, 0, 0, 0, intValue);
                }
                return;
            }
            default: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                ToolbarButtonsBinding binding = fragment.binding;
                if (binding != null) {
                    AppUtils.setMargins(binding.container, 0, 0, 0, intValue);
                }
                return;
            }
        }
    }
}
