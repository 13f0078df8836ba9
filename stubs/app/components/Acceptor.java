package app.components;

import app.dispatch3.AppContainer;

/**
 * Stand-in for an internal class of the Firebase components runtime, which the served library does not expose under this name: a
 * part that lets go of what it holds in the app's component container, giving the container back.
 */
public interface Acceptor {
    Object release(AppContainer appContainer);
}
