package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * One page of another member's albums.
 */
public class MemberAlbumList {
    public ArrayList albums;
}
