package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Splits spacing between the columns of a grid so every column gets the same total width, adding
 * no vertical offset; includeEdge also puts a full spacing at the outer edges.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int spanCount = this.spanCount;
        // Assumes each item takes one span and spanCount is above zero; zero throws
        // ArithmeticException, and position -1 gives column -1 because Java's % keeps the sign.
        int column = position % spanCount;
        boolean includeEdge = this.includeEdge;
        int spacing = this.spacing;
        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right 30/10, 20/20 and 10/30, so each
            // inner gap and each outer edge is 30.
            rect.left = spacing - ((column * spacing) / spanCount);
            rect.right = ((column + 1) * spacing) / spanCount;
            rect.top = 0;
            rect.bottom = 0;
            return;
        }
        // The same numbers without edges give 0/20, 10/10 and 20/0: inner gaps of 30 and outer
        // edges of 0.
        rect.left = (column * spacing) / spanCount;
        rect.right = spacing - (((column + 1) * spacing) / spanCount);
        rect.top = 0;
        rect.bottom = 0;
    }
}
