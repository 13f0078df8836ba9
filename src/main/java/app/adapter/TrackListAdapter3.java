/*
 * Lists AlbumInfo2 entries as rounded cards, optionally after one leading row. When showHeader is
 * true, the count grows by one and position 0 uses the constraint_box layout. That row is bound to
 * an EmptyViewHolder whose tap goes to ClickListener action 7 with the fragment. Every other
 * position uses rounded_header and a HeaderViewHolder. Layout resource ids serve as view types, so
 * onCreateViewHolder inflates the id it is given. Each holder gets the list, Glide manager,
 * showHeader flag and listener at creation, and reads its item back from that list when bound.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.databinding.ConstraintBoxBinding;
import app.databinding.RoundedHeaderBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ClickListener;
import app.ui2.SelectionCallback;
import util.AppUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.AlbumInfo2;

import java.util.ArrayList;

public final class TrackListAdapter3 extends RecyclerView.Adapter {
    /**
     * Public and not final; each holder receives the value this field holds when that holder is
     * created, so it must be assigned before rows are built.
     */
    public SelectionCallback listener;
    public final RequestManager glide;
    public final Fragment fragment;
    public ArrayList items;
    public final boolean showHeader;

    public TrackListAdapter3(Context context, ArrayList items, Fragment fragment, boolean showHeader) {
        this.items = items;
        this.glide = Glide.with(fragment);
        this.fragment = fragment;
        this.showHeader = showHeader;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        int size = arrayList != null ? arrayList.size() : 0;
        // With the leading row, 3 items give 4 rows; a null list gives 0 rows, or 1 with the
        // leading row.
        return this.showHeader ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        // Without the leading row, position 0 also gets a card.
        return (this.showHeader && position == 0) ? R.layout.constraint_box : R.layout.rounded_header;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The leading row has no data to bind.
        if ((holder instanceof EmptyViewHolder)) {
            return;
        }

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            int importantPos = headerHolder.getBindingAdapterPosition();
            // The header row takes position 0, so item positions are shifted by one
            if (headerHolder.hasFooter) importantPos--;

            // hasFooter carries showHeader; with the leading row, position 3 reads item 2, and
            // without it, item 3.
            AlbumInfo2 header = (AlbumInfo2) headerHolder.items.get(importantPos);
            headerHolder.binding.subtitleView.setText(header.subtitle);

            int count = header.trackCount;
            // Only counts above 1 take the plural: 1 gives "1 track", 0 gives "0 track" and 4
            // gives "4 tracks".
            String text = count + " track" + (count > 1 ? "s" : "");
            // With the leading row, the action bar is hidden and the title shows the count text.
            // Without it, the title shows the album title and the count view shows the bare
            // number.
            if (headerHolder.hasFooter) {
                headerHolder.binding.actionBar.setVisibility(View.GONE);
                headerHolder.binding.titleView.setText(text);
            } else {
                headerHolder.binding.actionBar.setVisibility(View.VISIBLE);
                headerHolder.binding.titleView.setText(header.title);
                headerHolder.binding.countView.setText((header.trackCount) + "");
            }

            // An empty imageUrl gets a tinted background and a padded default image. colorHex must
            // be a colour string that Color.parseColor accepts, such as "#RRGGBB", or parsing
            // throws.
            if (header.imageUrl.isEmpty()) {
                GradientDrawable originalDrawable = (GradientDrawable) headerHolder.context.getDrawable(R.drawable.rounded_header_layout);
                if (originalDrawable != null) {
                    // mutate gives this row its own drawable state, so setting the colour does not
                    // tint other views that use the same resource.
                    GradientDrawable mutableDrawable = (GradientDrawable) originalDrawable.mutate();
                    mutableDrawable.setColor(Color.parseColor(header.colorHex));
                    headerHolder.binding.container.setBackground(mutableDrawable);
                }
                int padding = (int) AppUtils.dpToPx(headerHolder.context, 8);
                headerHolder.binding.avatar.setPadding(padding, padding, padding, padding);
                headerHolder.glide
                        .load(header.defaultImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(headerHolder.binding.avatar);
            } else {
                // Padding is reset because a recycled holder may still carry the 8dp from the
                // empty-image branch.
                headerHolder.binding.avatar.setPadding(0, 0, 0, 0);
                // Centre-crops the image, rounds its corners by 7dp and requests a 55 by 87 dp
                // size, skipping the disk cache.
                headerHolder.glide
                        .load(header.imageUrl)
                        .apply(RequestOptions.bitmapTransform(
                                new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCorners((int) AppUtils.dpToPx(headerHolder.context, 7))
                                )))
                        .apply(new RequestOptions().override(
                                (int) AppUtils.dpToPx(headerHolder.context, 55),
                                (int) AppUtils.dpToPx(headerHolder.context, 87)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_video_placeholder)
                        .into(headerHolder.binding.avatar);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        if (viewType == R.layout.constraint_box) {
            ConstraintBoxBinding binding = (ConstraintBoxBinding) DataBindingUtil.inflate(LayoutInflater.from(context), viewType, viewGroup, false);
            View view = binding.getRoot();
            EmptyViewHolder holder = new EmptyViewHolder(view);
            // Made clickable and focusable so the leading row takes taps and keyboard focus.
            view.setClickable(true);
            view.setFocusable(true);

            view.setOnClickListener(new ClickListener(7, this.fragment));

            return holder;
        } else {
            RoundedHeaderBinding binding = (RoundedHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), viewType, viewGroup, false);
            View view = binding.getRoot();
            ArrayList arrayList = this.items;
            return new HeaderViewHolder(view, this.glide, arrayList, this.showHeader, binding, this.listener);
        }
    }
}
