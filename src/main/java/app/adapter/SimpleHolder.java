package app.adapter;

import app.databinding.TextGridBinding;
import app.adapter.GalleryItemHolder;

/**
 * Holder that only keeps its text grid binding.
 */
public final class SimpleHolder extends GalleryItemHolder {
    public final TextGridBinding binding;

    public SimpleHolder(TextGridBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
