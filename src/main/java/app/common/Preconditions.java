package app.common;

/**
 * Argument checks (as in Glide's and Guava's Preconditions): a null reference throws a
 * NullPointerException, with the message when one is given.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns reference, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Returns reference, or throws a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
