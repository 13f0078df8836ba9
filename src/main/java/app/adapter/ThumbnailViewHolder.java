/*
 * Holds a rounded card row and wires its info layout to a TrackClickListener built from this
 * holder, the context, the shared items list, the content repository and the user session.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.databinding.AbstractCardItemBinding;
import app.databinding.RoundedCardBindingBase;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import repository.CardRepository;
import repository.CardStore;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final RoundedCardBindingBase binding;
    public final RequestManager glideManager;
    public final ArrayList items;

    /**
     * glideManager and items are kept on the holder; context, cardStore and repository reach only
     * the click listener.
     */
    public ThumbnailViewHolder(Context context, View view, RequestManager glideManager, ArrayList arrayList, RoundedCardBindingBase abstractCardItemBinding, UserSession cardStore, ContentRepository repository) {
        super(view);
        this.glideManager = glideManager;
        this.items = arrayList;
        this.binding = abstractCardItemBinding;
        abstractCardItemBinding.infoLayout.setOnClickListener(new TrackClickListener(this, context, arrayList, repository, cardStore));
    }
}
