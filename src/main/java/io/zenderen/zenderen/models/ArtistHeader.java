package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An artist of the voice card screens: number, names, images, card counts and sample cards.
 */
public class ArtistHeader {

    public int id;
    public int artistNo;
    public int cardNo;
    public int count;
    public int maxCount;
    public int totalCount;
    public int savedCount;
    public int numTotal;
    public int numCollection;
    public int primaryCount;
    public int secondaryCount;
    public int remainingCount;
    public int voiceCount;
    public String name;
    public String subName;
    public String title;
    public String subtitle = "";
    public String description;
    public String artistName;
    public String groupName;
    public String artistGroupName;
    public String artistImage;
    public String artistImageUrl;
    public String imageUrl;
    public String profileImageUrl;
    public String backgroundImageUrl;
    public String bannerImage;
    public ArrayList samples = new ArrayList();
    public ArrayList cardList = new ArrayList();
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
