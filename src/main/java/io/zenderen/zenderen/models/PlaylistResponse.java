package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * One page of a library list: its items, the total count and whether more pages follow.
 */
public class PlaylistResponse {
    public int total;
    public Boolean isMore = Boolean.FALSE;
    public ArrayList items = new ArrayList();
}
