package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * A track saved for offline play (TaskRunnable kind 17): the card it is, with its lyric address,
 * local file, play time, order and flags, and the genres and credits lists. It is a MediaItem, as
 * the card table stores it.
 */
public class Track extends MediaItem {

    public String lyricUrl;
    public String localPath;
    public String playTime;
    public int sortOrder;
    public boolean isTitleTrack;
    public boolean isAdult;
    public boolean hasLyrics;
    public boolean hasVideo;
    public boolean isDownloadable;
    public boolean isPlaying;
    public boolean isExpanded;
    /** The suffixes of the track's cached media and instrumental files (AppUtils.getSuffix). */
    public String mediaSuffix;
    public String instSuffix;
    public ArrayList genres;
    /** The credits as a list; MediaItem's credits text is a different value. */
    public ArrayList credits;

    /** A track with the given id; the caller fills in the rest. */
    public Track(int id) {
        super(id);
    }
}
