/*
 * Holds a row view whose items, binding and context fields start null, left for the code that
 * creates it to fill in.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBaseBinding2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public final class ViewerHolder extends RecyclerView.ViewHolder {
    public ArrayList items;
    public ListItemBaseBinding2 binding;
    public Context context;

    public ViewerHolder(View view) {
        super(view);
    }
}
