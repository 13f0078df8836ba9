package tasks;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.AnimationEndListener;
import app.listeners.AnimatorEndListener;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;

/**
 * Starts the slow motion of the full-screen audio player's current image, posted once the image
 * has laid out. Kind 13 pans a wide image's scroll view from its left edge to its right edge;
 * kind 14 zooms a tall image from 1.0 to 1.1 around its centre. When the motion ends the player
 * crossfades to the next image.
 */
public final class IndexedRunnable implements Runnable {

    /** Length of one pan or zoom. */
    public static final long MOTION_MS = 10000L;

    public final int kind;
    public final Object target;
    public final Object view;

    public IndexedRunnable(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) this.target;
        switch (this.kind) {
            case 13: {
                HorizontalScrollView containerView = (HorizontalScrollView) this.view;
                // The pan ends where the child's right edge meets the scroll view's right edge.
                int maxScroll = containerView.getChildCount() == 0 ? 0 : Math.max(0, containerView.getChildAt(0).getWidth() - containerView.getWidth());
                ObjectAnimator animator = ObjectAnimator.ofInt(containerView, "scrollX", 0, maxScroll);
                animator.setDuration(MOTION_MS);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorEndListener(1, activity));
                animator.start();
                return;
            }
            default: {
                AppCompatImageView imageView = (AppCompatImageView) this.view;
                // The reverse of resetImageAnimation: fillAfter keeps the 1.1 scale until the reset.
                Animation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(MOTION_MS);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                animation.setFillAfter(true);
                animation.setAnimationListener(new AnimationEndListener(1, activity));
                imageView.startAnimation(animation);
            }
        }
    }
}
