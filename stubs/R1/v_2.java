package R1;

import android.os.Bundle;

/**
 * Stand-in for an internal class of androidx.mediarouter (a route selector), which no registry
 * serves: only the members the program calls. It keeps the bundle it was read from.
 */
public final class v_2 {
    /** The selector's data as a bundle. */
    public final Bundle bundle;

    private v_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The selector stored in the bundle, or null for a null bundle. */
    public static v_2 b(Bundle bundle) {
        return bundle != null ? new v_2(bundle) : null;
    }
}
