/*
 * Holds one card row's binding, image loader and the shared item list, and on creation wires a
 * TrackClickListener to the card's info area, passing it this holder, the context, session, list
 * and repository.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;
import app.databinding.RoundedCardBindingBase;
import app.databinding.AbstractCardItemBinding;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;


import java.util.ArrayList;

public final class AlbumViewHolder2 extends RecyclerView.ViewHolder {

    public final RequestManager glide;
    public final ArrayList items;
    public final AbstractCardItemBinding binding;

    public AlbumViewHolder2(Context context, View view, RequestManager glide, ArrayList items, AbstractCardItemBinding binding, UserSession userSession, ContentRepository contentRepository) {
        super(view);
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        // The listener gets the same list object the holder keeps, so it sees later changes to
        // that list.
        TrackClickListener listener = new TrackClickListener(this, context, userSession, items, contentRepository);
        binding.infoLayout.setOnClickListener(listener);
    }
}
