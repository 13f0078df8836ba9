/*
 * Chains the entry animations of the album registration screen. When an animation with a mode 0
 * listener ends, the menu text fades in over 300 ms, and that fade gets a new listener with mode
 * 1. When the fade ends, a two-second progress animation starts. Each step reads the activity's
 * binding and does nothing when it is null, so the chain stops once the views are gone.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.databinding.PlayerLayoutBinding;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;

public final class AlbumRegisterAnimListener implements Animator.AnimatorListener {

    /**
     * Any value other than 0 selects the progress step, not only 1.
     */
    public final int mode;
    public final AlbumRegisterActivity activity;

    public AlbumRegisterAnimListener(AlbumRegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void onFadeInStart(Animator animator) {

    }

    private void onFadeInRepeat(Animator animator) {

    }

    private void onFadeInCancel(Animator animator) {

    }

    private void onProgressStart(Animator animator) {

    }

    private void onProgressRepeat(Animator animator) {

    }

    private void onProgressCancel(Animator animator) {

    }

    private void fadeInMenuText(Animator animator) {
        AlbumRegisterActivity registerActivity = activity;
        if (registerActivity.binding != null) {
            YoYo.with(Techniques.FadeIn)
                    .duration(300L)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new AlbumRegisterAnimListener(registerActivity, 1))
                    .playOn(registerActivity.binding.menuText);
        }
    }

    private void startProgress(Animator animator) {
        AlbumRegisterActivity registerActivity = activity;
        PlayerLayoutBinding binding = registerActivity.binding;
        if (binding != null) {
            binding.progressBar.setProgress(1);
            binding.progressBar.setAlpha(1.0F);
            // The bar is set to 1 and made fully opaque before the animator runs. The animator
            // counts from 0 to 100 over 2000 ms, passing each frame to the AlbumItemViewHolder
            // update listener and its end to AlbumRegisterAnimatorListener.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(2000L);
            progressAnimator.addUpdateListener(new AlbumItemViewHolder(0, this));
            progressAnimator.addListener(new AlbumRegisterAnimatorListener(this));
            progressAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                this.fadeInMenuText(animator);
                return;

            default:
                this.startProgress(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
