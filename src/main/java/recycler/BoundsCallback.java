package recycler;

import android.view.View;

/**
 * The layout whose children a bounds check walks (ServiceHost's bounds check): the parent's start
 * and end (as padding edges), its children by position, and each child's decorated start and end.
 */
public interface BoundsCallback {
    /** The parent's start edge. */
    int getPaddingLeft();

    /** The parent's end edge. */
    int getPaddingTop();

    /** The child at the position. */
    View getChildAt(int index);

    /** The child's decorated start edge. */
    int getDecoratedLeft(View child);

    /** The child's decorated end edge. */
    int getDecoratedTop(View child);
}
