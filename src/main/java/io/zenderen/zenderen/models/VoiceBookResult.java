package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * An artist's voice book page: the artist header, the voice books and those the member saved.
 */
public class VoiceBookResult {
    public ArtistHeader header;
    public ArrayList voiceBooks;
    public ArrayList savedVoiceBooks;
}
