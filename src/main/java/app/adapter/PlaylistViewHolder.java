/*
 * Holds one header row's binding, image loader and shared item list, and sends taps on its
 * container to a ClickDispatcher built with kind 11, this holder, the list and the context.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBaseBinding;
import app.listeners.ClickDispatcher;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;


import java.util.ArrayList;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

    public final RequestManager glide;
    public final ArrayList items;
    public final HeaderBaseBinding binding;

    public PlaylistViewHolder(View view, Context context, RequestManager glide, ArrayList items, HeaderBaseBinding binding) {
        super(view);
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        ClickDispatcher dispatcher = new ClickDispatcher(this, items, context, 11);
        binding.container.setOnClickListener(dispatcher);
    }
}
