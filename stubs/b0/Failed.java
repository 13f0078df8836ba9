package b0;

import ui.TrackItemViewHolder;

/**
 * Stand-in for a load state of the merged library's state flow (Dispatcher's updateState): the
 * request of a version is failed.
 */
public class Failed extends TrackItemViewHolder {

    public Failed(long version) {
        super(version);
    }
}
