package app.mediautil;

/** One event handed to each listener of a set in turn (as media3's ListenerSet.Event). */
public interface ListenerEvent {

    void updateTrackInfo(Object listener);
}
