/*
 * Wraps a TitleBinding in a RecyclerView holder, using the binding's root as the item view and
 * keeping the binding for binding code to reach its views.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public final TitleBinding binding;

    public BindingHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
