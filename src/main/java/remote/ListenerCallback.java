package remote;

/**
 * A call run on a connected service client: the client and the callback that gets the result
 * (app.bridge.ClickListener sends its parcels to the cast service this way).
 */
public interface ListenerCallback {
    void sendParcelRequests(Object client, Object callback);
}
