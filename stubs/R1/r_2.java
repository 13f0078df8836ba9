package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. Controls a route that can be unselected and released.
 */
public class r_2 extends q_2 {

    /** The reason given when the route was unselected, or -1 while it is selected. */
    public int unselectReason = -1;
    public boolean released;

    /** Unselects the route for the reason. */
    public void h(int reason) {
        this.unselectReason = reason;
    }

    /** Releases the controller; it takes no more calls. */
    public void d() {
        this.released = true;
    }
}
