package app.common;

/**
 * Builds text from parts.
 */
public final class StringHelper {

    /** A builder holding first followed by second, for the caller to append more to. */
    public static StringBuilder builder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
