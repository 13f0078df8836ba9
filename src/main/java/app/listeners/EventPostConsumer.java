/*
 * Turns a successful API response into EventBus posts about a playback change. Both kinds post a
 * PlaybackChangeEvent and a PlaybackEvent for the stored item, and kind 0 also posts a
 * PlaylistChangeEvent with the saved playlist sort method. Responses not matched by isSuccess00
 * post nothing and raise no error.
 */
package app.listeners;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.PlaybackChangeEvent;
import io.zenderen.zenderen.models.PlaybackEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import api.ApiResponse;
import util.AppUtils;
import app.player.UserPrefs;

public final class EventPostConsumer implements Consumer {
    public final int kind;
    public final PlaybackInfo event;

    /**
     * The constructor takes the item first and kind second, the reverse of the field order.
     */
    public EventPostConsumer(PlaybackInfo event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void accept(Object value) {
        ApiResponse response = (ApiResponse)value;
        switch(this.kind) {
            case 0:
                ArrayList titles = PlaylistActivity.titles;
                if(AppUtils.isSuccess00(response)) {
                    // Subscribers receive the change event first, then the playback event, then
                    // for kind 0 the playlist event.
                    EventBus.getDefault().post(new PlaybackChangeEvent(this.event));
                    EventBus.getDefault().post(new PlaybackEvent(this.event));
                    EventBus.getDefault().post(new PlaylistChangeEvent(UserPrefs.getInstance().getPlaylistSortMethod()));
                }
                break;
            default:
                if(AppUtils.isSuccess00(response)) {
                    EventBus.getDefault().post(new PlaybackChangeEvent(this.event));
                    EventBus.getDefault().post(new PlaybackEvent(this.event));
                }
        }
    }
}
