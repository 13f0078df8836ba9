package observer;

import android.view.ViewTreeObserver;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

/**
 * One-shot layout listener of the video player (kind 4): after the first layout pass that follows
 * a new card, when the content area has its real width, it detaches itself and lays the chapter
 * segments out again, since their widths are shares of the seek bar's width.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final PlayerVideoFragment fragment;

    /** Watches the layout of the given video player's content. */
    public GlobalLayoutListener(int kind, PlayerVideoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Detaches and rebuilds the chapter segments; nothing when the view is gone. */
    @Override
    public final void onGlobalLayout() {
        PlayerVideoFragment fragment = this.fragment;
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.buildChapterSegments();
    }
}
