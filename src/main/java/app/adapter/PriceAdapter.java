/*
 * Lists products with title, rounded image and price in either a compact or a large row layout.
 * The compact flag picks a layout resource that doubles as the view type, which onCreateViewHolder
 * inflates directly, so all rows share one layout. Binding shows either a free label or the price
 * and struck-through original price in the currency chosen by ZenderenUrls.domain, with a discount
 * percent when the original is positive and differs from the price.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.player.ZenderenUrls;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Product;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Locale;

public final class PriceAdapter extends RecyclerView.Adapter {
    /**
     * Chooses between the price_small and price_large layouts for every row.
     */
    public boolean compact = true;
    public final ArrayList items;
    public final RequestManager glide;

    public PriceAdapter(Context context, ArrayList arrayList, BaseViewModelFragment baseViewModelFragment) {
        this.items = arrayList;
        this.glide = Glide.with(baseViewModelFragment);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id itself is the view type, so rows created after compact changes inflate the
        // other layout.
        return this.compact ? R.layout.price_small : R.layout.price_large;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceHolder priceHolder = (PriceHolder) holder;
        int adapterPosition = priceHolder.getBindingAdapterPosition();
        Product product = (Product) priceHolder.items.get(adapterPosition);
        // The image is center-cropped before its corners are rounded by 7 dp, so the rounding
        // falls on the final frame; the disk cache is skipped.
        priceHolder.titleView.setText(product.title);
        ((RequestBuilder) priceHolder.glide.load(product.imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(priceHolder.context, 7.0f))))).diskCacheStrategy(DiskCacheStrategy.NONE)).into(priceHolder.imageView);
        // Starts hidden on every bind because recycled rows may have shown it; only the discount
        // branch below turns it on.
        priceHolder.discountView.setVisibility(View.GONE);
        // Free products show only the free label; price, original price and divider are hidden.
        if (product.free) {
            priceHolder.freeView.setVisibility(View.VISIBLE);
            priceHolder.priceView.setVisibility(View.GONE);
            priceHolder.originalPriceView.setVisibility(View.GONE);
            priceHolder.divider.setVisibility(View.GONE);
            return;
        }
        priceHolder.freeView.setVisibility(View.GONE);
        priceHolder.priceView.setVisibility(View.VISIBLE);
        priceHolder.originalPriceView.setVisibility(View.VISIBLE);
        priceHolder.divider.setVisibility(View.VISIBLE);
        // Locale.ROOT keeps comma grouping and a dot decimal whatever the device locale; a null
        // domain counts as "en_us". 12345.5 prints as "12,346원" for ko_kr, "¥12,346" for ja_jp and
        // "$12,345.50" otherwise.
        Locale locale = Locale.ROOT;
        String localeCode = ZenderenUrls.domain;
        if (localeCode == null) {
            localeCode = "en_us";
        }
        String priceFormat;
        switch (localeCode) {
            case "ko_kr":
                priceFormat = "%,.0f원";
                break;
            case "ja_jp":
                priceFormat = "\u00a5%,.0f";
                break;
            default:
                priceFormat = "$%,.2f";
                break;
        }
        double price = product.price;
        priceHolder.priceView.setText(String.format(locale, priceFormat, Double.valueOf(price)));
        // The same currency choice is made again for the original price.
        String localeCode2 = ZenderenUrls.domain;
        if (localeCode2 == null) {
            localeCode2 = "en_us";
        }
        String originalPriceFormat;
        switch (localeCode2) {
            case "ko_kr":
                originalPriceFormat = "%,.0f원";
                break;
            case "ja_jp":
                originalPriceFormat = "\u00a5%,.0f";
                break;
            default:
                originalPriceFormat = "$%,.2f";
                break;
        }
        double originalPrice = product.originalPrice;
        priceHolder.originalPriceView.setText(String.format(locale, originalPriceFormat, Double.valueOf(originalPrice)));
        // The original price is struck through by adding the flag to the view's existing paint
        // flags.
        priceHolder.originalPriceView.setPaintFlags(priceHolder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Equal prices or a zero original hide the original price and divider, and the discount
        // stays hidden.
        if (price == originalPrice || originalPrice == 0.0d) {
            priceHolder.originalPriceView.setVisibility(View.GONE);
            priceHolder.divider.setVisibility(View.GONE);
        } else {
            if (originalPrice > 0.0d) {
                priceHolder.originalPriceView.setVisibility(View.VISIBLE);
                priceHolder.divider.setVisibility(View.VISIBLE);
                priceHolder.discountView.setVisibility(View.VISIBLE);
                // Discount percent rounded down: 10000 to 7500 gives 25. A negative original price
                // leaves the discount hidden.
                priceHolder.discountView.setText(String.format(locale, "%,d", Long.valueOf((long) Math.floor(((originalPrice - price) * 100.0d) / originalPrice))));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id from getItemViewType, inflated without attaching to the
        // parent.
        return new PriceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false), this.glide, this.items);
    }
}
