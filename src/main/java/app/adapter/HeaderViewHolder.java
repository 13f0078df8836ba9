/*
 * Holds one album card row and gives it two click paths: a tap anywhere on the row goes to
 * ItemClickListener2, and a tap on the action bar goes to a ClickDispatcher built with kind 8.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedHeaderBinding;
import app.listeners.ClickDispatcher;
import app.ui2.SelectionCallback;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;


import java.util.ArrayList;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final RequestManager glide;
    public final ArrayList items;
    public final RoundedHeaderBinding binding;
    public final boolean hasFooter;
    public final Context context;

    public HeaderViewHolder(View view, RequestManager glide, ArrayList items, boolean hasFooter, RoundedHeaderBinding binding, SelectionCallback callback) {
        super(view);
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        this.hasFooter = hasFooter;
        this.context = view.getContext();
        view.setClickable(true);
        view.setFocusable(true);
        // hasFooter becomes the listener's reversed flag, which decides between opening the album
        // detail and reporting the item to callback with a one-row offset.
        ItemClickListener2 clickListener = new ItemClickListener2(this, hasFooter, items, callback);
        view.setOnClickListener(clickListener);
        ClickDispatcher variadicClickListener = new ClickDispatcher(this, callback, items, 8);
        binding.actionBar.setOnClickListener(variadicClickListener);
    }
}
