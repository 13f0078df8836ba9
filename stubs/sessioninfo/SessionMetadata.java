package sessioninfo;

import keystore.MetadataStore;

/**
 * Stand-in for an internal class of Firebase Crashlytics (a session's user metadata), which no
 * registry serves: only the members the program calls: the session's id and the store its keys
 * are written to.
 */
public final class SessionMetadata {
    public final String sessionId;
    public final MetadataStore store;

    public SessionMetadata(String sessionId, MetadataStore store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}
