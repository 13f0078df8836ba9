/*
 * Holds a row view whose items, binding and context fields the constructor leaves null for its
 * creator to assign.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoBinding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public final class MediaHolder2 extends RecyclerView.ViewHolder {
    public ArrayList items;
    public InfoBinding binding;
    public Context context;

    public MediaHolder2(View view) {
        super(view);
    }
}
