package app.adapter;

import app.databinding.TitleBinding;

public final class BindingHolder extends d2.d0_2 {

    public final TitleBinding binding;

    /**
     * Uses the binding's root view as the item view of the holder.
     */
    public BindingHolder(TitleBinding titleBinding) {
        super(titleBinding.y);
        this.binding = titleBinding;
    }
}
