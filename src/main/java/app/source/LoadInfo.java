package app.source;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What a load is about: the track's type, format and why it was selected (as media3's
 * MediaLoadData). idCounter hands each chunk its id (as LoadEventInfo.getNewId()).
 */
public final class LoadInfo {

    /** The source of chunk ids, one per constructed chunk. */
    public static final AtomicLong idCounter = new AtomicLong();

    public final int trackType;
    public final Object trackFormat;
    public final int selectionReason;

    public LoadInfo(int trackType, Object trackFormat, int selectionReason) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
    }
}
