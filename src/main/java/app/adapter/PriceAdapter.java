package app.adapter;

import app.player.ZenderenUrls;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Locale;

public final class PriceAdapter extends d2.D_2 {
    /**
     * Chooses the small or large layout; the layout resource id doubles as the view type that o
     * inflates.
     */
    public boolean compact = true;
    public final ArrayList items;
    public final com.bumptech.glide.l_2 glide;

    public PriceAdapter(Context context, ArrayList arrayList, BaseViewModelFragment baseViewModelFragment) {
        this.items = arrayList;
        this.glide = com.bumptech.glide.b_2.b(baseViewModelFragment.l()).e(baseViewModelFragment);
    }

    @Override
    public final int d() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final int f(int position) {
        return this.compact ? R.layout.price_small : R.layout.price_large;
    }

    @Override
    public final void n(d2.d0_2 holder, int position) {
        PriceHolder priceHolder = (PriceHolder) holder;
        int adapterPosition = priceHolder.c();
        Product product = (Product) priceHolder.items.get(adapterPosition);
        priceHolder.titleView.setText(product.title);
        ((com.bumptech.glide.j) priceHolder.glide.q(product.imageUrl).b(x3.g_2.B(new f3.f_2(new o3.h_2(), new o3.y_2((int) AppUtils.dpToPx(priceHolder.context, 7.0f))))).f(h3.j.b)).F(priceHolder.imageView);
        if (product.free) {
            priceHolder.freeView.setVisibility(0);
            priceHolder.priceView.setVisibility(8);
            priceHolder.originalPriceView.setVisibility(8);
            priceHolder.divider.setVisibility(8);
            return;
        }
        priceHolder.freeView.setVisibility(8);
        priceHolder.priceView.setVisibility(0);
        priceHolder.originalPriceView.setVisibility(0);
        priceHolder.divider.setVisibility(0);
        // Locale.ROOT keeps the grouping and decimal marks fixed no matter what locale the device
        // uses.
        Locale locale = Locale.ROOT;
        String localeCode = ZenderenUrls.domain;
        // With no domain set, prices are shown in US dollar format with two decimals.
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
        // Flag 16 is STRIKE_THRU_TEXT_FLAG, used for the crossed-out original price.
        priceHolder.originalPriceView.setPaintFlags(priceHolder.originalPriceView.getPaintFlags() | 16);
        // With no discount or an original price of zero the strike-through is hidden, which also
        // avoids dividing by zero below.
        if (price == originalPrice || originalPrice == 0.0d) {
            priceHolder.originalPriceView.setVisibility(8);
            priceHolder.divider.setVisibility(8);
        } else {
            if (originalPrice > 0.0d) {
                priceHolder.originalPriceView.setVisibility(0);
                priceHolder.divider.setVisibility(0);
                // Discount percent rounded down: 10000 to 7500 gives 25. A negative original price
                // leaves the discount text as it was.
                priceHolder.discountView.setText(String.format(locale, "%,d", Long.valueOf((long) Math.floor(((originalPrice - price) * 100.0d) / originalPrice))));
            }
        }
    }

    @Override
    public final d2.d0_2 o(ViewGroup viewGroup, int viewType) {
        return new PriceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false), this.glide, this.items);
    }
}
