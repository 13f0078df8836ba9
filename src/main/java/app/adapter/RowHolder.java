/*
 * Caches a row's title, subtitle and divider views, looked up once by id in the constructor so
 * binding code can set them without repeated searches.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;

import android.view.View;
import android.widget.TextView;

public final class RowHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    public RowHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.text_title);
        this.subtitleView = (TextView) view.findViewById(R.id.text_subtitle);
        this.divider = view.findViewById(R.id.divider_view);
    }
}
