package api;

/**
 * Body of every backend answer: a status ("success" or another word), a two-digit result code
 * ("00" on success), a message for the user and the payload. Gson fills the fields by name; the
 * payload stays a plain tree (maps and lists) that callers turn back into JSON.
 */
public class ApiResponse {

    public String status;
    public String code;
    public String message;
    public Object data;

    public ApiResponse() {
    }

    /** An answer made on the device, for local work that callers handle like a server call. */
    public ApiResponse(String status, String code, Object data) {
        this.status = status;
        this.code = code;
        this.data = data;
    }

    public final String getStatus() {
        return status;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final Object getData() {
        return data;
    }
}
