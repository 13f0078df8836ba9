package app.listeners;

import android.animation.ValueAnimator;

import io.zenderen.zenderen.activity.AlbumRegisterActivity;

/**
 * Animator update callback whose target depends on kind: kind 0 moves the album register
 * screen's progress bar to the animator's current value (0 to 100).
 */
public final class AlbumItemViewHolder implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AlbumItemViewHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                AlbumRegisterActivity activity = ((AlbumRegisterAnimListener) this.target).activity;
                // The binding is gone once the screen is destroyed; later updates are dropped.
                if (activity.binding != null) {
                    activity.binding.progressBar.setProgress(((Integer) animation.getAnimatedValue()).intValue());
                }
                return;
            }
        }
    }
}
