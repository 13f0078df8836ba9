package app.common;

/**
 * A value handed through a result stream.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
