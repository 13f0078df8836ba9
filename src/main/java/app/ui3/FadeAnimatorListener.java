/*
 * Receives animator callbacks and branches on kind. Only the end of an animation does work, and
 * only for kind 0, where target is a ResultObserver whose own target is the VoicePlayerFragment
 * being updated. Start, cancel and repeat change nothing on screen for any kind.
 */
package app.ui3;

import android.animation.Animator;
import android.view.View;

import app.listeners.ResultObserver;

import util.AppUtils;

import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * kind 0 reveals the voice player's action button when the fade ends; other kinds only hold a
 * CircularSeekBar and do nothing at the end.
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
                seekBar.getClass();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(kind) {
            case 0: {
                // The cast assumes a kind 0 listener was built with a ResultObserver; any other
                // target type throws ClassCastException here.
                ResultObserver observer = (ResultObserver) target;

                // Swap the progress bar for the action button and fade the button in
                if (((VoicePlayerFragment) observer.target).binding.progressBar.getVisibility() == View.VISIBLE) {
                    ((VoicePlayerFragment) observer.target).binding.progressBar.setVisibility(View.INVISIBLE);
                    ((VoicePlayerFragment) observer.target).binding.actionButton.setVisibility(View.VISIBLE);
                    ((VoicePlayerFragment) observer.target).binding.actionButton.setAlpha(1.0f);
                    AppUtils.fadeView(((VoicePlayerFragment) observer.target).binding.actionButton, 500, true);
                }
                // When the progress bar is already hidden, for example after an earlier end
                // callback, nothing changes, so the swap to the action button happens only once.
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
