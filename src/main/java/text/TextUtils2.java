package text;

/**
 * Kotlin's CharSequence.isNullOrEmpty, used by Room's database builder to reject a missing name.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** True when text is null or has no characters. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
