package app.messaging;

/**
 * Stand-in for RequestDeduplicator of the served Firebase messaging, which is package-private
 * there: holds a map of entries by name; changes to it are made while holding this holder's lock.
 */
public class MapHolder {
    public final Object map;

    public MapHolder(Object map) {
        this.map = map;
    }
}
