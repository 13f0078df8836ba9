package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An album's gallery as the server sends it: the category names for the tabs and the gallery
 * images (GalleryImage); tracks names the same image list for the audio player's slide show.
 */
public class Album2 {
    /** Category names (String), in the server's order; empty when the gallery has none. */
    public ArrayList categories;
    /** The gallery images (GalleryImage). */
    public ArrayList images;
    public ArrayList tracks;

    public Album2(ArrayList categories, ArrayList images) {
        this.categories = categories;
        this.images = images;
        this.tracks = images;
    }
}
