package app.adapter;

import app.databinding.RoundedCardBinding3;

import android.content.Context;
import android.view.View;

import io.zenderen.zenderen.activity.MainActivity;

import java.util.ArrayList;

/**
 * Holder for a track card. The menu listener gets the shared list and the callback at creation, so
 * later changes to those fields on the adapter do not reach existing holders.
 */
public final class TrackViewHolder extends d2.d0_2 {

    public final com.bumptech.glide.l_2 requestManager;

    public final ArrayList items;

    public final RoundedCardBinding3 binding;

    public boolean editMode = false;

    public final Context context;

    public TrackViewHolder(View view, Context context, com.bumptech.glide.l_2 requestManager, ArrayList items, RoundedCardBinding3 binding, o0.F_2 fragment, W2.e_2 callback) {
        super(view);
        this.context = context;
        // Unused cast, but it throws if the context is not a MainActivity.
        MainActivity mainActivity = (MainActivity) context;
        this.requestManager = requestManager;
        this.items = items;
        this.binding = binding;
        binding.menuButton.setOnClickListener(new MultiActionClickListener(this, fragment, callback, items));
    }
}
