/*
 * Handler that runs on the given looper and updates one track of the swiper fragment at a fixed
 * position, then asks the adapter to redraw that row. Mode 0 marks the track ready. Any other mode
 * steps through the track's images and flips its toggled flag on every message.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.adapter.MixedListAdapter;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

public final class ListUpdateHandler extends Handler {
    public final SwiperFragment fragment;
    public final int position;
    public final MixedListAdapter adapter;
    public final int mode;

    public ListUpdateHandler(SwiperFragment swiperFragment, Looper looper, int position, MixedListAdapter mixedListAdapter, int mode) {
        super(looper);
        this.mode = mode;
        this.fragment = swiperFragment;
        this.position = position;
        this.adapter = mixedListAdapter;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                ((MediaItem) this.fragment.tracks.get(this.position)).ready = true;
                this.adapter.notifyItemChanged(this.position);
                return;
            default:
                // Example with 3 images: currentIndex 2 becomes 3, which equals the size, so it is
                // reset to 0.
                MediaItem mediaItem = (MediaItem) this.fragment.tracks.get(this.position);
                int next = mediaItem.currentIndex + 1;
                mediaItem.currentIndex = next;
                // Wrap around to the first entry after the last one
                if (next == mediaItem.images.size()) {
                    mediaItem.currentIndex = 0;
                }
                // toggled flips on every step, including the step that wraps the index.
                mediaItem.toggled = !mediaItem.toggled;
                this.adapter.notifyItemChanged(this.position);
                return;
        }
    }
}
