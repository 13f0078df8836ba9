package controls;

/**
 * A layout step that LayoutChangeListener posts to run after the current layout pass: kind 1
 * applies a change of compact mode, kind 2 a change of width.
 */
public final class DeferredAction implements Runnable {
    public final SlidingPanel panel;
    public final int kind;

    public DeferredAction(SlidingPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            panel.updateLayoutForSizeChange();
        } else {
            panel.onLayoutWidthChanged();
        }
    }
}
