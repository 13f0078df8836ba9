package io.zenderen.zenderen.models;

/**
 * One of the member's own albums ("my album"): its number, cover images, colour, name, memo and
 * track count, as the my-album endpoints return them.
 */
public class AlbumInfo2 {
    public int albumNo;
    /** The cover image URL; empty when the album has no cover. */
    public String coverUrl;
    /** The default image drawn on the album colour when there is no cover. */
    public String iconUrl;
    public String backgroundColor;
    public String title;
    /** The album's memo, shown under the title. */
    public String subtitle;
    public int trackCount;
    /** Checked in a selection list. */
    public boolean selected;
    /** Set on an album created in this session, so the list can mark it. */
    public boolean isNew;
    /** coverUrl, iconUrl and backgroundColor under the names the track list header reads; set with them. */
    public String imageUrl;
    public String defaultImageUrl;
    public String colorHex;

    public AlbumInfo2(int albumNo, String coverUrl, String iconUrl, String backgroundColor, String title, String subtitle, int trackCount) {
        this.albumNo = albumNo;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.subtitle = subtitle;
        this.trackCount = trackCount;
        this.imageUrl = coverUrl;
        this.defaultImageUrl = iconUrl;
        this.colorHex = backgroundColor;
    }
}
