/*
 * Turns a tap on a HeaderViewHolder row into either navigation to that album's detail screen or a
 * selection callback, depending on the reversed flag fixed at construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import app.ui2.SelectionCallback;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.AlbumInfo2;

import java.util.ArrayList;

public final class ItemClickListener2 implements View.OnClickListener {

    public final HeaderViewHolder owner;
    public final boolean reversed;
    public final ArrayList items;
    public final SelectionCallback callback;

    public ItemClickListener2(HeaderViewHolder owner, boolean reversed, ArrayList items, SelectionCallback callback) {
        this.owner = owner;
        this.reversed = reversed;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ArrayList items = this.items;
        RecyclerView.ViewHolder holder = this.owner;

        if (!this.reversed) {
            // -1 is RecyclerView.NO_POSITION, returned while the row has no current place in the
            // adapter; such taps are ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != -1) {
                AlbumInfo2 item = (AlbumInfo2) items.get(pos);
                Bundle args = new Bundle();
                // The album number travels to the detail destination under the key myAlbumNo.
                args.putInt("myAlbumNo", item.albumNo);
                NavigationController.getInstance().navigateTo(R.id.nav_mine_albums_detail, args);
            }
        } else {
            // The list is shifted by one row in this mode.
            int pos = holder.getBindingAdapterPosition() - 1;
            // For example adapter position 3 reads items index 2, while position 0 gives -1 and
            // NO_POSITION gives -2, and both are ignored.
            if (pos >= 0) {
                AlbumInfo2 item = (AlbumInfo2) items.get(pos);
                SelectionCallback callback = this.callback;
                if (callback != null) {
                    callback.onSelected(item);
                }
            }
        }
    }
}
