package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for FastScroller of the served recyclerview, which is package-private there: the state of
 * a fast scroller that its scroll listener (ScrollListener's default kind) updates: which bars are
 * needed, where their thumbs are and how long, and whether the bars show.
 */
public final class FastScrollerState {

    /** Hidden bars. */
    public static final int STATE_HIDDEN = 0;
    /** Bars shown. */
    public static final int STATE_VISIBLE = 1;

    /** The recycler view the bars are drawn over. */
    public final RecyclerView recyclerView;
    /** The least height (or width) the view needs for a bar to show. */
    public final int scrollbarMinimumRange;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    /** STATE_HIDDEN or STATE_VISIBLE. */
    public int state;

    public FastScrollerState(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.recyclerViewWidth = recyclerView.getWidth();
        this.recyclerViewHeight = recyclerView.getHeight();
    }

    /** Sets the state and redraws the view, so the bars show or hide. */
    public void setState(int state) {
        this.state = state;
        this.recyclerView.invalidate();
    }
}
