package tasks;

import app.adapter.MixedListAdapter;

import io.zenderen.zenderen.fragment.SwiperFragment;

/**
 * Posted to the swiper's pager when its item timer is stopped (kind 15): the row that was playing,
 * already marked as not playing, is redrawn.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final SwiperFragment fragment;
    public final MixedListAdapter adapter;

    public PostRunnable(int kind, SwiperFragment fragment, MixedListAdapter adapter) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyItemChanged(this.fragment.playingIndex);
    }
}
