/*
 * Shows a banner carousel as a single RecyclerView row. setItems copies the source banners, puts
 * three copies of them in items and builds a MediaAdapter over that tripled list. onBindViewHolder
 * then hangs that adapter on the row's ViewPager2, moves the pager to the middle copy and styles
 * the page indicator. When there is more than one banner it also registers an
 * InfinitePageChangeCallback. The callback is stored on the adapter so the next bind can
 * unregister it first. Until setItems has run with at least one banner, pagerAdapter is null and
 * nothing is shown.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import util.AppUtils;
import app.databinding.PagerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.ShopMainFragment;

import java.util.ArrayList;

public final class BannerAdapter extends RecyclerView.Adapter {

    public final ShopMainFragment fragment;
    /**
     * Three copies of sourceItems placed back to back; positions in this list are the positions
     * the pager works with.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList sourceItems = new ArrayList<>();
    /**
     * Count of real banners, not of the tripled list: four banners give itemCount 4 while items
     * holds 12.
     */
    public int itemCount = 0;
    public MediaAdapter pagerAdapter;
    public InfinitePageChangeCallback pageChangeCallback;

    public BannerAdapter(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // The whole carousel takes one row, and that row exists only while there is at least one
        // banner.
        return itemCount > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        MediaAdapter adapter = pagerAdapter;
        int itemCount = this.itemCount;
        if (adapter == null) {
            return;
        }
        PagerBinding binding = bannerHolder.binding;
        ViewPager2 viewPager2 = binding.viewPager;
        // The holder was created with this adapter, so owner is this instance. Its stored callback
        // is removed before a new one is registered, so rebinding does not leave several callbacks
        // on the pager.
        BannerAdapter owner = bannerHolder.adapter;
        InfinitePageChangeCallback pageChangeCallback = owner.pageChangeCallback;
        if(pageChangeCallback != null)
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager2.setAdapter(adapter);
        viewPager2.setClipChildren(false);
        IndicatorView indicatorView = binding.pageIndicator;
        // A single banner locks the pager and hides the indicator. With itemCount 1, items has 3
        // entries and setCurrentItem(1) lands on the middle one.
        if(itemCount <= 1) {
            viewPager2.setUserInputEnabled(false);
            viewPager2.setOffscreenPageLimit(1);
            indicatorView.setVisibility(View.GONE);
        } else {
            viewPager2.setUserInputEnabled(true);
            viewPager2.setOffscreenPageLimit(3);
            indicatorView.setVisibility(View.VISIBLE);
        }
        // start at the first item of the middle copy
        viewPager2.setCurrentItem(itemCount, false);
        // The pager's first child is cast to RecyclerView and tuned. Setting a null item animator
        // turns off its change animations. This step is skipped if the pager has no child views
        // yet.
        if (viewPager2.getChildCount() > 0) {
            viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setClipToPadding(false);
            recyclerView.setItemAnimator(null);
        }
        Context context = viewPager2.getContext();
        indicatorView.setNormalColor(context.getColor(R.color.white_100));
        indicatorView.setCheckedColor(context.getColor(R.color.primary_100));
        float slideWidth = AppUtils.dpToPx(context, 8.0f);
        indicatorView.setNormalSlideWidth(slideWidth);
        indicatorView.setCheckedSlideWidth(slideWidth);
        indicatorView.setIndicatorGap(AppUtils.dpToPx(context, 8.0f));
        indicatorView.setSlideMode(4);
        indicatorView.setIndicatorStyle(0);
        // The indicator is sized by the real banner count, so it shows one dot per banner and not
        // one per copy.
        indicatorView.setPageSize(itemCount);
        indicatorView.notifyDataChanged();
        if(itemCount > 1) {
            InfinitePageChangeCallback infinitePageChangeCallback = new InfinitePageChangeCallback(bannerHolder, indicatorView, itemCount, viewPager2, adapter);
            owner.pageChangeCallback = infinitePageChangeCallback;
            viewPager2.registerOnPageChangeCallback(infinitePageChangeCallback);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PagerBinding binding = (PagerBinding) DataBindingUtil.inflate(inflater, R.layout.pager, parent, false);
        return new BannerViewHolder(this, binding);
    }

    public final void setItems(ArrayList list) {
        sourceItems.clear();
        items.clear();
        if(list != null) {
            sourceItems.addAll(list);
        }
        // the pager shows three copies of the banners
        for(int i = 0; i < 3; i++) {
            items.addAll(sourceItems);
        }
        this.itemCount = sourceItems.size();
        // Built through the ShopMainFragment constructor, so MediaAdapter runs in its panel mode.
        // It stays null for an empty list, which makes onBindViewHolder return early.
        this.pagerAdapter = this.itemCount > 0 ? new MediaAdapter(fragment, items) : null;
        this.notifyDataSetChanged();
    }
}
