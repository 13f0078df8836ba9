package e4;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of the Google Cast framework (the metadata of a cast media item),
 * which no registry serves: only the members the program calls: a media type, string values by
 * key and a list of images.
 */
public class l_2 {
    public final int mediaType;
    public final Bundle values = new Bundle();
    /** The item's images (WebImage). */
    public final ArrayList t = new ArrayList();

    public l_2(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Stores a string value under a metadata key. */
    public final void u(String key, String value) {
        this.values.putString(key, value);
    }
}
