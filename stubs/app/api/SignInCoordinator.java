package app.api;

import java.util.Set;

import app.connection.ConnectionTracker;

/**
 * Stand-in for the served Play services base's package-private sign-in coordinator
 * (DispatchRunnable kind 15): the connection tracker the sign-in result goes to, the scopes
 * asked for, and the callbacks told when sign-in ends.
 */
public class SignInCoordinator {

    public final ConnectionTracker tracker;
    public final Set scopes;
    public final Callbacks callbacks;

    public SignInCoordinator(ConnectionTracker tracker, Set scopes, Callbacks callbacks) {
        this.tracker = tracker;
        this.scopes = scopes;
        this.callbacks = callbacks;
    }

    /** Told when the sign-in has ended. */
    public interface Callbacks {
        void finish();
    }
}
