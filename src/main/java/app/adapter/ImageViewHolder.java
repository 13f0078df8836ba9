/*
 * Binds one profile list row. The row shows either a rounded image loaded from a URL, with an icon
 * and an optional count badge, or a single fixed-size icon as a fallback. The constructor wires
 * the info panel to a NoticeClickListener that shares this holder's items, stored list, database
 * and adapter. showMedia and showIcon each set the visibility of all four views first, so the most
 * recent call decides what the row shows.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.databinding.ProfileItemBaseBinding;
import io.zenderen.zenderen.R;
import util.AppUtils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ProfileItemBaseBinding binding;
    public final List storedItems;
    public final Context context;
    public final ArrayList items;

    public ImageViewHolder(View view, Context context, ArrayList arrayList, List list, ProfileItemBaseBinding profileItemBaseBinding, AppDatabase appDatabase, ContentItemAdapter contentItemAdapter) {
        super(view);
        this.context = context;
        this.items = arrayList;
        this.storedItems = list;
        this.binding = profileItemBaseBinding;
        profileItemBaseBinding.infoPanel.setOnClickListener(new NoticeClickListener(this, arrayList, appDatabase, list, contentItemAdapter, context));
    }

    /**
     * Shows only rightImage and loads the drawable resource at 55 by 55 dp, converted to pixels;
     * the other three views are hidden.
     */
    public final void showIcon(int imageRes) {
        ProfileItemBaseBinding binding = this.binding;
        binding.leftImage.setVisibility(View.GONE);
        binding.iconView.setVisibility(View.GONE);
        RoundedImageView view = binding.rightImage;
        view.setVisibility(View.VISIBLE);
        binding.cardLayout.setVisibility(View.GONE);
        Context ctx = this.context;
        com.bumptech.glide.Glide.with(ctx).load(imageRes)
                .apply(new RequestOptions().override((int) AppUtils.dpToPx(ctx, 55.0F), (int) AppUtils.dpToPx(ctx, 55.0F))).into(view);
    }

    /**
     * With a non-empty url, leftImage loads the url center-cropped with 7 dp rounded corners,
     * sized 55 dp wide by heightDp high. Disk caching is off and the album drawable is the
     * placeholder, and iconView then shows imageRes. A null or empty url falls back to showIcon
     * with a fixed drawable.
     */
    public final void showMedia(int imageRes, int heightDp, int badgeCount, String url) {
        ProfileItemBaseBinding binding = this.binding;
        binding.leftImage.setVisibility(View.VISIBLE);
        AppCompatImageView view = binding.iconView;
        view.setVisibility(View.GONE);
        binding.rightImage.setVisibility(View.GONE);
        View badgeLayout = binding.cardLayout;
        badgeLayout.setVisibility(View.GONE);
        if (url != null && !url.isEmpty()) {
            Context ctx = this.context;
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(ctx).load(url)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(ctx, 7.0F)))))
                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(ctx, 55.0F), (int) AppUtils.dpToPx(ctx, heightDp))).placeholder(R.drawable.album)).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.leftImage);
            view.setVisibility(View.VISIBLE);
            view.setImageResource(imageRes);
            // The badge shows only for counts of 2 or more, and its text is capped: 5 shows "5",
            // and 100 or more shows "99+".
            if (badgeCount > 1) {
                badgeLayout.setVisibility(View.VISIBLE);
                String badgeText = badgeCount >= 100 ? "99+" : Integer.toString(badgeCount);
                binding.nameText.setText(badgeText);
            }
            return;
        }
        showIcon(R.drawable.content_item_show_icon_2);
    }
}
