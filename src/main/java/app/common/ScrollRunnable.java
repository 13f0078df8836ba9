package app.common;

import io.zenderen.zenderen.activity.PlaylistActivity;

/**
 * Posted on the playlist's root view once a playlist of one type (AUDIO, VOICE, …) has loaded
 * (LiveDataObserver kind 1): kind 2 scrolls the list to the position of a selected track. The
 * playlist type is kept with the task; no caller shows it being read.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final String playlistType;
    public final int position;
    public final int kind;

    public ScrollRunnable(Object target, String playlistType, int position, int kind) {
        this.target = target;
        this.playlistType = playlistType;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((PlaylistActivity) target).binding.recyclerView.scrollToPosition(position);
                return;
            default:
                return;
        }
    }
}
