package app.mediautil;

import app.media.EventFlags;

/**
 * Called for each listener once a batch of events has been sent, with the flags of every event of
 * the batch (as media3's ListenerSet.IterationFinishedEvent).
 */
public interface IterationEvent {

    void onEvents(Object listener, EventFlags flags);
}
