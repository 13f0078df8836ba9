package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;

/**
 * Expandable info row of ContentItemAdapter (item_shop_search_artist): the title, and the
 * description with its detail view, shown only while the item is expanded.
 */
public final class InfoItemHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final View detailView;

    public InfoItemHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.titleText);
        this.descriptionText = (TextView) view.findViewById(R.id.descriptionText);
        this.detailView = view.findViewById(R.id.divider_view);
    }
}
