package drops;

/**
 * Stands in for LogEventDropped.Reason of the served data transport runtime
 * (runtime.firebase.transport), which is public there with the same seven constants and getNumber()
 * for the code; the program's code still names this copy, and forCode has no public twin: why
 * stored events were dropped, with the code each reason is stored under in the dropped-event table.
 */
public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int code;

    DropReason(int code) {
        this.code = code;
    }

    /** The reason stored under the code; REASON_UNKNOWN for an unknown code. */
    public static DropReason forCode(int code) {
        for (DropReason reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        return REASON_UNKNOWN;
    }
}
