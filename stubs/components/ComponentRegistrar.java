package components;

import di.ComponentContainer;

/**
 * Stand-in for an internal class of Firebase (components), which no registry serves: builds a
 * component from the components in the container. A registrar that builds none returns null.
 */
public interface ComponentRegistrar {

    default Object create(ComponentContainer container) {
        return null;
    }

    /** Builds the component from a traced factory's container; by default the same as create. */
    default Object traceCall(app.core.DependencyContainer container) {
        return create(container);
    }
}
