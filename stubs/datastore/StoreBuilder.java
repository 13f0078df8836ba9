package datastore;

import fallbacks.FallbackHandler;
import preferences.ContextFileSource;

/**
 * Stand-in for the preferences data store factory that Firebase sessions uses (AndroidX
 * DataStore's preferences factory, not in the build): build describes a store by its fallback
 * and its file; there is no store behind it.
 */
public final class StoreBuilder {
    public final FallbackHandler fallback;
    public final ContextFileSource source;

    private StoreBuilder(final FallbackHandler fallback, final ContextFileSource source) {
        this.fallback = fallback;
        this.source = source;
    }

    /** A store that falls back to fallback's values and lives in source's file. */
    public static StoreBuilder build(final FallbackHandler fallback, final ContextFileSource source) {
        return new StoreBuilder(fallback, source);
    }
}
