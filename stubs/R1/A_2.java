package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. A provider of media routes, known by its name.
 */
public class A_2 {

    public final String name;

    public A_2(String name) {
        this.name = name;
    }
}
