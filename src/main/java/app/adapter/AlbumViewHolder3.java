/*
 * Holds one album card row: its binding, the shared Glide manager and item list, and the context
 * taken from the row view, which ImageLoadListener and the adapter use while binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.databinding.ImageTextBindingBase;

import android.content.Context;
import android.view.View;

import app.listeners.ActionClickListener;

import java.util.ArrayList;

public final class AlbumViewHolder3 extends RecyclerView.ViewHolder {
    public final ImageTextBindingBase binding;
    public final Context context;
    public final RequestManager glide;
    public final ArrayList items;

    public AlbumViewHolder3(View view, RequestManager glide, ArrayList items, ImageTextBindingBase binding) {
        super(view);
        this.glide = glide;
        this.items = items;
        this.context = view.getContext();
        this.binding = binding;

        // A tap anywhere on the row runs action 4 through ActionClickListener with the shared
        // list.
        binding.rootLayout.setOnClickListener(
                new ActionClickListener(4, this, items)
        );
    }
}
