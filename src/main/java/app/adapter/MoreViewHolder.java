/*
 * Holds a track row. Taps on its content layout go to a ClickDispatcher built with this holder,
 * the item list, the fragment and code 10.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.databinding.ItemTrackBinding;
import app.listeners.ClickDispatcher;
import androidx.fragment.app.Fragment;

public final class MoreViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final RequestManager requestManager;
    public final ArrayList items;
    public final ItemTrackBinding binding;

    public MoreViewHolder(View view, RequestManager requestManager, ArrayList items, ItemTrackBinding binding, Fragment popupViewListener) {
        super(view);

        this.requestManager = requestManager;
        this.items = items;
        this.binding = binding;
        // The context comes from the row view itself rather than from a parameter.
        context = view.getContext();

        ClickDispatcher contentLayout = new ClickDispatcher(this, items, popupViewListener, 0xa);
        binding.contentLayout.setOnClickListener(contentLayout);
    }
}
