package app.ui;

import android.view.ViewTreeObserver;

import app.ui3.VoicePlayerFragment;

/**
 * One-shot layout listener; the kind says whose view it watches. Kind 3 watches the voice
 * player's album label and detaches itself after the first layout pass that follows a new label.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public GlobalLayoutHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            default: {
                VoicePlayerFragment fragment = (VoicePlayerFragment) owner;
                // The binding is gone once the view is destroyed; nothing is left to detach from.
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.albumText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
