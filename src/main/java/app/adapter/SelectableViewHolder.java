/*
 * Holds one checkable card in the album detail list and shows its selected state. The constructor
 * makes the whole row a click target handled by a ClickDispatcher with kind 6, and keeps the
 * runnable and callback that CheckChangeListener kind 0 reads; setSelectedState then switches the
 * check overlay and card colour.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.crashlytics.events.ContentCommitCallback;
import app.databinding.CheckableCardBindingBase;
import app.listeners.ClickDispatcher;
import app.ui3.MyAlbumDetailRunnable;
import io.zenderen.zenderen.R;
import util.AppUtils;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final RequestManager glide;
    public final ArrayList items;
    public final CheckableCardBindingBase binding;
    public final Context context;
    public final MyAlbumDetailRunnable viewModel;
    public final ContentCommitCallback listener;

    public SelectableViewHolder(View view, RequestManager glide, ArrayList items, CheckableCardBindingBase binding, MyAlbumDetailRunnable viewModel, ContentCommitCallback listener) {
        super(view);
        new CompositeDisposable();
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        this.context = view.getContext();
        this.viewModel = viewModel;
        this.listener = listener;
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackground(null);
        ClickDispatcher dispatcher = new ClickDispatcher(this, items, binding, 6);
        view.setOnClickListener(dispatcher);
    }

    /**
     * Each call sets every view of its branch, so calling it again with the same value gives the
     * same look, except that true replays the fade-in.
     */
    public final void setSelectedState(boolean selected) {
        CheckableCardBindingBase itemBinding = this.binding;
        Context context = this.context;
        
        if (selected) {
            itemBinding.checkBackground.setVisibility(View.VISIBLE);
            itemBinding.checkImage.setVisibility(View.VISIBLE);
            AppUtils.animateFadeIn(context, itemBinding.checkImage);
            itemBinding.cardParent.setBackgroundColor(context.getColor(R.color.selectable_card_layout));
        } else {
            // GONE rather than INVISIBLE, so the hidden check views take no layout space.
            itemBinding.checkBackground.setVisibility(View.GONE);
            itemBinding.checkImage.setVisibility(View.GONE);
            itemBinding.cardParent.setBackgroundColor(context.getColor(R.color.click_item_layout_2));
        }
    }
}
