/*
 * Lists CategoryItem rows. The row whose categoryNo equals selectedId is marked with a semibold
 * font and a visible icon. Type 1 rows get their own text colour, and a divider appears where a
 * type 3 row follows a type 1 row. Each bind attaches a new ActionClickListener holding the holder
 * and the item. selectedId starts at -1, so no row is marked until it is set to a real categoryNo.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import app.databinding.ListRowBinding;
import app.listeners.ActionClickListener;
import androidx.recyclerview.widget.RecyclerView;
import app.res.FontLoader;
import app.ui3.ShopCategoriesConsumer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.CategoryItem;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter {
    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not
     * appear here.
     */
    public final ArrayList items = new ArrayList<>();
    public int selectedId = -1;
    public final ShopCategoriesConsumer listener;
    /** The same consumer, under the name the tag rows read it by. */
    public final ShopCategoriesConsumer consumer;

    public TagAdapter(ArrayList arrayList, ShopCategoriesConsumer shopMainFragment) {
        if (arrayList != null) {
            this.items.addAll(arrayList);
        }
        this.listener = shopMainFragment;
        this.consumer = shopMainFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder galleryItemHolder, int i) {
        TagHolder tagHolder = (TagHolder) galleryItemHolder;
        ArrayList arrayList = this.items;
        boolean showDivider = false;
        // The first row gets -1 and so never shows a divider. Types [1, 1, 3, 3] put a divider
        // only on index 2.
        int previousType = i > 0 ? ((CategoryItem) arrayList.get(i - 1)).type : -1;
        CategoryItem categoryItem = (CategoryItem) arrayList.get(i);
        // The holder's owner is this adapter, so this compares against this adapter's current
        // selectedId.
        boolean isSelected = categoryItem.categoryNo == tagHolder.owner.selectedId;
        int type = categoryItem.type;
        if (previousType == 1 && type == 3) {
            showDivider = true;
        }
        ListRowBinding listRowBinding = tagHolder.binding;
        listRowBinding.label.setText(categoryItem.title);
        Context context = tagHolder.context;
        Typeface typeface = FontLoader.getFont(context, isSelected ? R.font.pretendard_semibold : R.font.pretendard_regular);
        TextView textView = listRowBinding.label;
        textView.setTypeface(typeface);
        listRowBinding.icon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The text colour depends only on the type; selection changes the font and icon, not the
        // colour.
        textView.setTextColor(context.getColor(type == 1 ? R.color.primary_90 : R.color.black_90));
        listRowBinding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // A new listener is made on every bind, so it carries the item now shown at this position.
        ActionClickListener actionClickListener = new ActionClickListener(6, tagHolder, categoryItem);
        listRowBinding.root.setOnClickListener(actionClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // static field read; the value is not used
        int sdkInt = ListRowBinding.SDK_INT;
        return new TagHolder(this, viewGroup.getContext(), (ListRowBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_row, viewGroup, false));
    }
}
