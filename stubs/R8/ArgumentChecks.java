package R8;

import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the argument-count checks of the script interpreter's built-in
 * operations.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /** Throws unless the operation has at least count arguments. */
    public static void checkAtLeast(String operation, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(operation + " operation requires at least " + count + " parameters found " + args.size());
        }
    }

    /** Throws unless the operation has at most count arguments. */
    public static void checkAtMost(String operation, int count, List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(operation + " operation requires at most " + count + " parameters found " + args.size());
        }
    }
}
