package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * The voice card main screen's content: the top pager items, the single cards, the ranked cards
 * and the folder grid, in the lists the screen caches.
 */
public class VoiceCardMainData {
    public ArrayList topItems = new ArrayList();
    public ArrayList singleItems = new ArrayList();
    public ArrayList rankedCards = new ArrayList();
    public ArrayList gridItems = new ArrayList();
}
