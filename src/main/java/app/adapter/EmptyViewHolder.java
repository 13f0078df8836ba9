/*
 * Holds a row view with no binding, data or listeners of its own.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;


public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
