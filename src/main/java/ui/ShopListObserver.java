package ui;

import android.util.Log;

import java.util.ArrayList;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.zenderen.zenderen.fragment.ShopMainFragment;

/**
 * Receives one page of the shop's product list (kind 2: the popular section of the main screen).
 * A reset page replaces the list; a page shorter than 30 products is the last one.
 */
public final class ShopListObserver extends DisposableSingleObserver {
    public final ShopMainFragment fragment;
    public final boolean reset;
    public final int kind;

    public ShopListObserver(ShopMainFragment fragment, boolean reset, int kind) {
        this.fragment = fragment;
        this.reset = reset;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object value) {
        ArrayList products = (ArrayList) value;
        ShopMainFragment fragment = this.fragment;
        fragment.isPageLoading = false;
        if (this.reset) {
            fragment.popularItems.clear();
        }
        fragment.popularItems.addAll(products);
        fragment.hasMorePages = products.size() >= 30;
        fragment.currentPage++;
        if (fragment.popularAdapter != null) {
            fragment.popularAdapter.notifyDataSetChanged();
        }
        fragment.isPopularLoaded = true;
        fragment.updateEmptyView();
    }

    @Override
    public final void onError(Throwable error) {
        Log.d("TAG_ZENDEREN", "onError : " + error.getMessage());
        ShopMainFragment fragment = this.fragment;
        fragment.isPageLoading = false;
        fragment.isPopularLoaded = true;
        fragment.updateEmptyView();
    }
}
