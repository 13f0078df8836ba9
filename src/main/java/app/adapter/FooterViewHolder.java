/*
 * Holds a profile card row. Taps on its info container go to an ActionClickListener built with
 * code 9, this holder and the item list.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.databinding.ProfileCardBinding5;
import app.listeners.ActionClickListener;
import io.zenderen.zenderen.activity.MainActivity;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public final RequestManager requestManager;
    public final ArrayList items;
    public final ProfileCardBinding5 binding;

    public FooterViewHolder(View view, Context context, RequestManager requestManager, ArrayList items, ProfileCardBinding5 binding) {
        super(view);

        // The context must be a MainActivity; any other context throws a ClassCastException here.
        MainActivity mainA = (MainActivity)context;
        this.requestManager = requestManager;
        this.items = items;
        this.binding = binding;

        ActionClickListener onClick = new ActionClickListener(9, this, items);
        binding.infoContainer.setOnClickListener(onClick);
    }
}
