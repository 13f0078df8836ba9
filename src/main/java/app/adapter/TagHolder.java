/*
 * Holds one category row for TagAdapter: the owning adapter, read for selectedId during binding;
 * the context used to load fonts and colours; and the row binding, whose root is the item view.
 */
package app.adapter;

import app.databinding.ListRowBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

public final class TagHolder extends RecyclerView.ViewHolder {
    public final TagAdapter owner;
    public final Context context;
    public final ListRowBinding binding;

    public TagHolder(TagAdapter adapter, Context context, ListRowBinding listRowBinding) {
        super(listRowBinding.root);
        this.owner = adapter;
        this.context = context;
        this.binding = listRowBinding;
    }
}
