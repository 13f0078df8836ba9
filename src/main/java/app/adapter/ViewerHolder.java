package app.adapter;

import app.databinding.ListItemBaseBinding2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Items, binding and context are set after construction and start out null.
 */
public final class ViewerHolder extends d2.d0_2 {
    public ArrayList items;
    public ListItemBaseBinding2 binding;
    public Context context;

    public ViewerHolder(View view) {
        super(view);
    }
}
