/*
 * Holds one avatar list row: its binding, the shared item list and the Glide request manager,
 * stored under two field names. Taps on the row container go to a ClickDispatcher built in mode 2
 * with this holder, the list and the context.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarBindingBase;

import app.listeners.ClickDispatcher;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
  public final RequestManager glideManager;
  /** The same request manager, under the name the adapter reads it by. */
  public final RequestManager requestManager;
  public final ArrayList items;
  public final AvatarBindingBase binding;
  public ListItemViewHolder(Context context, View itemView, RequestManager glide, ArrayList list, AvatarBindingBase binding) {
    super(itemView);
    this.glideManager = glide;
    this.requestManager = glide;
    this.items = list;
    this.binding = binding;
    ClickDispatcher itemListener = new ClickDispatcher(this,list,context,2);
    ConstraintLayout container = this.binding.container;
    container.setOnClickListener(itemListener);
  }
}
