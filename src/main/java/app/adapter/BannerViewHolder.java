package app.adapter;

import app.databinding.PagerBinding;

/**
 * Holds the banner pager binding and the adapter whose item list it shows.
 */
public final class BannerViewHolder extends d2.d0_2 {
  public final BannerAdapter adapter;
  public final PagerBinding binding;

  public BannerViewHolder(BannerAdapter adapter, PagerBinding binding) {
    super(binding.y);
    this.adapter = adapter;
    this.binding = binding;
  }
}
