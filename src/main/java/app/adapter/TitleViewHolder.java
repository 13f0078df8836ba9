/*
 * Holds one text row's binding, the context it was created with and the list it reads from, so
 * TitleAdapter can bind without looking them up again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBaseBinding;

import java.util.ArrayList;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextBaseBinding binding;
    public final Context context;
    public final ArrayList items;

    public TitleViewHolder(View itemView, Context context, ArrayList items, TextBaseBinding binding) {
        super(itemView);
        this.context = context;
        this.items = items;
        this.binding = binding;
    }
}
