package androidx.media3.cast;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import java.util.ArrayList;

/**
 * Stand-in for media3's cast player (media3's cast module is not served): only the members the
 * program calls. No cast device is ever found, so none is made from a real session; it keeps the
 * state the player asks of it.
 */
public class CastPlayer {
    public boolean prepared;
    public boolean released;
    public boolean playWhenReady;
    public long positionMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    /** The player's listeners. */
    public final ArrayList listeners = new ArrayList();
    /** The session side of the player: its listener is told when a cast session starts or ends. */
    public final SessionState sessionState = new SessionState();
    /** The player that position, duration and play-state calls reach: this one. */
    public final CastPlayer player = this;

    /** The session side of the cast player. */
    public static final class SessionState {
        /** The session availability listener; null when none is set. */
        public Object sessionAvailabilityListener;
    }

    /** Adds a player listener. */
    public void addListener(Player.Listener listener) {
        this.listeners.add(listener);
    }

    /** Releases the player. */
    public void release() {
        this.released = true;
        this.playWhenReady = false;
    }

    /** Prepares the loaded media. */
    public void prepare() {
        this.prepared = true;
    }

    /** Pauses. */
    public void pause() {
        this.playWhenReady = false;
    }

    /** Plays. */
    public void play() {
        this.playWhenReady = true;
    }

    /** Whether to play once ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** The playback speed and pitch. */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.playbackParameters = parameters;
    }

    /** Seeks to a position in milliseconds. */
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /** The playback position in milliseconds. */
    public long getCurrentPosition() {
        return this.positionMs;
    }

    /** The duration in milliseconds: with no receiver there is no media, so it is unknown (C.TIME_UNSET). */
    public long getDuration() {
        return androidx.media3.common.C.TIME_UNSET;
    }

    /** Whether it is playing: prepared, not released and asked to play. */
    public boolean isPlaying() {
        return this.prepared && this.playWhenReady && !this.released;
    }
}
