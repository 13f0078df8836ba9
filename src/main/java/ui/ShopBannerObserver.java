package ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import io.zenderen.zenderen.fragment.ShopMainFragment;

/**
 * Receives the shop's banners: kind 0 the main banners, shown in the best section; kind 1 the
 * middle banners, shown in the new section. A missing list counts as loaded with no banners.
 */
public final class ShopBannerObserver implements Observer {
    public final ShopMainFragment fragment;
    public final int kind;

    public ShopBannerObserver(ShopMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList banners = (ArrayList) value;
        ShopMainFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.bestItems.clear();
                if (banners != null) {
                    fragment.bestItems.addAll(banners);
                }
                if (fragment.bestAdapter != null) {
                    fragment.bestAdapter.setItems(fragment.bestItems);
                }
                fragment.isBestLoaded = true;
                break;
            default:
                fragment.newItems.clear();
                if (banners != null) {
                    fragment.newItems.addAll(banners);
                }
                if (fragment.newAdapter != null) {
                    fragment.newAdapter.setItems(fragment.newItems);
                }
                fragment.isNewLoaded = true;
                break;
        }
        fragment.updateEmptyView();
    }
}
