/*
 * Holds one artist row's binding with the list, context and image loader the adapter binds from.
 * The constructor wires the row's menu button to a MultiActionClickListener given this holder, the
 * fragment, the callback and the list. editMode is rewritten by the adapter on every bind.
 */
package app.adapter;

import app.bridge.TaggedDispatcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.databinding.RoundedCardBinding3;

import android.content.Context;
import android.view.View;

import io.zenderen.zenderen.activity.MainActivity;

import java.util.ArrayList;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final RequestManager requestManager;

    public final ArrayList items;

    public final RoundedCardBinding3 binding;

    /**
     * Set from the adapter's selected flag on each bind.
     */
    public boolean editMode = false;

    public final Context context;

    public TrackViewHolder(View view, Context context, RequestManager requestManager, ArrayList items, RoundedCardBinding3 binding, Fragment fragment, TaggedDispatcher callback) {
        super(view);
        this.context = context;
        // Construction requires the context to be a MainActivity; any other context throws
        // ClassCastException here.
        MainActivity mainActivity = (MainActivity) context;
        this.requestManager = requestManager;
        this.items = items;
        this.binding = binding;
        binding.menuButton.setOnClickListener(new MultiActionClickListener(this, fragment, callback, items));
    }
}
