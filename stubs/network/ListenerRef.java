package network;

/**
 * Stand-in for the served media3 DefaultBandwidthMeter's private network type listener: the meter
 * (its state, {@link TrackBuffer}) that a network type change is reported to.
 */
public final class ListenerRef {

    public final TrackBuffer tracker;

    public ListenerRef(TrackBuffer tracker) {
        this.tracker = tracker;
    }
}
