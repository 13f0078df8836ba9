/*
 * Wraps an ItemTouchHelper so a row can begin dragging on demand: dispatchItem hands the given
 * view holder to startDrag, with listType picking a playlist or album-edit context.
 */
package app.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

import java.util.ArrayList;

public final class ListDispatcher {

    /**
     * 0 selects the playlist branch; any other value takes the default branch.
     */
    public final int listType;
    public final ItemTouchHelper dispatcher;

    public ListDispatcher(ItemTouchHelper dispatcher, int listType) {
        this.listType = listType;
        this.dispatcher = dispatcher;
    }

    /**
     * Both list types start dragging the item; only the static list they read
     * differs.
     */
    public final void dispatchItem(RecyclerView.ViewHolder item) {
        switch (listType) {
            case 0: {
                ArrayList titles = PlaylistActivity.titles;
                dispatcher.startDrag(item);
                break;
            }
            default: {
                ArrayList items = MyAlbumEditFragment.items;
                dispatcher.startDrag(item);
                break;
            }
        }
    }
}
