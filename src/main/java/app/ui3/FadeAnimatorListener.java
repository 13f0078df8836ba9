package app.ui3;

import android.animation.Animator;
import android.view.View;

import app.listeners.ResultObserver;

import util.AppUtils;

import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * kind 0 reveals a ContentFragment when the fade ends; other kinds only hold a CircularSeekBar and
 * do nothing at the end.
 */
public final class FadeAnimatorListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object target;

    public FadeAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch(kind) {
            case 0: {
                return;
            }
            default: {
                CircularSeekBar seekBar = (CircularSeekBar) target;
                // Fails with a NullPointerException if target is null.
                seekBar.getClass();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(kind) {
            case 0: {
                ResultObserver observer = (ResultObserver) target;

                // Swap the placeholder for the content and fade the content in
                if (((ContentFragment) observer.target).binding.placeholder.getVisibility() == View.VISIBLE) {
                    ((ContentFragment) observer.target).binding.placeholder.setVisibility(View.INVISIBLE);
                    ((ContentFragment) observer.target).binding.content.setVisibility(View.VISIBLE);
                    ((ContentFragment) observer.target).binding.content.setAlpha(1.0f);
                    AppUtils.fadeView(((ContentFragment) observer.target).binding.content, 500, true);
                }
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch(kind) {
            case 0: {
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch(kind) {
            case 0: {
                return;
            }
            default: {
            }
        }
    }
}
