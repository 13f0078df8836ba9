package navigation;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

import app.player.cast.MediaRequestHandler;

/**
 * A navigation graph that finds its destinations and deep-link matches through a lookup
 * (MediaRequestHandler kind 6): by id, searching its children and then its parents, and the best
 * deep-link match among itself, its children and its parent.
 */
public class ViewClickListener extends NavGraph {
    /** The graph's lookup, which caches the destinations found by id. */
    public final MediaRequestHandler lookup;

    /** A graph for the given navigator. */
    public ViewClickListener(Navigator<? extends NavGraph> navigator) {
        super(navigator);
        this.lookup = new MediaRequestHandler(this);
    }

    /**
     * The best match of the request among this graph, its children and its parents, leaving out
     * lastVisited (the graph the search came from).
     */
    public final NavDestination.DeepLinkMatch matchExcluding(NavDeepLinkRequest request, NavDestination lastVisited) {
        return this.lookup.findBestMatch(matchDeepLinkExcludingChildren(request), request, true, lastVisited);
    }
}
