/*
 * Builds the shop home screen as one RecyclerView over a ConcatAdapter with a fixed order: best
 * banners, BEST header, recent products, new banners, NEW header, popular products and bottom
 * space, laid out by a two-span GridLayoutManager whose span lookup and spacing decoration both
 * read this fragment. onViewCreated starts two banner requests whose LiveData results go to
 * ShopMainDataObserver, a chained main-products request to a ResultObserver, the first product
 * page through loadPage(true), and the category list at most once while isMainLoaded stays true.
 * It also installs a TagAdapter in the main activity's nav header. Running requests are held in
 * fields so onDestroyView can dispose them, and the four section flags decide in updateEmptyView
 * whether the list or the spinner shows.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.emoji.DelayHandler;

import app.listeners.ResultObserver;


import app.adapter.BannerAdapter;
import app.adapter.TagAdapter;
import app.adapter.PriceAdapter;
import adapter.SectionAdapter;

import app.ui2.ScrollListener;

import app.cast.JsonUtil;

import app.databinding.ProgressRecyclerBinding;

import app.ui3.BaseViewModelFragment;
import app.ui3.GridSpacingDecoration;
import app.ui3.ShopMainDataObserver;
import app.ui3.ShopCategoriesConsumer;
import ui.ShopListObserver;
import ui.ShopMapFunction;
import app.ui3.ShopSpanSizeLookup;

import api.ApiService;
import api.PlaylistService;

import app.api.response.BannerLinkCallback;
import app.api.response.ResponseMapper;

import app.viewmodel.UserSession;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class ShopMainFragment extends BaseViewModelFragment {

    public ProgressRecyclerBinding binding;

    /**
     * Lives in the main activity's nav header list rather than in this fragment's own
     * RecyclerView.
     */
    public TagAdapter tabAdapter;

    public ConcatAdapter concatAdapter;
    public SectionAdapter bestHeader;
    public SectionAdapter newHeader;
    public BannerAdapter bestAdapter;
    public BannerAdapter newAdapter;
    public PriceAdapter popularAdapter;
    public PriceAdapter recentAdapter;

    /**
     * These lists outlive the view; when the view is recreated, non-empty best and new lists are
     * set on the new banner adapters again.
     */
    public final ArrayList bestItems = new ArrayList<>();
    public final ArrayList newItems = new ArrayList<>();
    public final ArrayList popularItems = new ArrayList<>();
    public final ArrayList recentItems = new ArrayList<>();
    public final ArrayList tabItems = new ArrayList<>();


    /**
     * Pages are counted from 1, so page 1 maps to offset 0 in loadPage.
     */
    public int currentPage = 1;
    public boolean isPageLoading = false;
    /**
     * Once false, loadPage does nothing further unless called with reset.
     */
    public boolean hasMorePages = true;


    /**
     * Cleared in onDestroyView only if the category request was still running, so a finished
     * request is not repeated when the view is recreated.
     */
    public boolean isMainLoaded = false;
    /**
     * updateEmptyView shows the list only when all four of these flags are true.
     */
    public boolean isBestLoaded = false;
    public boolean isNewLoaded = false;
    public boolean isPopularLoaded = false;
    public boolean isRecentLoaded = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProgressRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_main, container, false);
        return binding.getRoot();
    }

    public Disposable mainRequest;
    public ShopListObserver listObserver;
    public ResultObserver mainObserver;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A request cut off here never completed, so isMainLoaded is reset to let the next
        // onViewCreated send it again.
        if (mainRequest != null && !mainRequest.isDisposed()) {
            mainRequest.dispose();
            isMainLoaded = false;
        }
        if (listObserver != null && !listObserver.isDisposed()) listObserver.dispose();
        // Cleared so a page request cancelled above cannot leave loadPage blocked for the next
        // view.
        isPageLoading = false;
        if (mainObserver != null && !mainObserver.isDisposed()) mainObserver.dispose();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        JsonUtil repository = profileViewModel.repository;
        MutableLiveData mainBanners = new MutableLiveData();
        ((ApiService) repository.first).getShopBanners("MAIN").enqueue(new BannerLinkCallback(mainBanners, 1));
        // Observing with the view lifecycle owner ends delivery when this view is destroyed.
        mainBanners.observe(this.getViewLifecycleOwner(), new ShopMainDataObserver(this, 0));

        JsonUtil middleRepository = profileViewModel.repository;
        MutableLiveData middleBanners = new MutableLiveData();
        ((ApiService) middleRepository.first).getShopBanners("MIDDLE").enqueue(new BannerLinkCallback(middleBanners, 1));
        middleBanners.observe(this.getViewLifecycleOwner(), new ShopMainDataObserver(this, 1));

        int bannerMargin = (int) AppUtils.dpToPx(activity, 24f);


        bestHeader = new SectionAdapter(1, "BEST");
        newHeader = new SectionAdapter(1, "NEW");

        bestAdapter = new BannerAdapter(this);
        recentAdapter = new PriceAdapter(activity, recentItems, this);

        newAdapter = new BannerAdapter(this);
        popularAdapter = new PriceAdapter(activity, popularItems, this);

        SectionAdapter bottomSpace = new SectionAdapter(0, activity);

        // This order fixes the flat positions that getItemAt walks through.
        concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{bestAdapter, bestHeader, recentAdapter, newAdapter, newHeader, popularAdapter, bottomSpace});

        if (!bestItems.isEmpty()) bestAdapter.setItems(bestItems);
        if (!newItems.isEmpty()) newAdapter.setItems(newItems);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        // The span lookup consults this fragment to decide which rows take both columns.
        layoutManager.setSpanSizeLookup(new ShopSpanSizeLookup(this));

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(concatAdapter);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(this, bannerMargin));

        binding.recyclerView.addOnScrollListener(new ScrollListener(9, this));

        JsonUtil mainRepository = profileViewModel.repository;
        int userNo = UserSession.getUserNo();
        Single single = ((PlaylistService) mainRepository.second).getMainProducts(2, userNo, 10);
        SingleMap mapped = new SingleMap<>(single, new ShopMapFunction(16));
        SingleFlatMap flatMapped = new SingleFlatMap<>(mapped, new ResponseMapper(mainRepository, 4));
        // A three-stage chain of map, flat map and map that runs on the io scheduler and delivers
        // on the main thread to ResultObserver kind 20.
        Single result = new SingleMap<>(flatMapped, new ResponseMapper(mainRepository, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultObserver observer = new ResultObserver(20, this);
        result.subscribe(observer);
        mainObserver = observer;
        // The first product page is requested separately from the main-products chain above.
        loadPage(true);

        if (mainActivity != null && mainActivity.mainBinding != null) {
            RecyclerView rv = mainActivity.mainBinding.navHeader.recyclerView;
            rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            tabAdapter = new TagAdapter(tabItems, new ShopCategoriesConsumer(this, 2));
            // Minus one leaves no tab highlighted on the home screen.
            tabAdapter.selectedId = -1; 
            tabAdapter.notifyDataSetChanged();
            rv.setAdapter(tabAdapter);
            
            updateListVisibility();
        }

        // Everything below runs only the first time, or again after a cancelled category request.
        if (isMainLoaded) return;
        isMainLoaded = true;

        JsonUtil categoryRepository = profileViewModel.repository;
        Single categories = categoryRepository.loadList(0, new ArrayList<>());
        // The two consumers take the success result (kind 0) and the error (kind 1).
        mainRequest = new SingleMap<>(categories, new ResponseMapper(categoryRepository, 7)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopCategoriesConsumer(this, 0), new ShopCategoriesConsumer(this, 1));
    }


    public final void loadPage(boolean reset) {
        // Skips while a page is in flight, and after the last page unless this is a reset.
        if (isPageLoading || (!hasMorePages && !reset)) return;

        if (reset) {
            currentPage = 1;
            hasMorePages = true;
        }

        isPageLoading = true;
        // Thirty items per page, so page 3 starts at offset 60.
        int offset = (currentPage - 1) * 30;
        JsonUtil repository = profileViewModel.repository;
        int userNo = UserSession.getUserNo();
        // Products are requested newest first by created_date.
        Single single = ((PlaylistService) repository.second).getProducts(userNo, "created_date", "desc", offset, 30);
        Single result = new SingleMap<>(single, new ResponseMapper(repository, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ShopListObserver observer = new ShopListObserver(this, reset, 2);
        result.subscribe(observer);
        listObserver = observer;
    }



    public final void updateListVisibility() {
        if (mainActivity != null && mainActivity.mainBinding != null) {
            // The nav header list is hidden when there is no tab adapter or it has no items.
            boolean hasData = tabAdapter != null && tabAdapter.items.size() > 0;
            mainActivity.mainBinding.navHeader.recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateEmptyView() {
        if (binding == null) return;
        
        // 모든 주요 섹션(Best, New, Popular, Recent)이 로딩 완료되었는지 확인
        boolean isAllLoaded = isBestLoaded && isNewLoaded && isPopularLoaded && isRecentLoaded;
        
        // Until every section has loaded, the spinner is shown in place of the list.
        if (isAllLoaded) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a flat position into one local to its child adapter; with child counts 1, 1 and 4,
     * position 5 becomes 4, then 3, which falls in the third adapter. Returns null if there is no
     * concatAdapter or the position is past the end.
     */
    public static DelayHandler getItemAt(ShopMainFragment fragment, int position) {
        if (fragment.concatAdapter == null) return null;

        for (Object entry : fragment.concatAdapter.getAdapters()) {
            RecyclerView.Adapter item = (RecyclerView.Adapter) entry;
            int count = item.getItemCount();
            if (position < count) {
                return new DelayHandler(position, 2, item);
            }
            position -= count;
        }
        return null;
    }

}
