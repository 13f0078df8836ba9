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

    public AlbumList(int total, ArrayList albums) {
        this.total = total;
        this.albums = albums;
    }
}
