/*
 * Acts as one of two callbacks, chosen by the constructor that built it, with its generic fields
 * holding different types in each mode. In mode 0 it is an Rx consumer of an ApiResponse: on
 * success it wraps the playback entry at index of the data list in a DetailResponse, publishes it
 * through UserSession and shows a toast. In mode 1 it is a pipeline stage that receives an
 * EventSink and writes the pending event's id and payload with the stored settings, options and
 * flags.
 */
package app.ui4;

import android.content.Context;

import api.ApiResponse;

import app.viewmodel.UserSession;
import app.events.EventSink;
import app.events.Options;
import app.events.Payload;
import app.config.Settings;
import app.pending.PendingEvent;
import app.pipeline.Stage;
import app.player.MediaHelper;
import util.AppUtils;

import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class DispatchConsumer implements Consumer, Stage {

    public final int mode;

    public final Object owner;

    public final Object data;

    public final int index;

    public final Object context;

    /**
     * Mode 0 constructor: data must hold PlaybackInfo elements and index must be a valid position
     * in it, or a successful response fails in accept.
     */
    public DispatchConsumer(int index, UserSession owner, Context context, ArrayList data) {
        this.mode = 0;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void accept(Object note) {
        switch (this.mode) {
            case 0:
                // A response that is not a success does nothing: no publish and no toast.
                if (AppUtils.isSuccess00((ApiResponse) note)) {
                    var result = new DetailResponse((PlaybackInfo) ((ArrayList) this.data).get(this.index), 0L, true, true, true);
                    ((UserSession) this.owner).getClass();
                    UserSession.publish(result);
                    MediaHelper.showAllowDuplicateToast((Context) this.context);
                }
                break;
            default:
                EventSink sink = (EventSink) note;
                PendingEvent trace = (PendingEvent) this.owner;
                int seq = trace.id;
                Payload payload = (Payload) trace.payload;
                sink.writeWith(seq, payload, (Settings) this.data, (Options) this.context, this.index);
                break;
        }
    }

    /**
     * Mode 1 constructor: trace, settings, options and flags go into owner, data, context and
     * index, which accept casts back in that order.
     */
    public DispatchConsumer(PendingEvent trace, Settings pending, Options settings, int flags) {
        this.mode = 1;
        this.owner = trace;
        this.data = pending;
        this.context = settings;
        this.index = flags;
    }
}
