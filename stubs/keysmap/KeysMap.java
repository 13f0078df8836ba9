package keysmap;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keystore.KeyValueStore;

/**
 * Stand-in for an internal class of Firebase Crashlytics (its custom-keys map), which no registry
 * serves: only the members the program calls. The map's mark says that keys changed since the
 * last write; queuedWrite holds the write that is scheduled, if any.
 */
public final class KeysMap {
    /** The session the keys belong to (a SessionMetadata). */
    public final Object owner;
    /** True for the library's internal keys, false for the app's custom keys. */
    public final boolean internal;
    public final AtomicMarkableReference<KeyValueStore> map = new AtomicMarkableReference<>(new KeyValueStore(), false);
    public final AtomicReference<Runnable> queuedWrite = new AtomicReference<>();

    public KeysMap(Object owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
