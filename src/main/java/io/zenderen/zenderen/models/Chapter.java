package io.zenderen.zenderen.models;

/**
 * One chapter of a video card: its thumbnail, title and start and end in milliseconds, and
 * whether it is the chapter now playing.
 */
public class Chapter {
    public String thumbnailUrl;
    public long startTime;
    public long endTime;
    public String title;
    public boolean isPlaying;

    public Chapter() {
    }

    /**
     * The single chapter of a video without a chapter list: both of its bounds hold the video's
     * length, the value the segment bar is drawn up to.
     */
    public Chapter(long duration) {
        this.startTime = duration;
        this.endTime = duration;
    }
}
