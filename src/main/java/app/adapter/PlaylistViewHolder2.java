/*
 * Holds one checkable playlist row: its binding, the shared list, the Glide manager under two
 * names, the row's context and a DispatchTask. It owns a CompositeDisposable that
 * MultiActionClickListener mode 0 adds concept fetches to. The constructor makes the row clickable
 * and focusable and removes its background. A long click goes to PlaylistLongClickListener; a
 * click goes to MultiActionClickListener mode 0, with the binding in the context slot and the
 * repository as payload.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCheckableBaseBinding;

import app.zenderen.util.ContentRepository;
import app.dispatch.DispatchTask;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class PlaylistViewHolder2 extends RecyclerView.ViewHolder {
  public final RequestManager glideManager;
  /** The same request manager, under the name the adapter reads it by. */
  public final RequestManager glide;
  public final ArrayList items;
  public final ItemCheckableBaseBinding binding;
  public final Context context;
  public final DispatchTask listener;
  /**
   * One per holder, created with it; mode 0 clicks add their fetch subscriptions here.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public PlaylistViewHolder2(View itemView, RequestManager glide, ArrayList list, ItemCheckableBaseBinding binding, ContentRepository repository, DispatchTask listener, PlaylistActivity activity) {
    super(itemView);
    this.glideManager = glide;
    this.glide = glide;
    this.items = list;
    this.binding = binding;
    Context context = itemView.getContext();
    this.context = context;
    this.listener = listener;
    itemView.setClickable(true);
    itemView.setFocusable(true);
    // A null background removes any background drawable from the row view itself.
    itemView.setBackground((Drawable) null);
    View.OnLongClickListener itemLongListener = new PlaylistLongClickListener(this, activity, list, binding);
    itemView.setOnLongClickListener(itemLongListener);
    int type = 0;
    View.OnClickListener itemListener = new MultiActionClickListener(this, list, binding, repository, type);
    itemView.setOnClickListener(itemListener);
  }
}
