package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * One page of a member's album list: the total number of albums on the server and the albums of
 * this page.
 */
public class AlbumList {
    public int total;
    public ArrayList albums;
    public String title;
    /** albums under the name the library list reads (the same list when built here). */
    public ArrayList items;

    public AlbumList(int total, ArrayList albums) {
        this.total = total;
        this.albums = albums;
        this.items = albums;
    }
}
