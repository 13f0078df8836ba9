package app.text;

/**
 * String concatenation helpers that the compiled string templates call.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The builder's text followed by value and suffix. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The builder's text followed by value and suffix. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }

    /** The builder's text followed by value and suffix. */
    public static String append(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The three parts joined with nothing between them. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
