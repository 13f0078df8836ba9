package app.exo;

import android.content.Context;

import session.Session;

/**
 * Stand-in for the served media3 player's private audio session state as DispatchTask kind 5
 * uses it: the context the audio session id is generated from, and the session value that takes
 * the new id.
 */
public class PlaybackEngine {

    public final Context context;
    /** The audio session id as the player holds it and tells its listeners. */
    public final Session audioSession;

    public PlaybackEngine(Context context, Session audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }
}
