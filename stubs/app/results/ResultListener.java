package app.results;

/**
 * Stand-in for an internal interface of the Google Cast SDK, which no registry serves.
 *
 * Told when a request of the cast client completed: its name, id, status code and the request
 * and response times. Listeners that keep no request statistics leave it as it is.
 */
public interface ResultListener {
    default void onRequestCompleted(String name, long requestId, int statusCode, long requestTime, long responseTime) {
    }
}
