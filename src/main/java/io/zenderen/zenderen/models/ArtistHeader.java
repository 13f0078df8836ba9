package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An artist of the voice card screens, as the voice book parsers read it: number, name, group
 * name, image and banner image, total and collected card counts, and sample cards.
 */
public class ArtistHeader {

    public int artistNo;
    /** The card a voice book entry stands for (the voice player's collected check reads it). */
    public int cardNo;
    public int totalCount;
    public int numCollection;
    public String artistName;
    public String groupName = "";
    public String artistImage;
    public String bannerImage;
    public ArrayList samples = new ArrayList();
    public ArrayList voiceBooks = new ArrayList();

    public ArtistHeader() {
    }

    /** An artist with its names, image, and total and collected card counts. */
    public ArtistHeader(int artistNo, String artistName, String groupName, String artistImage, int totalCount, int numCollection) {
        this.artistNo = artistNo;
        this.artistName = artistName;
        this.groupName = groupName;
        this.artistImage = artistImage;
        this.totalCount = totalCount;
        this.numCollection = numCollection;
    }
}
