/*
 * Adds spacing around list items: a third of spacing on each side, half below, and a full spacing
 * above the first two positions; spacing 30 gives 10 on each side and 15 below, plus 30 on top for
 * positions 0 and 1.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // An item with no holder gets -1 and therefore also gets the top offset.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int spacing = this.spacing;
        rect.right = spacing / 3;
        rect.left = spacing / 3;
        // Only the first row gets a top offset
        if (position < 2) {
            rect.top = spacing;
        }
        rect.bottom = spacing / 2;
    }
}
