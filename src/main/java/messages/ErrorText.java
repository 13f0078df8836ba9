package messages;

/**
 * Text of an error for the log: the caller's prefix followed by the error's message.
 */
public final class ErrorText {

    private ErrorText() {
    }

    /** prefix and the throwable's message, e.g. "onError : timeout". */
    public static String withPrefix(Throwable error, String prefix) {
        return prefix + error.getMessage();
    }
}
