/*
 * Shows a paged list of shop products for either a search query or one category, with a sort
 * choice and a switch between a two-column grid and a one-column list. onViewCreated reads the
 * arguments, sets the title, wires the adapter, scroll listener and three click listeners, fills
 * the sort option lists, then calls loadProducts(false). loadProducts picks the search or the
 * category endpoint, maps the reply with ResponseMapper, and delivers it on the main thread to a
 * ShopCategoryObserver of kind 0 or 1. The latest observer is kept in loadObserver so
 * onDestroyView can dispose it, and the paging fields totalPages, currentPage and isLoading decide
 * whether another request is sent.
 */
package io.zenderen.zenderen.fragment;

import app.dialogs.DialogHelper;
import io.zenderen.zenderen.R;
import util.AppUtils;

import app.adapter.TagAdapter;
import app.adapter.PriceAdapter;

import app.player.UserPrefs;

import app.ui2.ScrollListener;
import app.ui2.GridSpacingItemDecoration;

import app.cast.JsonUtil;

import app.databinding.ListScreenBinding2;

import app.ui3.BaseViewModelFragment;
import app.ui3.ShopCategoryClickListener;
import app.ui3.ShopCategoryObserver;

import api.PlaylistService;

import app.api.response.ResponseMapper;

import app.viewmodel.UserSession;
import app.viewmodel.AccountManager;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import io.zenderen.zenderen.activity.MainActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class ShopCategoryProductFragment extends BaseViewModelFragment {

    /**
     * Set to null in onDestroyView, which is why updateCountText checks it before touching the
     * views.
     */
    public ListScreenBinding2 binding;
    public PriceAdapter productAdapter;
    /**
     * Handed to PriceAdapter in onViewCreated; being final, the reference the adapter received
     * never changes.
     */
    public final ArrayList products = new ArrayList<>();
    /**
     * Replaced on every loadProducts call, so only the most recent request is disposed when the
     * view goes away.
     */
    public DisposableSingleObserver loadObserver;
    
    public int categoryNo;
    public String categoryName;
    public String searchQuery;
    /**
     * True only for a non-null, non-empty search_query argument; it picks the search endpoint and
     * title, and makes onResume clear the tab highlight.
     */
    public boolean isSearch = false;
    public String categoryType;
    /**
     * Starts true to match the setupGridLayout call in onViewCreated; toggleLayout flips it before
     * choosing a layout.
     */
    public boolean isGridLayout = true;

    public boolean isLoading = false;
    public int totalCount = 0;
    /** The number delivered by the follow-up count request (ResultObserver kinds 18 and 19). */
    public Integer selectedCategory;
    /** The view model whose repository serves the shop follow-up requests (ShopCategoryObserver); it is playerViewModel. */
    public AccountManager shopViewModel;
    /**
     * loadProducts(true) resets this to 1 and currentPage to 0, and stops requesting once
     * currentPage reaches it.
     */
    public int totalPages = 1;
    public int currentPage = 0;

    /**
     * Static, so every instance shares these lists; onViewCreated clears and refills both
     * together, keeping index i of sortValues and sortLabels on the same option.
     */
    public static final ArrayList<String> sortValues = new ArrayList<>();
    public static final ArrayList<String> sortLabels = new ArrayList<>();
    /** The sort labels under the name the sort dialog's listener reads them by. */
    public static final ArrayList<String> sortDescriptions = sortLabels;
    /** Opens the sort sheet (ShopCategoryClickListener). */
    public final DialogHelper sortDialogHelper = new DialogHelper();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ListScreenBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_category_product, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending request so its observer is not called after binding has been cleared
        // below.
        if (loadObserver != null) loadObserver.dispose();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        shopViewModel = playerViewModel;
        if (getArguments() != null) {
            categoryNo = getArguments().getInt("category_no", 0);
            categoryName = getArguments().getString("category_name");
            searchQuery = getArguments().getString("search_query");
            categoryType = getArguments().getString("category_type");
            // An empty query counts as no search, so the category endpoint is used instead.
            isSearch = searchQuery != null && !searchQuery.isEmpty();
            
            // Search takes precedence over artist, and artist over plain category; with no usable
            // name the title text is left unchanged.
            if (isSearch) {
                binding.titleText.setText("SEARCH > " + searchQuery);
            } else if ("ARTIST".equals(categoryType) && categoryName != null && !categoryName.isEmpty()) {
                binding.titleText.setText("ARTIST > " + categoryName);
            } else if (categoryName != null && !categoryName.isEmpty()) {
                binding.titleText.setText("CATEGORY > " + categoryName);
            }
        }

        productAdapter = new PriceAdapter(activity, products, this);
        binding.recyclerView.setAdapter(productAdapter);

        // 스크롤 리스너 추가
        binding.recyclerView.addOnScrollListener(new ScrollListener(8, this));

        // The first layout is always the grid, in line with isGridLayout starting true.
        setupGridLayout();

        // Index 0 goes to the first icon, 1 to the second icon and 2 to the sort text below.
        binding.firstIcon.setOnClickListener(new ShopCategoryClickListener(this, 0));
        binding.secondIcon.setOnClickListener(new ShopCategoryClickListener(this, 1));

        // 정렬 옵션
        int[] sortValueRes = {R.string.shop_category_product_sort_value_res, R.string.shop_category_product_sort_value_res_2};
        int[] sortLabelRes = {R.string.shop_category_product_sort_label_res, R.string.shop_category_product_sort_label_res_2};
    
        sortValues.clear();
        sortLabels.clear();

        // If the saved sortField equals the second value, wrapBodyText shows the second label; if
        // it matches neither, the text is not changed.
        for(int i = 0; i < sortValueRes.length; i++) {
            sortValues.add(activity.getResources().getString(sortValueRes[i]));
            sortLabels.add(activity.getResources().getString(sortLabelRes[i]));
            if(sortValues.get(i).equals(UserPrefs.getInstance().sortField)) {
                binding.wrapBodyText.setText(sortLabels.get(i));
            }
        }

        binding.wrapBodyText.setOnClickListener(new ShopCategoryClickListener(this, 2));

        AppUtils.setupView(activity, binding.thirdIcon);

        loadProducts(false);
    }

    public final void removeItemDecorations() {
        // 모든 ItemDecoration 제거
        while(binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecoration(
                binding.recyclerView.getItemDecorationAt(0)
            );
        }
    }

    /**
     * Call removeItemDecorations first. Otherwise each switch would stack another
     * GridSpacingItemDecoration and the spacing would grow every time.
     */
    public final void setupGridLayout() {
        int spacing = (int) AppUtils.dpToPx(activity, 16f);
        
        // 중복 데코레이션 제거
        removeItemDecorations();
        
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count 2 matches the GridLayoutManager set above.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
        // notifyDataSetChanged rebinds every item so the new compact flag takes effect.
        productAdapter.compact = true;
        productAdapter.notifyDataSetChanged();
    }

    public final void toggleLayout() {
        // The icons are swapped to reflect the layout that is now active.
        isGridLayout = !isGridLayout;
        if (isGridLayout) {
            binding.secondIcon.setImageDrawable(activity.getDrawable(R.drawable.shop_category_product_second_icon));
            binding.firstIcon.setImageDrawable(activity.getDrawable(R.drawable.shop_category_product_first_icon_2));
            setupGridLayout();
        } else {
            binding.secondIcon.setImageDrawable(activity.getDrawable(R.drawable.shop_category_product_second_icon_2));
            binding.firstIcon.setImageDrawable(activity.getDrawable(R.drawable.shop_category_product_first_icon));
            
            // 중복 데코레이션 제거
            removeItemDecorations();
            
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // One column with zero spacing, replacing the grid spacing removed above.
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 0, false));
            productAdapter.compact = false;
            productAdapter.notifyDataSetChanged();
        }
    }

    public final void loadProducts(boolean isResetting) {
        if (isResetting) {
            totalPages = 1;
            currentPage = 0;
        }

        // Nothing is sent when the page counter has reached the page total; the spinner is hidden
        // and the loading flag cleared.
        if (currentPage >= totalPages) {
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;
            return;
        }

        // The spinner is shown and the empty view hidden before the request starts, and isLoading
        // marks a request as in flight.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        isLoading = true;

        if (isSearch) {
            String sortField = UserPrefs.getInstance().sortField;
            int page = totalPages;
            JsonUtil repository = this.profileViewModel.repository;
            // 상품명 정렬만 오름차순
            String order = !sortField.equals("product_name") ? "desc" : "asc";
            int userNo = UserSession.getUserNo();
            // Pages hold 30 items and the offset is (page - 1) * 30; with totalPages at 3 the
            // request starts at offset 60.
            Single single = ((PlaylistService) repository.second).searchProducts(userNo, searchQuery, sortField, order, (page - 1) * 30, 30);
            // Mapper kind 3 handles search replies; the category branch below uses kind 1.
            ResponseMapper mapper = new ResponseMapper(repository, 3);
            // Mapping runs on the computation scheduler and the observer receives the result on
            // the main thread.
            Single result = new SingleMap<>(single, mapper).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            ShopCategoryObserver observer = new ShopCategoryObserver(this, 0);
            result.subscribe(observer);
            loadObserver = observer;
            return;
        }
        String sortField = UserPrefs.getInstance().sortField;
        int page = totalPages;
        JsonUtil repository = this.profileViewModel.repository;
        String order = !sortField.equals("product_name") ? "desc" : "asc";
        int userNo = UserSession.getUserNo();
        // Same shape as the search request, but filtered by categoryNo instead of the query.
        Single single = ((PlaylistService) repository.second).getCategoryProducts(userNo, this.categoryNo, sortField, order, (page - 1) * 30, 30);
        ResponseMapper mapper = new ResponseMapper(repository, 1);
        Single result = new SingleMap<>(single, mapper).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        ShopCategoryObserver observer = new ShopCategoryObserver(this, 1);
        result.subscribe(observer);
        loadObserver = observer;
    }

    public final void updateCountText() {
        if (binding != null) {
            // The count is followed by a string resource; a totalCount of 42 shows 42 and then
            // that suffix.
            binding.countText.setText(totalCount + getResources().getString(R.string.shop_category_product_count_text));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Highlights this category's tab in the main activity's nav header list, or clears the
        // highlight (-1) for a search.
        if (mainActivity != null && mainActivity.mainBinding != null) {
            RecyclerView rv = mainActivity.mainBinding.navHeader.recyclerView;
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter instanceof TagAdapter) {
                TagAdapter tagAdapter = (TagAdapter) adapter;
                if (isSearch) {
                    tagAdapter.selectedId = -1;
                } else {
                    tagAdapter.selectedId = categoryNo;
                }
                tagAdapter.notifyDataSetChanged();
            }
        }

        updateCountText();
    }

    /** Takes the delivered count as totalCount and shows it in countText. */
    public final void refreshPage() {
        // A null delivered value leaves the previous totalCount in place.
        if (selectedCategory != null) totalCount = selectedCategory;
        updateCountText();
    }

    /** Switches between the grid and the list layout. */
    public final void updateLayoutToggle() {
        toggleLayout();
    }
}
