package app.device;

/**
 * Null-safe comparison of the device status values (volume, power, running app) the status
 * listener keeps, so a change from or to null counts as a change.
 */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean equals(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
