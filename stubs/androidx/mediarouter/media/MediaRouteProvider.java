package androidx.mediarouter.media;

/**
 * Stand-in for androidx.mediarouter's media route provider (mediarouter is not served): only its
 * route controller, with the members the program calls.
 */
public abstract class MediaRouteProvider {

    /** Controls playback on one route: it can be unselected and released. */
    public static class RouteController {

        /** The reason given when the route was unselected, or -1 while it is selected. */
        public int unselectReason = -1;
        public boolean released;

        /** Unselects the route for the reason. */
        public void onUnselect(int reason) {
            this.unselectReason = reason;
        }

        /** Releases the controller; it takes no more calls. */
        public void onRelease() {
            this.released = true;
        }
    }
}
