package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * The tracks of one of the member's albums with that album's info. refreshRequired is set when
 * the album changed elsewhere (tracks added, edited), so the detail screen reloads it once.
 */
public class TrackListResult {
    public AlbumInfo2 album;
    public ArrayList<MediaItem> tracks;
    public boolean refreshRequired;
}
