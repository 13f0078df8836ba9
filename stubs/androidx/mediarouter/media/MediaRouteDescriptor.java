package androidx.mediarouter.media;

/**
 * Stand-in for androidx.mediarouter's media route descriptor (mediarouter is not served): only the
 * members the program calls. Describes one media route: its id and its name.
 */
public class MediaRouteDescriptor {

    public final String id;
    public final String name;

    public MediaRouteDescriptor(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The route's id. */
    public String getId() {
        return this.id;
    }
}
