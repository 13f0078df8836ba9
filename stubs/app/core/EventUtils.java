package app.core;

import android.os.Bundle;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. Helpers for event parameter bundles.
 */
public final class EventUtils {

    private EventUtils() {
    }

    /** Copies each entry of source into target; an entry already in target is kept unless overwrite. */
    public static void mergeInto(Bundle source, Bundle target, boolean overwrite) {
        if (source == null || target == null) {
            return;
        }
        Bundle copy = new Bundle(source);
        if (!overwrite) {
            for (String key : target.keySet()) {
                copy.remove(key);
            }
        }
        target.putAll(copy);
    }
}
