package io.zenderen.zenderen.models;

/**
 * What the player is asked to show: a track with its start position and how to switch to it, or a
 * voice card with its source and count. The session keeps the current one; MainActivity compares
 * it with the previous one to pick the player.
 */
public class DetailResponse {

    /** The track to play; the other track fields name the same object. */
    public PlaybackInfo playbackInfo;
    public PlaybackInfo playback;
    public PlaybackInfo item;
    public PlaybackInfo track;
    public PlaybackInfo content;
    public PlaybackInfo cardInfo;
    public PlaybackInfo info;

    /** Start position in milliseconds. */
    public long position;

    /** Whether the player is expanded once the card is loaded. */
    public boolean expand;
    public boolean expandPlayer;

    /** Whether the player is shown hidden (no display of its own). */
    public boolean hidden;

    /** Whether the previous player is stopped before this one starts. */
    public boolean stopPrevious;
    public boolean stopPlayer;

    /** The voice card to play; voice names the same object. */
    public Playlist voiceCard;
    public Playlist voice;

    /** The voice card's number; a positive count selects the voice player. */
    public int voiceCount;

    /** Where the voice card was opened from (a serial or a category). */
    public String sourceId;

    /** A track to play from the given position. */
    public DetailResponse(PlaybackInfo playbackInfo, long position, boolean expand, boolean hidden, boolean stopPrevious) {
        this.playbackInfo = playbackInfo;
        this.playback = playbackInfo;
        this.item = playbackInfo;
        this.track = playbackInfo;
        this.content = playbackInfo;
        this.cardInfo = playbackInfo;
        this.info = playbackInfo;
        this.position = position;
        this.expand = expand;
        this.expandPlayer = expand;
        this.hidden = hidden;
        this.stopPrevious = stopPrevious;
        this.stopPlayer = stopPrevious;
    }

    /** A voice card opened from the given source. */
    public DetailResponse(Playlist voiceCard, String sourceId, int voiceCount) {
        this.voiceCard = voiceCard;
        this.voice = voiceCard;
        this.sourceId = sourceId;
        this.voiceCount = voiceCount;
    }

    /** The voice card, or null when this is a track. */
    public Playlist getVoiceInfo() {
        return voiceCard;
    }

    /** The voice card's number (voiceCount). */
    public int getDetailNo() {
        return voiceCount;
    }
}
