package io.zenderen.zenderen.models;

/**
 * One item of the lists the album screens load: a banner (number, depth, text, type, image and
 * link), an album row (number, title, artist, release date, thumbnail, type) or a card (number,
 * title, thumbnail, media and content type). Each list fills the fields it has.
 */
public class AlbumData {
    public int no;
    public int artistNo;
    public int inAppDepth;
    public String text;
    public String type;
    public String imageUrl;
    public String externalUrl;

    public int albumId;
    public int albumNo;
    public String title;
    public String artist;
    public String name;
    public String url;
    public String releaseDate;
    public String thumbnail;
    public String albumType;

    public int cardNo;
    public String thumbnailUrl;
    public String mediaUrl;
    public String contentType;

    public AlbumData() {
    }

    /**
     * A banner: its number, in-app link depth, text, type, image and external link.
     */
    public AlbumData(int no, int inAppDepth, String text, String type, String imageUrl, String externalUrl) {
        this.no = no;
        this.inAppDepth = inAppDepth;
        this.text = text;
        this.type = type;
        this.imageUrl = imageUrl;
        this.externalUrl = externalUrl;
    }
}
