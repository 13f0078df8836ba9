package com.google.android.gms.cast;

import org.json.JSONObject;

/**
 * Stand-in for the Google Cast load request data (the Cast SDK is not served): a load request for
 * a cast receiver, only the members the program calls: the media, whether to start playing, the
 * start position and the rate.
 */
public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Object queueData;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;
    public final long[] activeTrackIds;
    public final Boolean autoplayQueue;
    public final JSONObject customData;
    public final String credentials;
    public final String credentialsType;
    public final String atvCredentials;
    public final long requestId;

    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, Boolean autoplayQueue, JSONObject customData, String credentials, String credentialsType, String atvCredentials, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.autoplayQueue = autoplayQueue;
        this.customData = customData;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.requestId = requestId;
    }
}
