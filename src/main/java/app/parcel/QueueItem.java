package app.parcel;

import com.google.android.gms.cast.MediaInfo;

/** An item of a cast media queue: the media it plays. */
public final class QueueItem {

    public MediaInfo mediaInfo;
}
