package androidx.mediarouter.media;

import android.os.Bundle;

/**
 * Stand-in for androidx.mediarouter's media route selector (mediarouter is not served): only the
 * members the program calls. It keeps the bundle it was read from.
 */
public final class MediaRouteSelector {
    /** The selector's data as a bundle. */
    public final Bundle bundle;

    private MediaRouteSelector(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The selector stored in the bundle, or null for a null bundle. */
    public static MediaRouteSelector fromBundle(Bundle bundle) {
        return bundle != null ? new MediaRouteSelector(bundle) : null;
    }
}
