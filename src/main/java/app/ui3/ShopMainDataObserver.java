/*
 * Observes the best and new product lists of a ShopMainFragment, kind 0 for best and any other
 * value for new. A null list counts as a failed load: it shows a load-fail toast and marks that
 * section loaded. A non-null list replaces the section's items and is passed to its adapter when
 * one exists. Only that path calls updateEmptyView.
 */
package app.ui3;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import util.AppUtils;

import java.util.ArrayList;

public final class ShopMainDataObserver implements Observer {
    public final int kind;
    public final ShopMainFragment fragment;

    public ShopMainDataObserver(ShopMainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is cast to ArrayList unchecked, so any other type throws ClassCastException
        // here.
        ArrayList items = (ArrayList) o;
        switch (kind) {
            case 0 -> onBestResult(items);
            default -> onNewResult(items);
        }
    }

    private void onBestResult(@Nullable ArrayList items) {
        ShopMainFragment shopFragment = this.fragment;
        if (items == null) {
            AppUtils.showToast(shopFragment.activity, shopFragment.getResources().getString(R.string.common_load_fail));
            shopFragment.isBestLoaded = true;
        } else {
            // bestItems is cleared and refilled in place, so the adapter always receives the same
            // list object. A null adapter only skips that step, and the items are still kept.
            shopFragment.bestItems.clear();
            shopFragment.bestItems.addAll(items);

            if (shopFragment.bestAdapter != null) {
                shopFragment.bestAdapter.setItems(shopFragment.bestItems);
            }

            shopFragment.isBestLoaded = true;
            shopFragment.updateEmptyView();
        }
    }

    private void onNewResult(@Nullable ArrayList items) {
        ShopMainFragment shopFragment = this.fragment;
        if (items == null) {
            AppUtils.showToast(shopFragment.activity, shopFragment.getResources().getString(R.string.common_load_fail));
            shopFragment.isNewLoaded = true;
        } else {
            shopFragment.newItems.clear();
            shopFragment.newItems.addAll(items);

            if (shopFragment.newAdapter != null) {
                shopFragment.newAdapter.setItems(shopFragment.newItems);
            }

            shopFragment.isNewLoaded = true;
            shopFragment.updateEmptyView();
        }
    }
}
