/*
 * Holds one album's names, images, colours, type and code, with its number and last-open time, as
 * plain public fields. These are set one by one after the empty constructor or all together by the
 * ten-argument one.
 */
package io.zenderen.zenderen.models;

/**
 * An album as the play history stores it, with the time it was last opened (seconds).
 */
public class AlbumEntry {
    public String albumName;
    public String artistName;
    public String imageUrl;
    public String backgroundColor;
    public String albumType;
    public String albumCode;
    public String thumbnailUrl;
    public String textColor;
    public int playedAt;
    public int albumNo;

    public AlbumEntry() {
    }

    /**
     * Each argument goes to the field of the same name, in the order the fields are declared.
     */
    public AlbumEntry(String albumName, String artistName, String imageUrl, String backgroundColor, String albumType, String albumCode, String thumbnailUrl, String textColor, int playedAt, int albumNo) {
        this.albumName = albumName;
        this.artistName = artistName;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.albumType = albumType;
        this.albumCode = albumCode;
        this.thumbnailUrl = thumbnailUrl;
        this.textColor = textColor;
        this.playedAt = playedAt;
        this.albumNo = albumNo;
    }
}
