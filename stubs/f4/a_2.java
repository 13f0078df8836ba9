package f4;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of the Google Cast framework (its cast button factory), which no
 * registry serves: only the members the program calls: the cast buttons that were set up, held by
 * weak references, and the lock that guards that list.
 */
public final class a_2 {
    /** Weak references to the media route buttons set up for casting. */
    public static final ArrayList a = new ArrayList();
    /** Guards a. */
    public static final Object b = new Object();

    private a_2() {
    }
}
