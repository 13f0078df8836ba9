/*
 * Handles taps on album rows. At click time it maps the tapped row's binding adapter position back
 * to its Album in the shared list. It then asks the owning AlbumListFragment to show that album's
 * popup, passing the holder's context and the same position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;

/**
 * AlbumViewHolder4 builds one of these for each clickable view. It uses mode 0 for the controls
 * root, 1 for the play button and 2 for the photo menu button.
 */
public final class AlbumItemClickListener implements View.OnClickListener {
  public final int mode;

  public final AlbumViewHolder4 holder;
  public final AlbumListFragment fragment;
  public final ArrayList items;

  public AlbumItemClickListener(AlbumViewHolder4 holder, AlbumListFragment fragment, ArrayList items, int mode) {
    this.mode = mode;

    this.holder = holder;
    this.fragment = fragment;
    this.items = items;
  }

  @Override public final void onClick(View v) {
    // Every mode runs the same steps; the mode only records which view the listener was attached
    // to.
    switch(mode) {
      case 0: {
        // The position is read when the click happens, not when the row is bound, so it follows
        // moves and removals. NO_POSITION means the holder is unbound or its change is still
        // pending, and the click is dropped.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          Album album = (Album)items.get(adapterPosition);
          Context context = holder.context;
          fragment.showAlbumPopup(context, album, adapterPosition);
        }
        break;
      }
      case 1: {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          Album album = (Album)items.get(adapterPosition);
          Context context = holder.context;
          fragment.showAlbumPopup(context, album, adapterPosition);
        }
        break;
      }
      default: {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          Album album = (Album)items.get(adapterPosition);
          Context context = holder.context;
          fragment.showAlbumPopup(context, album, adapterPosition);
        }
        break;
      }
    }
  }
}
