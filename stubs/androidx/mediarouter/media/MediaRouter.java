package androidx.mediarouter.media;

import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

import androidx.mediarouter.media.MediaRouteProvider.RouteController;

/**
 * Stand-in for androidx.mediarouter's media router (mediarouter is not served): only the nested
 * types and members the program calls: the global router with its selected and requested routes,
 * the providers and routes it keeps, and the notifier that moves playback to a new route.
 */
public final class MediaRouter {

    private MediaRouter() {
    }

    /** A provider of media routes, known by its name. */
    public static class ProviderInfo {

        public final String name;

        public ProviderInfo(String name) {
            this.name = name;
        }
    }

    /** A media route of a provider, with its latest description. */
    public static class RouteInfo {

        /** The provider the route belongs to. */
        public final ProviderInfo provider;
        public final String id;
        public final String uniqueId;
        public MediaRouteDescriptor descriptor;

        public RouteInfo(ProviderInfo provider, String id, String uniqueId) {
            this.provider = provider;
            this.id = id;
            this.uniqueId = uniqueId;
        }

        /** Takes the route's new description. */
        public void updateDescriptor(MediaRouteDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        /** The route as a group of routes, or null when it is a single route. */
        public RouteGroup getGroup() {
            return this instanceof RouteGroup ? (RouteGroup) this : null;
        }
    }

    /** A route that plays on a group of routes. */
    public static class RouteGroup extends RouteInfo {

        /** The descriptions of the routes in the group. */
        public final List<Object> members = new ArrayList<>();

        public RouteGroup(ProviderInfo provider, String id, String uniqueId) {
            super(provider, id, uniqueId);
        }

        /** Replaces the group's members with the descriptions given. */
        public void updateDynamicDescriptors(ArrayList members) {
            this.members.clear();
            if (members != null) {
                this.members.addAll(members);
            }
        }
    }

    /**
     * The router of the process: the selected route and controller, a move in progress, a route
     * that waits to be selected, and how local playback is set up.
     */
    public static class GlobalMediaRouter {

        /** The selected route. */
        public RouteInfo selectedRoute;
        /** The selected route's controller. */
        public RouteController selectedRouteController;
        /** The move in progress, or null. */
        public PrepareTransferNotifier transferNotifier;
        /** The route waiting to be selected, or null. */
        public RouteInfo requestedRoute;
        /** The controller of the route waiting to be selected, or null. */
        public RouteController requestedRouteController;
        /** How local playback is set up: its audio stream. */
        public final PlaybackInfo playbackInfo = new PlaybackInfo();

        /** The id that names a provider's route across all providers. */
        public String assignRouteUniqueId(ProviderInfo provider, String routeId) {
            return provider.name + ":" + routeId;
        }

        /** Gives the route its new description. */
        public void updateRouteDescriptorAndNotify(RouteInfo route, MediaRouteDescriptor descriptor) {
            route.updateDescriptor(descriptor);
        }
    }

    /** How local playback is set up: the audio stream it plays on (music unless set). */
    public static final class PlaybackInfo {
        public int playbackStream = AudioManager.STREAM_MUSIC;
    }

    /** Moves playback to a new route once; it can be cancelled before. */
    public static class PrepareTransferNotifier {

        public final GlobalMediaRouter router;
        public final RouteInfo route;
        /** The controller of the route playback moves to. */
        public final RouteController toRouteController;
        public final int reason;
        public final boolean sync;
        public final RouteInfo requestedRoute;
        public final ArrayList memberRoutes;
        /** True once the move is done. */
        public boolean finished;
        /** True once the move was cancelled. */
        public boolean canceled;

        public PrepareTransferNotifier(GlobalMediaRouter router, RouteInfo route, RouteController controller, int reason, boolean sync, RouteInfo requestedRoute, ArrayList memberRoutes) {
            this.router = router;
            this.route = route;
            this.toRouteController = controller;
            this.reason = reason;
            this.sync = sync;
            this.requestedRoute = requestedRoute;
            this.memberRoutes = memberRoutes;
        }

        /** Selects the route and its controller on the router, unless done or cancelled already. */
        public void finishTransfer() {
            if (this.finished || this.canceled) {
                return;
            }
            this.finished = true;
            this.router.selectedRoute = this.route;
            this.router.selectedRouteController = this.toRouteController;
            RouteGroup group = this.route.getGroup();
            if (group != null) {
                group.updateDynamicDescriptors(this.memberRoutes);
            }
        }
    }
}
