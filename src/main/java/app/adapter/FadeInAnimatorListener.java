/*
 * After an animation ends, it makes the holder's controls root visible and hides the play button.
 * It then fades the root in with YoYo over 300 ms using an accelerate-decelerate interpolator. It
 * reaches the holder through the DelayedHideAnimatorListener it was built with, so that holder
 * must be a controls row.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlayerControlsBinding2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
  public final DelayedHideAnimatorListener owner;

  public FadeInAnimatorListener(DelayedHideAnimatorListener owner) {
    this.owner = owner;
  }

  @Override public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    PlayerControlsBinding2 controlsBinding = owner.holder.binding;
    // Visibility is set before the fade starts so the fade plays on a visible view. INVISIBLE
    // keeps the play button's layout space, so the row does not reflow.
    controlsBinding.rootView.setVisibility(View.VISIBLE);
    PlayerControlsBinding2 controlsBinding3 = owner.holder.binding;
    controlsBinding3.playButton.setVisibility(View.INVISIBLE);
    Techniques fadeInTechnique = Techniques.FadeIn;
    long duration = 300;
    // Both pivots are Float.MAX_VALUE, the largest float, and are passed to YoYo unchanged.
    float pivotX = 3.4028235E+38f;
    float pivotY = 3.4028235E+38f;
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    ConstraintLayout rootView = owner.holder.binding.rootView;
    YoYo.with(fadeInTechnique)
      .duration(duration)
      .pivot(pivotX, pivotY)
      .interpolate(interpolator)
      .playOn(rootView);
  }
}
