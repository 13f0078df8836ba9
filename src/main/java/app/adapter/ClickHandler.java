/*
 * Click listener that sends every tap to its album holder's openAlbum, passing the holder's
 * current adapter position.
 */
package app.adapter;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final AlbumViewHolder owner;

    public ClickHandler(AlbumViewHolder vh, int variant) {
        this.mode = variant;
        this.owner = vh;
    }

    @Override
    public final void onClick(View view) {
        // All three branches do the same thing, and the position passed may be -1 (NO_POSITION)
        // when the holder is no longer bound.
        switch (this.mode) {
            case 1: {
                this.owner.openAlbum(owner.getBindingAdapterPosition());
                break;
            }
            case 2: {
                this.owner.openAlbum(owner.getBindingAdapterPosition());
                break;
            }
            default:
                this.owner.openAlbum(owner.getBindingAdapterPosition());
        }
    }
}
