package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for an internal class of the Google Cast framework (a request of the remote media
 * client, chosen by kind), which no registry serves: only the members the program calls.
 */
public class MediaClientRequest {
    public final RemoteMediaClient client;
    public final int kind;

    public MediaClientRequest(RemoteMediaClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
