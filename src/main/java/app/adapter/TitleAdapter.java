/*
 * Shows a list of TextItem entries, one text row each, with the trimmed text coloured by whether
 * the item is selected. A null list counts as zero rows. Every holder gets the same list, and
 * binding reads from it at the holder's own adapter position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBaseBinding;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.TextItem;

import java.util.ArrayList;

public final class TitleAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public TitleAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        ArrayList list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never recycles a holder from one position into another.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder titleHolder = (TitleViewHolder) holder;
        // Uses the holder's binding position rather than the position argument.
        int pos = titleHolder.getBindingAdapterPosition();
        ArrayList list = titleHolder.items;
        TextItem item = (TextItem) list.get(pos);
        if (!list.isEmpty()) {
            TextBaseBinding binding = titleHolder.binding;
            binding.textView.setText(item.text.trim());
            int colorRes = item.isSelected ? R.color.album_duration_text : R.color.content_title_view;
            int color = titleHolder.context.getColor(colorRes);
            binding.textView.setTextColor(color);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Each row inflates item_offline_lyric through data binding without attaching it;
        // RecyclerView attaches the root itself.
        TextBaseBinding binding = (TextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_offline_lyric, parent, false);
        return new TitleViewHolder(binding.getRoot(), context, items, binding);
    }
}
