package playback;

/**
 * Stand-in for the served media3 MediaSourceList's private event forwarding listener as
 * TaskRunnable kinds 7 and 8 use it: the owner whose analytics collector the events go to.
 */
public class ForwardingListener {

    public final QueueCallbacks owner;

    public ForwardingListener(QueueCallbacks owner) {
        this.owner = owner;
    }
}
