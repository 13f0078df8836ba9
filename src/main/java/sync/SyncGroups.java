package sync;

import android.window.SurfaceSyncGroup;

/** Makes the surface sync groups that keep a surface view's resize in step with its window. */
public final class SyncGroups {

    private SyncGroups() {
    }

    /** A new sync group (API 34 and later). */
    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
