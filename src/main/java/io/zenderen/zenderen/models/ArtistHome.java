package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * A voice artist's home page: the artist's header, the artist's albums and the photo cards.
 */
public class ArtistHome {

    public ArtistHeader header;
    public ArrayList items;
    public ArrayList images;
}
