package app.ui3;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import util.AppUtils;

import java.util.ArrayList;

/**
 * A LiveData observer for the shop main lists; kind 0 feeds the best list and any other kind feeds
 * the new list.
 */
public final class ShopMainDataObserver implements Observer {
    public final int kind;
    public final ShopMainFragment fragment;

    public ShopMainDataObserver(ShopMainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        switch (kind) {
            case 0 -> onBestResult(items);
            default -> onNewResult(items);
        }
    }

    private void onBestResult(@Nullable ArrayList items) {
        ShopMainFragment f = this.fragment;
        // A null result means the load failed; the section is still marked as loaded, so waiting
        // on both sections can finish, but updateEmptyView is not called.
        if (items == null) {
            AppUtils.showToast(f.activity, f.getResources().getString(R.string.common_load_fail));
            f.isBestLoaded = true;
        } else {
            f.bestItems.clear();
            f.bestItems.addAll(items);

            if (f.bestAdapter != null) {
                // The adapter may not exist yet; the list is still filled, so it can be used when
                // the adapter is attached.
                f.bestAdapter.setItems(f.bestItems);
            }

            f.isBestLoaded = true;
            f.updateEmptyView();
        }
    }

    private void onNewResult(@Nullable ArrayList items) {
        ShopMainFragment f = this.fragment;
        if (items == null) {
            AppUtils.showToast(f.activity, f.getResources().getString(R.string.common_load_fail));
            f.isNewLoaded = true;
        } else {
            f.newItems.clear();
            f.newItems.addAll(items);

            if (f.newAdapter != null) {
                f.newAdapter.setItems(f.newItems);
            }

            f.isNewLoaded = true;
            f.updateEmptyView();
        }
    }
}
