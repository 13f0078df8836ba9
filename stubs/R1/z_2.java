package R1;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. Moves playback to a new route once; it can be cancelled before.
 */
public class z_2 {

    public final e_2 router;
    public final B_2 route;
    /** The controller of the route playback moves to. */
    public final q_2 g;
    public final int reason;
    public final boolean sync;
    public final B_2 requestedRoute;
    public final ArrayList memberRoutes;
    /** True once the move is done. */
    public boolean d;
    /** True once the move was cancelled. */
    public boolean e;

    public z_2(e_2 router, B_2 route, q_2 controller, int reason, boolean sync, B_2 requestedRoute, ArrayList memberRoutes) {
        this.router = router;
        this.route = route;
        this.g = controller;
        this.reason = reason;
        this.sync = sync;
        this.requestedRoute = requestedRoute;
        this.memberRoutes = memberRoutes;
    }

    /** Selects the route and its controller on the router, unless done or cancelled already. */
    public void d() {
        if (this.d || this.e) {
            return;
        }
        this.d = true;
        this.router.d = this.route;
        this.router.e = this.g;
        y_2 group = this.route.a();
        if (group != null) {
            group.p(this.memberRoutes);
        }
    }
}
