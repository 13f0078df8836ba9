package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.R;

import java.util.ArrayList;

/**
 * Product cell of PriceAdapter (price_small or price_large): image, title, the free badge, and
 * the price, the struck-through original price with its divider and the discount percent. A tap
 * opens the product's page in the shop web view (ActionClickListener kind 7).
 */
public final class PriceHolder extends ProductViewHolder {
    public final RequestManager glide;
    public final ArrayList items;
    public final ImageView imageView;
    public final TextView titleView;
    public final View freeView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final View divider;
    public final TextView discountView;

    public PriceHolder(View view, RequestManager glide, ArrayList items) {
        super(view);
        this.glide = glide;
        this.items = items;
        view.setOnClickListener(new app.listeners.ActionClickListener(7, this, items));
        this.imageView = (ImageView) view.findViewById(R.id.shopProductGridImage1);
        this.titleView = (TextView) view.findViewById(R.id.shopProductGridText3);
        this.freeView = view.findViewById(R.id.shopProductGridRow2);
        this.priceView = (TextView) view.findViewById(R.id.shopProductGridText4);
        this.originalPriceView = (TextView) view.findViewById(R.id.shopProductGridText6);
        this.divider = view.findViewById(R.id.shopProductGridImage5);
        this.discountView = (TextView) view.findViewById(R.id.shopProductGridText7);
    }
}
