/*
 * Sets up a card row for MixedListAdapter. It makes the item view clickable and focusable, gives
 * it a background drawable and attaches a ClickListener built from the value 6 and this holder. It
 * also keeps the adapter, the Glide request manager, the view's context and the card binding.
 */
package app.adapter;

import app.databinding.CardBaseBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ClickListener;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.R;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public final RequestManager requestManager;
    /** The same request manager, under the name the adapter reads it by. */
    public final RequestManager glideManager;
    public final Context context;
    public final CardBaseBinding binding;

    public ThumbnailHolder(MixedListAdapter adapter, View view, RequestManager requestManager, CardBaseBinding cardBinding) {
        super(view);
        this.adapter = adapter;
        this.requestManager = requestManager;
        this.glideManager = requestManager;
        this.binding = cardBinding;
        this.context = view.getContext();
        // Clickability, background and listener are set once, when the holder is created, so a
        // recycled row keeps the same handler from one bind to the next.
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackgroundResource(R.drawable.mphoto_bg);
        view.setOnClickListener(new ClickListener(6, this));
    }
}
