package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the remote measurement service. No such service runs here, so each lookup finds nothing.
 */
public class RemoteClient {

    /** Entries stored for the app, origin and name given; none here. */
    public List loadEntries(String appId, String origin, String name) {
        return new ArrayList<>();
    }

    /** Records stored for the app, origin and name given; none here. */
    public List loadRecords(String appId, String origin, String name) {
        return new ArrayList<>();
    }
}
