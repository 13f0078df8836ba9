package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An album reply: one page of the member's album list with the flag of the last page, and the
 * album header shown on the detail screen (type, artist, release date, product type and cover).
 */
public class AlbumInfo {
    public ArrayList albums;
    public boolean isLast;
    /** How many albums the member's list holds in all; 0 when it is empty. */
    public int totalCount;

    public String typeName;
    public String artistName;
    public String releaseDate;
    public String productType;
    public String coverUrl;
    /** The header's badge values, as AlbumInfoBinder reads them from an Album (ScreenObserver binds them). */
    public String saleType;
    public String demoAlbumType;
    public String albumKind;
    public String lyricsOnly;
}
