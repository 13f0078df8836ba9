package app.player.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import logging.ErrorLogger;

/**
 * The result of the load request that hands the video player's card to a cast receiver (kind 20,
 * PlayerVideoFragment.startCasting): a load the receiver refused is logged with its status code;
 * the player's state is already switched to the receiver when the request is sent.
 */
public final class CastLoadCallback implements ResultCallback<Result> {
    public final int kind;
    public final PlayerVideoFragment fragment;

    /** Receives the load result of the given kind for the video player. */
    public CastLoadCallback(int kind, PlayerVideoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Logs a failed load. */
    @Override
    public final void onResult(Result result) {
        Status status = result.getStatus();
        if (status != null && !status.isSuccess()) {
            ErrorLogger.log("Cast load failed: " + status.getStatusCode());
        }
    }
}
