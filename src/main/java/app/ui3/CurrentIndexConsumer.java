/*
 * A Consumer passed to allTracks.forEach that records, in the fragment's playIndex, the list
 * position of the media item whose cardNo matches the fragment's cardNo.
 */
package app.ui3;

import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.function.Consumer;

public final class CurrentIndexConsumer implements Consumer {
    public final SwiperFragment fragment;

    public CurrentIndexConsumer(SwiperFragment swiperFragment) {
        this.fragment = swiperFragment;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        SwiperFragment swiperFragment = this.fragment;
        // Each matching item overwrites playIndex, so with duplicate cardNos the last match
        // visited wins. indexOf returns the first element equal to that item.
        if (swiperFragment.cardNo == mediaItem.cardNo) {
            swiperFragment.playIndex = swiperFragment.allTracks.indexOf(mediaItem);
        }
    }
}
