package keystore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of Firebase Crashlytics (the per-session metadata store), which
 * no registry serves: only the members the program calls. Keys are kept per session in memory,
 * the custom keys and the internal keys apart.
 */
public final class MetadataStore {
    private final Map<String, Map<String, String>> keys = new HashMap<>();
    private final Map<String, Map<String, String>> internalKeys = new HashMap<>();

    /** Replaces the stored keys of the session with a copy of the given ones. */
    public final synchronized void writeKeys(String sessionId, Map<String, String> values, boolean internal) {
        (internal ? this.internalKeys : this.keys).put(sessionId, Collections.unmodifiableMap(new HashMap<>(values)));
    }
}
