/*
 * Opens the album selection dialog for the item that a row's holder shows, looking the item up by
 * the holder's adapter position when the click happens rather than when the row is bound.
 */
package app.adapter;

import android.view.View;

import app.ui2.AlbumSelectDialog;

import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public final class AlbumOptionsClickListener implements View.OnClickListener {

    public final int mode;
    public final ContentViewHolder holder;
    public final ArrayList albums;
    public final Fragment activityContext;


    public AlbumOptionsClickListener(ContentViewHolder holder, ArrayList arrayList, Fragment activityContext, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.albums = arrayList;
        this.activityContext = activityContext;
    }

    @Override
    public final void onClick(View view) {
        // The mode 0 branch and the default branch do the same work, so the mode value does not
        // change the outcome.
        switch (this.mode) {
            case 0:
                int position = this.holder.getItemPosition();
                // A position of -1 is skipped, since albums.get(-1) would throw
                // IndexOutOfBoundsException.
                if (position != -1) {
                    // The item id is passed as a string with a first argument of 0, and the dialog
                    // is shown in the fragment's child fragment manager under the tag
                    // "myAlbumListDialog".
                    AlbumSelectDialog.newInstance(0, String.valueOf(((MediaItem) this.albums.get(position)).itemId)).show(this.activityContext.getChildFragmentManager(), "myAlbumListDialog");
                }
                break;
            default:
                int position2 = this.holder.getItemPosition();
                if (position2 != -1) {
                    AlbumSelectDialog.newInstance(0, String.valueOf(((MediaItem) this.albums.get(position2)).itemId)).show(this.activityContext.getChildFragmentManager(), "myAlbumListDialog");
                }
        }
    }
}
