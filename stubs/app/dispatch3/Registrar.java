package app.dispatch3;

/**
 * Stand-in for an internal class of the Firebase components runtime, which the served library does not expose under this name: a
 * part that registers itself with the app's component container.
 */
public interface Registrar {
    void register(AppContainer appContainer);
}
