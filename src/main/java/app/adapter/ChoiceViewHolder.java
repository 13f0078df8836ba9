/*
 * Holds one checkable row for the album edit list, keeping its binding, image loader, shared item
 * list, context and the edit runnable and listener that CheckChangeListener kind 1 reads. The
 * whole row is made a clickable, focusable target whose clicks go to a ClickDispatcher built with
 * kind 7.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckRowItemBinding;
import app.listeners.ClickDispatcher;
import app.ui3.AlbumEditListener;
import app.ui3.AlbumEditRunnable;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final RequestManager glide;
    public final ArrayList items;
    public final CheckRowItemBinding binding;
    public final Context context;
    public final AlbumEditRunnable viewModel;
    public final AlbumEditListener dataModel;

    public ChoiceViewHolder(View view, RequestManager glide, ArrayList items, CheckRowItemBinding binding, AlbumEditRunnable viewModel, AlbumEditListener dataModel) {
        super(view);
        new CompositeDisposable();
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        // The context comes from the row view itself, not from a parameter.
        this.context = view.getContext();
        this.viewModel = viewModel;
        this.dataModel = dataModel;
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackground(null);
        ClickDispatcher dispatcher = new ClickDispatcher(this, items, binding, 7);
        view.setOnClickListener(dispatcher);
    }
}
