package io.zenderen.zenderen.models;

/**
 * A card row of the album list: image, title and subtitle.
 */
public class CardModel {

    public String imageUrl;
    public String title;
    public String subtitle;
}
