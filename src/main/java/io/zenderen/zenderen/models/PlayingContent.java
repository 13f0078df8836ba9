package io.zenderen.zenderen.models;

/**
 * The content now playing, by its content type ("VIDEO", audio and so on).
 */
public class PlayingContent {
    public String contentType;
}
