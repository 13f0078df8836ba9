package b0;

import ui.TrackItemViewHolder;

/**
 * Stand-in for a load state of the merged library's state flow (Dispatcher's updateState): the
 * request of a version is resolved.
 */
public class Resolved extends TrackItemViewHolder {

    public Resolved(long version) {
        super(version);
    }
}
