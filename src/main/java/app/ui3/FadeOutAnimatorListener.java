/*
 * Finishes a fade on a BasePlayerPanel by leaving its lyric text fully transparent. Kind 0 clears
 * only the lyric text, while any other kind also sets the fade label icon's alpha to zero, so both
 * views stay hidden after the animator ends.
 */
package app.ui3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final BasePlayerPanel host;

    public FadeOutAnimatorListener(BasePlayerPanel host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                this.host.lyricText.setAlpha(0.0f);
                break;
            default:
                super.onAnimationEnd(animator);
                this.host.lyricText.setAlpha(0.0f);
                this.host.fadeLabelIcon.setAlpha(0.0f);
                break;
        }
    }
}
