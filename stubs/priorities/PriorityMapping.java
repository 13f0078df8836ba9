package priorities;

import transport.TransportTarget;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. The number each upload priority is stored as.
 */
public final class PriorityMapping {

    private PriorityMapping() {
    }

    /** DEFAULT is 0, VERY_LOW 1 and HIGHEST 2. */
    public static int toValue(TransportTarget.Priority priority) {
        return priority.ordinal();
    }
}
