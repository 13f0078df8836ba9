package app.media;

/**
 * A playback error's code and sub-code as the media metrics report them; kind tells which of the
 * merged holders this is (4 for a playback error).
 */
public final class ErrorCodes {
    public final int errorCode;
    public final int subErrorCode;
    public final int kind;

    public ErrorCodes(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.kind = kind;
    }
}
