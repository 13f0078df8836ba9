package io.zenderen.zenderen.models;

/**
 * One row of the member's playlist summary: a playlist type (AUDIO, VIDEO, STORY, VOICE) and how
 * many playlist entries it holds; the playlist screen shows a tab for each type present.
 */
public class PlaylistTypeCount {
    /** The playlist type, or null for entries without one. */
    public String type;
    /** How many entries of that type the member has. */
    public int count;
}
