/*
 * Receives a loaded product list for a ShopCategoryProductFragment, in mode 0 for a search and
 * otherwise for a category. On success it first subscribes a further search or category request
 * and stores that observer as the fragment's loadObserver. It then merges the received list into
 * products and refreshes the adapter and the empty view. An error in either mode only ends loading
 * and shows the empty view.
 */
package app.ui3;

import android.view.View;

import androidx.annotation.NonNull;

import api.ApiService;
import app.listeners.ResultObserver;
import util.AppUtils;
import io.zenderen.zenderen.fragment.ShopCategoryProductFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class ShopCategoryObserver extends DisposableSingleObserver<ArrayList<?>> {
    public final int mode;
    public final ShopCategoryProductFragment fragment;

    public ShopCategoryObserver(ShopCategoryProductFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        // Both modes clear isLoading, hide the spinner and show the empty view.
        switch (mode) {
            case 0 -> {
                fragment.isLoading = false;
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
            default -> {
                fragment.isLoading = false;
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onSuccess(@NonNull ArrayList<?> data) {
        switch (mode) {
            case 0 -> onSearchSuccess(data);
            default -> onCategorySuccess(data);
        }
    }

    private void onSearchSuccess(ArrayList items) {
        ShopCategoryProductFragment productFragment = fragment;
        String query = productFragment.searchQuery;
        // Starts a search for the fragment's query and the current language index. The result is
        // mapped through CallbackDispatcher(14), run on the computation scheduler and delivered on
        // the main thread to a ResultObserver that holds this observer.
        Single single = ((ApiService) productFragment.shopViewModel.repository.service).searchShopProducts(AppUtils.getLanguageIndex(), query);
        Single mapped = new SingleMap<>(single, new CallbackDispatcher(14)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        ResultObserver observer = new ResultObserver(18, this);
        mapped.subscribe(observer);
        productFragment.loadObserver = observer;
        productFragment.isLoading = false;
        productFragment.binding.progressBar.setVisibility(View.GONE);
        // currentPage takes the value of totalPages, so the list is replaced only when that value
        // is 1. With totalPages 1 the old products are cleared, and with totalPages 3 the new
        // items are appended to them.
        productFragment.currentPage = productFragment.totalPages;
        ArrayList products = productFragment.products;
        if (productFragment.currentPage == 1) {
            products.clear();
        }
        products.addAll(items);
        productFragment.productAdapter.notifyDataSetChanged();
        // The empty view shows only when products is still empty after the merge.
        productFragment.binding.emptyView.setVisibility(!products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onCategorySuccess(ArrayList items) {
        ShopCategoryProductFragment productFragment = fragment;
        int categoryNo = productFragment.categoryNo;
        // Requests page 1 of the fragment's category, mapped through CallbackDispatcher(15) and
        // delivered on the main thread to ResultObserver(19, this).
        Single single = ((ApiService) productFragment.shopViewModel.repository.service).getShopCategoryProducts(categoryNo, AppUtils.getLanguageIndex(), 1);
        Single mapped = new SingleMap<>(single, new CallbackDispatcher(15)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        ResultObserver observer = new ResultObserver(19, this);
        mapped.subscribe(observer);
        productFragment.loadObserver = observer;
        productFragment.isLoading = false;
        productFragment.binding.progressBar.setVisibility(View.GONE);
        productFragment.currentPage = productFragment.totalPages;
        ArrayList products = productFragment.products;
        if (productFragment.currentPage == 1) {
            products.clear();
        }
        products.addAll(items);
        productFragment.productAdapter.notifyDataSetChanged();
        productFragment.binding.emptyView.setVisibility(!products.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
