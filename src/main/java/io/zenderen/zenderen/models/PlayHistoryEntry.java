package io.zenderen.zenderen.models;

/**
 * A play that the album list has not shown yet: the album, the card last played in it, how much
 * of it was played (percent) and the card's title. The album list applies these to its rows when
 * it is shown again.
 */
public class PlayHistoryEntry {
    public final int albumNo;
    public final int position;
    public final int playCount;
    public final String lastPlayedAt;

    public PlayHistoryEntry(int albumNo, int position, int playCount, String lastPlayedAt) {
        this.albumNo = albumNo;
        this.position = position;
        this.playCount = playCount;
        this.lastPlayedAt = lastPlayedAt;
    }
}
