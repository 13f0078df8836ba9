/*
 * Holds one banner pager row. It keeps the PagerBinding, whose root is the item view, and the
 * BannerAdapter whose item list InfinitePageChangeCallback extends.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PagerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
  public final BannerAdapter adapter;
  public final PagerBinding binding;

  public BannerViewHolder(BannerAdapter adapter, PagerBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
