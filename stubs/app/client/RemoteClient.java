package app.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves (its client
 * extends BaseGmsClient of the served Play services basement, which is abstract and needs a bound
 * service): the client of a remote Google service. No such service runs here: the client keeps its
 * connection state, the scopes it asks for and the account and scopes of its last service request,
 * and is told when its session connects.
 */
public class RemoteClient {

    public boolean connected;

    /** The scopes this client asks for. */
    public final Set<Object> scopes = new HashSet<>();

    /** The account accessor and scopes of the last service request. */
    public Object requestAccount;
    public Set requestScopes = Collections.emptySet();

    /** Why the client was last disconnected, or null. */
    public String disconnectReason;

    public void notifyConnected() {
        this.connected = true;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public Set getScopeSet() {
        return Collections.unmodifiableSet(this.scopes);
    }

    /** Asks the service for its interface for the account and scopes. */
    public void getRemoteService(Object accountAccessor, Set scopes) {
        this.requestAccount = accountAccessor;
        this.requestScopes = scopes == null ? Collections.emptySet() : scopes;
    }

    public void disconnect(String reason) {
        this.connected = false;
        this.disconnectReason = reason;
    }
}
