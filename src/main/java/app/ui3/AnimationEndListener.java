/*
 * Reacts to the end of an animation in one of two ways, chosen by mode. Mode 0 schedules a delayed
 * view-state update on a voice-player fragment, and any other mode sets a view's visibility from
 * the flag. The start and repeat callbacks do nothing.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import app.listeners.ViewStateUpdateTask;

public final class AnimationEndListener implements android.view.animation.Animation.AnimationListener {
    public final int mode;
    /**
     * Its type depends on mode: a PlayerVoiceFragment for mode 0 and a View otherwise; a
     * mismatched pair fails with ClassCastException in onAnimationEnd.
     */
    public final Object target;
    public final boolean flag;

    public AnimationEndListener(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        switch (mode) {
            case 0: {
                final boolean b = !flag;
                final BaseViewModelFragment fragment = (PlayerVoiceFragment) target;
                // Skips the update once the host activity is destroyed, so nothing is posted for a
                // finished screen.
                if (fragment.activity.isDestroyed()) {
                    return;
                }
                // The task gets the inverted flag and runs 100 ms later on the main thread's
                // looper.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewStateUpdateTask(5, fragment, b), 100L);
                return;
            }
            default: {
                // 0 and 8 are View.VISIBLE and View.GONE: true shows the view, false hides it and
                // removes it from layout.
                final int visibility = flag ? 0 : 8;
                ((View)target).setVisibility(visibility);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        final int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        final int mode = this.mode;
    }
}
