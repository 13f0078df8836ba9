package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a shop product list; a tap opens the product's page in the shop web view.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public ProductViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }
}
