/*
 * Holds one panel row for MediaAdapter's mode 1 and keeps the shared request manager, items list
 * and binding for binding later. In the constructor it attaches a ClickDispatcher, built from this
 * holder, the context, the items and the value 9, to the panel's first container.
 */
package app.adapter;

import app.databinding.PanelBinding;
import app.listeners.ClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class MediaHolder extends RecyclerView.ViewHolder {
    public final RequestManager requestManager;
    public final ArrayList items;
    public final PanelBinding binding;

    public MediaHolder(Context context, View view, RequestManager requestManager, ArrayList items, PanelBinding panelContent) {
        super(view);
        this.requestManager = requestManager;
        this.items = items;
        this.binding = panelContent;
        ClickDispatcher dispatcher = new ClickDispatcher(this, context, items, 9);
        panelContent.firstContainer.setOnClickListener(dispatcher);
    }
}
