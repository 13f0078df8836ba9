package app.cast;

/**
 * The data access object of the Playlist table, as DatabaseAction (kind 6) reaches it: the
 * adapter that inserts its rows. ContentDao kind 0 is this DAO; its insert adapter is the
 * Playlist one.
 */
public abstract class PlaylistDao {
    /** Inserts PlaybackInfo rows into Playlist (insert adapter 6). */
    public Object insertAdapter;
}
