/*
 * Adds horizontal gaps to the two-column price items of the shop main list and leaves every other
 * item's offsets unchanged.
 */
package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PriceAdapter;
import app.emoji.DelayHandler;
import io.zenderen.zenderen.fragment.ShopMainFragment;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ShopMainFragment shopMainFragment;
    public final int spacing;

    public GridSpacingDecoration(ShopMainFragment shopMainFragment, int spacing) {
        this.shopMainFragment = shopMainFragment;
        this.spacing = spacing;
    }


    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        // A view without a holder or without an adapter position gets no offsets.
        int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        if (position != -1) {
            DelayHandler adapterPosition = ShopMainFragment.getItemAt(this.shopMainFragment, position);
            if (adapterPosition != null && ((RecyclerView.Adapter) adapterPosition.adapter instanceof PriceAdapter)) {
                // Two columns: split the spacing between the left and right edges
                int index = adapterPosition.localPosition % 2;
                int spacing = this.spacing;
                rect.left = spacing - ((index * spacing) / 2);
                rect.right = ((index + 1) * spacing) / 2;
                rect.top = 0;
                rect.bottom = 0;
            }
        }
    }
}
