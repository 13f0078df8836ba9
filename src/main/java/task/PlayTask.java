package task;

import androidx.fragment.app.Fragment;

import app.ui3.SwiperLoadTask;

import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

/**
 * The deferred play of one card of the swiper (ContentViewHolder.playContent builds it with kind
 * 24): it runs at once, or after the duplicate-content notice is confirmed.
 */
public final class PlayTask implements Runnable {

    public final int kind;
    /** The swiper screen the card is shown on. */
    public final Fragment fragment;
    /** The card to play. */
    public final MediaItem item;

    public PlayTask(int kind, Fragment fragment, MediaItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * Plays the album's tracks from this card's group on, as the swiper's own play does
     * (SwiperLoadTask): tracks not downloaded yet are downloaded first.
     */
    @Override
    public final void run() {
        new SwiperLoadTask((SwiperFragment) this.fragment, this.item.groupId, true).run();
    }
}
