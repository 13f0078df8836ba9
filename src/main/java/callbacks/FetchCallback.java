package callbacks;

/** Told the outcome of a fetch: its value, or the status code of a failure. */
public interface FetchCallback {

    void onResult(Object value);

    void onError(int statusCode);
}
