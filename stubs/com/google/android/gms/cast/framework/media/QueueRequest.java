package com.google.android.gms.cast.framework.media;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for a queue request of the Google Cast SDK's RemoteMediaClient, which no registry
 * serves: asks the receiver to act on queue items (kind 2 jumps to the first of itemIds). Its
 * result is only a status.
 */
public final class QueueRequest extends BasePendingResult<Result> {

    public final RemoteMediaClient client;
    public final long[] itemIds;
    public final int kind;

    public QueueRequest(RemoteMediaClient client, long[] itemIds, int kind) {
        // Results are delivered on the main looper, as the SDK delivers them.
        super(Looper.getMainLooper());
        this.client = client;
        this.itemIds = itemIds;
        this.kind = kind;
    }

    /** A result carrying only the failure status. */
    @Override
    public Result createFailedResult(Status status) {
        return new RemoteMediaClient.StatusResult(status);
    }
}
