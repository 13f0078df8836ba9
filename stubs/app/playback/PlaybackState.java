package app.playback;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the result of a media request: its status, and the kind of event that ended it (1 replaced,
 * 2 completed, 0 failed).
 */
public class PlaybackState implements Result {

    public final Status status;

    public final int kind;

    public PlaybackState(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
