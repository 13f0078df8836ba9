package fetch;

/** The outcome of a fetch: status 0 with its value, or a failure status. */
public final class FetchResult {

    public final int status;
    public final Object value;

    public FetchResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
