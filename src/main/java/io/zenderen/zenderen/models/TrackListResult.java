package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * The tracks of one of the member's albums with that album's info. refreshRequired is set when
 * the album changed elsewhere (tracks added, edited), so the detail screen reloads it once.
 * It is the edit screen's albumDetail too: AlbumSaveObserver writes the saved title and
 * description into it.
 */
public class TrackListResult extends AlbumDetail {
    public AlbumInfo2 album;
    public ArrayList<MediaItem> tracks;
    public boolean refreshRequired;
}
