package app.connection;

import java.util.Set;

import app.result.ConnectionResult;

/**
 * Stand-in for the served Play services base's package-private connection callback of a client
 * (GoogleApiManager, DispatchRunnable kinds 14 and 15): the registry and key the client is under,
 * the client, and the account and scopes its service is asked with once connected.
 */
public class ConnectionTracker {

    /** The registry (an app.api.ClientRegistry) and the API key the client is under. */
    public final Object registry;
    public final Object key;
    /** The client (an app.client.RemoteClient). */
    public final Object client;
    /** Whether the connection has been made. */
    public boolean connecting;
    /** The account accessor and scopes once resolved. */
    public Object account;
    public Object scopes;
    /** The last failure. */
    public ConnectionResult lastFailure;

    public ConnectionTracker(Object registry, Object key, Object client) {
        this.registry = registry;
        this.key = key;
        this.client = client;
    }

    /** Records a failed connection. */
    public void onConnectionFailed(ConnectionResult result) {
        this.lastFailure = result;
    }
}
