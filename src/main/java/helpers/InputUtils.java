package helpers;

/**
 * Checks on what the user typed into a form field.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** Whether the text holds something other than spaces, so the form may be sent. */
    public static boolean isValidInput(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
