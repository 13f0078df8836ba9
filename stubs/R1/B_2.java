package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. A media route of a provider, with its latest description.
 */
public class B_2 {

    /** The provider the route belongs to. */
    public final A_2 a;
    public final String id;
    public final String uniqueId;
    public m_2 descriptor;

    public B_2(A_2 provider, String id, String uniqueId) {
        this.a = provider;
        this.id = id;
        this.uniqueId = uniqueId;
    }

    /** Takes the route's new description. */
    public void i(m_2 descriptor) {
        this.descriptor = descriptor;
    }

    /** The route as a group of routes, or null when it is a single route. */
    public y_2 a() {
        return this instanceof y_2 ? (y_2) this : null;
    }
}
