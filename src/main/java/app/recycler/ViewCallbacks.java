package app.recycler;

import android.view.View;

/**
 * The layout side of a bounds check over a list's children (RecyclerView's ViewBoundsCheck
 * callback, which the served RecyclerView keeps to its package): the parent's start and end
 * edges, its children by index, and each child's start and end edges.
 */
public interface ViewCallbacks {

    /** The child at the index. */
    View getChildAt(int index);

    /** The parent's start edge, inside its padding. */
    int getParentStart();

    /** The parent's end edge, inside its padding. */
    int getParentEnd();

    /** The child's start edge, with its decoration and margin. */
    int getChildStart(View view);

    /** The child's end edge, with its decoration and margin. */
    int getChildEnd(View view);
}
