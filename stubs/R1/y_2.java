package R1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. A route that plays on a group of routes.
 */
public class y_2 extends B_2 {

    /** The descriptions of the routes in the group. */
    public final List<Object> members = new ArrayList<>();

    public y_2(A_2 provider, String id, String uniqueId) {
        super(provider, id, uniqueId);
    }

    /** Replaces the group's members with those given. */
    public void p(ArrayList members) {
        this.members.clear();
        if (members != null) {
            this.members.addAll(members);
        }
    }
}
