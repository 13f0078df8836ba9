package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An artist's page (IncludedLayouts' last kind): the artist header (null when the response has
 * none) and the list of albums.
 */
public class ArtistPage {

    public ArtistHeader header;
    public ArrayList list;
}
