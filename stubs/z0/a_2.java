package z0;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of media3's cast module (its cast player), which no registry
 * serves: only the members the program calls. No cast device is ever found, so none is made from
 * a real session; it keeps the state the player asks of it.
 */
public class a_2 {
    public boolean prepared;
    public boolean released;
    public boolean playWhenReady;
    public long positionMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    /** The player's listeners. */
    public final ArrayList listeners = new ArrayList();
    /** The session side of the player: H is told when a cast session starts or ends. */
    public final SessionState w = new SessionState();
    /** The player that position, duration and play-state calls reach: this one. */
    public final a_2 t = this;

    /** The session side of the cast player. */
    public static final class SessionState {
        /** The session availability listener; null when none is set. */
        public Object H;
    }

    /** Adds a player listener. */
    public void q0(Player.Listener listener) {
        this.listeners.add(listener);
    }

    /** Releases the player. */
    public void a() {
        this.released = true;
        this.playWhenReady = false;
    }

    /** Prepares the loaded media. */
    public void b() {
        this.prepared = true;
    }

    /** Pauses. */
    public void d() {
        this.playWhenReady = false;
    }

    /** Plays. */
    public void j() {
        this.playWhenReady = true;
    }

    /** Whether to play once ready. */
    public void s(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** The playback speed and pitch. */
    public void k(PlaybackParameters parameters) {
        this.playbackParameters = parameters;
    }

    /** Seeks to a position in milliseconds. */
    public void o(long positionMs) {
        this.positionMs = positionMs;
    }

    /** The playback position in milliseconds. */
    public long b1() {
        return this.positionMs;
    }

    /** The duration in milliseconds: with no receiver there is no media, so it is unknown (C.TIME_UNSET). */
    public long w0() {
        return androidx.media3.common.C.TIME_UNSET;
    }

    /** Whether it is playing: prepared, not released and asked to play. */
    public boolean P() {
        return this.prepared && this.playWhenReady && !this.released;
    }
}
