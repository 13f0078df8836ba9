/*
 * Keeps a TextGridBinding, whose root view becomes the holder's item view, so the row's views are
 * reached through the binding.
 */
package app.adapter;

import app.databinding.TextGridBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleHolder extends RecyclerView.ViewHolder {
    public final TextGridBinding binding;

    public SimpleHolder(TextGridBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
