package keystore;

import java.util.HashMap;

/**
 * Stand-in for an internal class of Firebase Crashlytics (the store of custom keys), which no
 * registry serves: only the members the program calls. Readers and writers lock the store.
 */
public final class KeyValueStore {
    /** The keys and their values. */
    public final HashMap<String, String> entries = new HashMap<>();
}
