package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for an internal class of the Google Cast framework (a request of the remote media
 * client that sets the receiver's active tracks), which no registry serves: only the members the
 * program calls.
 */
public class SetActiveTracksRequest {
    public final RemoteMediaClient client;
    public final long[] trackIds;
    public final int kind;

    public SetActiveTracksRequest(RemoteMediaClient client, long[] trackIds, int kind) {
        this.client = client;
        this.trackIds = trackIds;
        this.kind = kind;
    }
}
