package tasks;

import app.ui3.AlbumListCallback;

import io.zenderen.zenderen.models.Album;

/**
 * Work that a background callback posts to the UI thread. Kind 13 (AlbumListCallback, when a
 * download of the album is removed) redraws the album's row of the album list.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public UiTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind == 13) {
            AlbumListCallback callback = (AlbumListCallback) this.owner;
            Album album = (Album) this.value;
            int index = callback.fragment.albumList.indexOf(album);
            if (index >= 0 && callback.fragment.adapter != null) {
                callback.fragment.adapter.notifyItemChanged(index);
            }
        }
    }
}
