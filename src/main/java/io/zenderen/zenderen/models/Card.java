package io.zenderen.zenderen.models;

/**
 * A row of the Card table (a card of an album kept for offline play) as the queries read it: the
 * stored MediaItem, so the rows go wherever a MediaItem is expected.
 */
public class Card extends MediaItem {

    public Card() {
    }
}
