package app.adapter;

import android.view.View;

import d2.d0_2;

/**
 * Holder with no bound data, for rows that only show their layout.
 */
public final class EmptyViewHolder extends d0_2 {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
