package lang;

/**
 * Null checks the Kotlin compiler puts on parameters (kotlin.jvm.internal.Intrinsics): a null
 * argument throws a NullPointerException naming the parameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException naming paramName when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** checkNotNullParameter under the name the captured-variable checks use. */
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
