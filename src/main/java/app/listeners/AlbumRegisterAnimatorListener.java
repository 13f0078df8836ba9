/*
 * When the first property animation ends, this reveals the second frame: the frame is made opaque,
 * the menu text fades out over 300 ms, and the frame scales up from nothing over 800 ms. The end
 * of that scale animation goes to AnimationEndListener with type 0, which reaches the same
 * activity again through holder.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import io.zenderen.zenderen.activity.AlbumRegisterActivity;

public final class AlbumRegisterAnimatorListener extends AnimatorListenerAdapter {
    public final AlbumRegisterAnimListener holder;

    public AlbumRegisterAnimatorListener(AlbumRegisterAnimListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AlbumRegisterActivity albumRegisterActivity = this.holder.activity;
        // With no binding, nothing is revealed and no follow-up listener is attached, so the type
        // 0 step never runs.
        if (albumRegisterActivity.binding != null) {
            albumRegisterActivity.binding.secondFrame.setAlpha(1.0f);
            YoYo.with(Techniques.FadeOut)
                    .duration(300)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .playOn(albumRegisterActivity.binding.menuText);
            // Pivot type 1 is RELATIVE_TO_SELF, so with 0.5f on both axes the frame grows from 0
            // to full size about its own centre.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(800L);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            albumRegisterActivity.binding.secondFrame.startAnimation(scaleAnimation);
            scaleAnimation.setAnimationListener(new AnimationEndListener(0, this));
        }
    }
}
