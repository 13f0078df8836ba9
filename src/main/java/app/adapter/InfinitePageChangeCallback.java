/*
 * Keeps a banner ViewPager2 looping and its page indicator in step. onPageScrolled compares
 * position plus offset with the previous value to record the scroll direction, and onPageSelected
 * sends the indicator the position modulo pageCount. When a scroll begins settling close to an end
 * while moving toward it, onPageScrollStateChanged adds one more copy of the source pages to the
 * BannerAdapter's list. It prepends or appends that copy and reports the inserted range to the
 * MediaAdapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public final class InfinitePageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final BannerViewHolder holder;

  public final IndicatorView indicator;

  public final int pageCount;

  public final ViewPager2 viewPager;

  public final MediaAdapter adapter;

  /**
   * Position plus fraction from the previous onPageScrolled call; it starts at 0.
   */
  public float lastOffset;

  /**
   * Holds "LEFT", "RIGHT", or empty when the offset did not change. It is only read when the pager
   * settles.
   */
  public String scrollDirection;

  public InfinitePageChangeCallback(BannerViewHolder holder, IndicatorView indicator, int pageCount, ViewPager2 viewPager, MediaAdapter adapter) {
    this.holder = holder;
    this.indicator = indicator;
    this.pageCount = pageCount;
    this.viewPager = viewPager;
    this.adapter = adapter;

    lastOffset = 0.0f;
    scrollDirection = "";
  }

  // While settling near either end, another copy of the source pages is added so the pager keeps looping.
  @Override public final void onPageScrollStateChanged(int state) {
    ViewPager2 pager2 = viewPager;
    int currentItem = pager2.getCurrentItem();

    if (state == ViewPager2.SCROLL_STATE_SETTLING) {
      int currentItem2 = pager2.getCurrentItem();
      int pageCount = this.pageCount;
      BannerViewHolder holder = this.holder;
      RecyclerView.Adapter adapter = this.adapter;

      BannerAdapter bannerAdapter = holder.adapter;
      // Near the start means within the first pageCount items. Example: with pageCount 4 and
      // currentItem 2 while moving LEFT, 4 pages are prepended and reported at positions 0 to 3.
      if (currentItem <= (pageCount - 1)) {
        if (scrollDirection.equals("LEFT")) {
          bannerAdapter.items.addAll(0, bannerAdapter.sourceItems);
          int sourceItemCount = pageCount;
          int startPosition = 0;
          adapter.notifyItemRangeInserted(startPosition, sourceItemCount);
          return;
        }

      }
      // Near the end means fewer than two copies remain ahead. Example: with 12 items, pageCount 4
      // and currentItem 6, 12 - 6 = 6 < 8. Moving RIGHT then appends 4 pages, the size becomes 16,
      // and the insert is reported at 12.
      if ((bannerAdapter.items.size() - currentItem) < (pageCount * 2)) {
        if (scrollDirection.equals("RIGHT")) {
          bannerAdapter.items.addAll(bannerAdapter.sourceItems);
          int startPosition = bannerAdapter.items.size() - pageCount;
          adapter.notifyItemRangeInserted(startPosition, pageCount);
          return;
        }
      }

    }

  }

  @Override public final void onPageScrolled(int position, float offsetPositionOffset, int offsetPixels) {
    // pageCount must be non-zero, since integer modulo by zero throws ArithmeticException.
    // Example: position 9 with pageCount 4 shows indicator page 1.
    int curPos = position % pageCount;
    indicator.onPageScrolled(curPos, offsetPositionOffset, offsetPixels);
    float absOffset = position + offsetPositionOffset;
    if (absOffset == lastOffset) {
      scrollDirection = "";
    } else if (absOffset > lastOffset) {
      scrollDirection = "RIGHT";
    } else {
      scrollDirection = "LEFT";
    }
    lastOffset = absOffset;
  }

  @Override public final void onPageSelected(int position) {
    int curPos = position % pageCount;
    indicator.onPageSelected(curPos);
  }
}
