package app.lang;

import java.util.Objects;

/** Null-safe comparisons. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
