package app.futures;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.CopyOnWriteArrayList;

import app.playback.PlaybackState;
import app.results.ResultListener;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the pending result of one media request, and the media client whose listeners hear when a
 * request completes.
 */
public class PendingResult extends BasePendingResult<PlaybackState> {

    /** The media client that sent the request. */
    public static class Client {
        public final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();
    }

    public final Client client;

    public PendingResult(Client client) {
        super(Looper.getMainLooper());
        this.client = client;
    }

    @Override
    protected PlaybackState createFailedResult(Status status) {
        return new PlaybackState(status, 0);
    }
}
