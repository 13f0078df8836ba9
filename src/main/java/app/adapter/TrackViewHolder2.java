/*
 * Holds one card row of a VoiceListAdapter. It keeps the adapter so DeleteTrackObserver can notify
 * it after removing a row, and keeps the row's context for that observer's dialogs and toasts. A
 * tap on the card container goes to ActionClickListener action 1, and a tap on the footer row goes
 * to ClickDispatcher with the AccountManager.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.databinding.CardItemBinding2;

import android.content.Context;
import android.view.View;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;

import app.viewmodel.AccountManager;

import java.util.ArrayList;

public final class TrackViewHolder2 extends RecyclerView.ViewHolder {
    public final VoiceListAdapter adapter;
    public final CardItemBinding2 binding;
    public final Context context;
    public final RequestManager glide;
    public final ArrayList items;

    public TrackViewHolder2(VoiceListAdapter adapter, View view, RequestManager glide, ArrayList items, CardItemBinding2 binding, AccountManager fragmentHolder) {
        super(view);
        this.adapter = adapter;
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        this.context = view.getContext();

        binding.cardContainer.setOnClickListener(
                new ActionClickListener(1, this, items)
        );
        binding.footerRow.setOnClickListener(
                new ClickDispatcher(this, items, fragmentHolder, 1)
        );
    }
}
