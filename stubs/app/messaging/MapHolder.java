package app.messaging;

/**
 * Stand-in for an internal class of Firebase messaging, which the served library does not expose under this name: holds a map of
 * entries by name; changes to it are made while holding this holder's lock.
 */
public class MapHolder {
    public final Object map;

    public MapHolder(Object map) {
        this.map = map;
    }
}
