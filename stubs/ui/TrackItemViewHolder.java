package ui;

/**
 * Stand-in for the base of the merged library's load states held in a state flow (Dispatcher's
 * updateState, getState): a state and the version of the request it belongs to.
 */
public class TrackItemViewHolder {

    public final long version;

    public TrackItemViewHolder(long version) {
        this.version = version;
    }
}
