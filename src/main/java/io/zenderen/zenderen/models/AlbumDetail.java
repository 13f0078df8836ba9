package io.zenderen.zenderen.models;

/**
 * The editable title and description of a user's album.
 */
public class AlbumDetail {
    public String title;
    public String description;
}
