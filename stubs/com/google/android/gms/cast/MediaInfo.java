package com.google.android.gms.cast;

/**
 * Stand-in for the Google Cast media description (the Cast SDK is not served): the content id,
 * stream type and stream duration of an item loaded on a cast receiver; with no cast device,
 * none is ever loaded.
 */
public class MediaInfo {
    private final String contentId;
    private int streamType = -1;
    private long streamDuration = -1L;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    /**
     * A media description from all its parts, as the video player builds it for a cast receiver:
     * content id, stream type, content type, metadata, duration, tracks, text style, custom data,
     * ad breaks and clips, entity, ads request, start time, ATV entity, content URL and the two HLS
     * segment formats; only the content id, stream type and duration are kept here.
     */
    public MediaInfo(String contentId, int streamType, String contentType, Object metadata, long streamDuration, java.util.List tracks, Object textTrackStyle, String customData, Object adBreaks, Object adBreakClips, String entity, Object vastAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl, String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.streamDuration = streamDuration;
    }

    /** The id of the content, usually its URL. */
    public String getContentId() {
        return this.contentId;
    }

    /** The stream type: 0 none, 1 buffered, 2 live, -1 unknown. */
    public int getStreamType() {
        return this.streamType;
    }

    /** The stream duration in milliseconds, -1 when unknown. */
    public long getStreamDuration() {
        return this.streamDuration;
    }

    /** Builds a media description from its content id. */
    public static class Builder {
        private final MediaInfo mediaInfo;

        public Builder(String contentId) {
            this.mediaInfo = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            this.mediaInfo.streamType = streamType;
            return this;
        }

        public Builder setStreamDuration(long streamDuration) {
            this.mediaInfo.streamDuration = streamDuration;
            return this;
        }

        public MediaInfo build() {
            return this.mediaInfo;
        }
    }
}
