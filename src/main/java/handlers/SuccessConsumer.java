package handlers;

import api.ApiResponse;

import app.player.UserPrefs;

import io.reactivex.rxjava3.functions.Consumer;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;

import org.greenrobot.eventbus.EventBus;

import util.AppUtils;

/**
 * Hears the result of a local playlist change; the int picks which one.
 * Kind 2 follows a moved entry stored at its new 1-based position: on a "00" response the player
 * is told that the playlist changed, from the entry's order to that position, and rebuilds it.
 */
public final class SuccessConsumer implements Consumer {
    public final int position;
    public final int kind;
    public final PlaybackInfo item;

    public SuccessConsumer(int position, int kind, PlaybackInfo item) {
        this.position = position;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (kind == 2 && AppUtils.isSuccess00(response)) {
            PlaylistChangeEvent event = new PlaylistChangeEvent(UserPrefs.getPlaylistSortMethod());
            event.fromPosition = item.order;
            event.toPosition = position;
            EventBus.getDefault().post(event);
        }
    }
}
