package b0;

import ui.TrackItemViewHolder;

/** Stand-in for the idle load state of the merged library's state flow (Dispatcher's updateState). */
public final class Idle extends TrackItemViewHolder {

    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(0L);
    }
}
