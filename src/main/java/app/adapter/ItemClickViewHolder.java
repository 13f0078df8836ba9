/*
 * Holds the views of one card row, its context taken from the item view, the Glide RequestManager
 * and the shared item list. The constructor wires the card's action button to a TrackClickListener
 * that gets this holder, the same list, the repository, the album and the session, so taps on that
 * button are handled there.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;
import app.databinding.CardBaseBinding;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;

public final class ItemClickViewHolder extends RecyclerView.ViewHolder {
    public final CardBaseBinding binding;
    public final Context context;
    public final RequestManager glideManager;
    public final ArrayList items;

    public ItemClickViewHolder(View itemView, RequestManager glideManager, ArrayList items, CardBaseBinding binding, Album itemList, UserSession userSession, ContentRepository adapter) {
        super(itemView);
        this.glideManager = glideManager;
        this.items = items;
        this.binding = binding;
        this.context = itemView.getContext();
        TrackClickListener listener = new TrackClickListener(this, items, adapter, itemList, userSession);
        binding.actionButton.setOnClickListener(listener);
    }
}
