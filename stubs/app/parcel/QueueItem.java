package app.parcel;

import com.google.android.gms.cast.MediaInfo;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * An item of a cast media queue: the media it plays.
 */
public final class QueueItem {

    public MediaInfo mediaInfo;
}
