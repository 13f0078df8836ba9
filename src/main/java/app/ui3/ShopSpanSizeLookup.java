/*
 * Tells a GridLayoutManager how many spans each ShopMainFragment item takes: items whose data is a
 * PriceAdapter take one span, and anything else takes two.
 */
package app.ui3;

import app.adapter.PriceAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import app.emoji.DelayHandler;
import io.zenderen.zenderen.fragment.ShopMainFragment;

public final class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ShopMainFragment fragment;

    public ShopSpanSizeLookup(ShopMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        DelayHandler itemAt;
        ShopMainFragment shopMainFragment = this.fragment;
        itemAt = ShopMainFragment.getItemAt(shopMainFragment, position);
        // A position with no item also takes two spans.
        if (itemAt == null) {
            return 2;
        }
        if (itemAt.data instanceof PriceAdapter) {
            return 1;
        }
        return 2;
    }
}
