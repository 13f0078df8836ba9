package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. Describes one media route: its id and its name.
 */
public class m_2 {

    public final String id;
    public final String name;

    public m_2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The route's id. */
    public String d() {
        return this.id;
    }
}
