package app.components;

import app.dispatch3.AppContainer;

/**
 * Stands in for Continuation of the served Play services tasks (public there: then(Task)) under the
 * name PipelineFunction implements, as the served Firebase messaging's RequestDeduplicator uses it;
 * the AppContainer it is handed is the finished Task: a part that lets go of what it holds in the
 * app's component container, giving the container back.
 */
public interface Acceptor {
    Object release(AppContainer appContainer);
}
