package queue;

import app.core.Logger;

/**
 * Stand-in for an internal class of the Google Cast SDK (not served): a media queue's local
 * sequence number, its log and the transport whose listeners are told to retry. With no cast
 * device none is ever made.
 */
public class QueueState {
    public long localSequence;
    public final Logger logger = new Logger("MediaQueue");
    public final Transport transport = new Transport();

    /** The transport of the queue; its state is the set of its listeners. */
    public static class Transport {
        public final Object state = new listeners.ListenerSet();
    }
}
