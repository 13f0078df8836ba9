package g4;

import com.google.android.gms.cast.internal.Tag;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the log of the media client's request results.
 */
public final class ResultStore {

    public static final Tag LOGGER = new Tag("RemoteMediaClient");

    private ResultStore() {
    }
}
