package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * The home screen's content (IncludedLayouts kind 16): the banners, the sample albums, the
 * member's voice books and the artists. A missing section is an empty list.
 */
public class HomePage {

    public ArrayList bannerList;
    public ArrayList sampleList;
    public ArrayList voiceBookList;
    public ArrayList artistList;
}
