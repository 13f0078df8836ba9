package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. The router: the selected route and controller, a move in progress
 * and a route that waits to be selected.
 */
public class e_2 {

    /** The selected route. */
    public B_2 d;
    /** The selected route's controller. */
    public q_2 e;
    /** The move in progress, or null. */
    public z_2 f;
    /** The route waiting to be selected, or null. */
    public B_2 x;
    /** The controller of the route waiting to be selected, or null. */
    public q_2 y;

    /** The id that names a provider's route across all providers. */
    public String b(A_2 provider, String routeId) {
        return provider.name + ":" + routeId;
    }

    /** Gives the route its new description. */
    public void o(B_2 route, m_2 descriptor) {
        route.i(descriptor);
    }
}
