package io.zenderen.zenderen.models;

/**
 * What the full-screen video player knows of the video it plays: its ids for the play log, its
 * orientation ("vertical" or "horizontal") and its title and artist.
 */
public class VideoInfo {
    /** The album of the video, as the play log sends it. */
    public int videoId;
    /** The card of the video, as the play log sends it. */
    public int mediaId;
    public String orientation = "horizontal";
    public String title;
    public String artist;
}
