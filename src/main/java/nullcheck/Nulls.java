package nullcheck;

/**
 * Kotlin-style equality and null checks (kotlin.jvm.internal.Intrinsics) used by the navigation
 * graph code in MediaRequestHandler.
 */
public final class Nulls {
    private Nulls() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException naming paramName when value is null. */
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
