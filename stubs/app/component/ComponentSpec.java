package app.component;

import components.ComponentRegistrar;

/**
 * Stand-in for an internal class of Firebase (components), which no registry serves: only the
 * members the program calls. A component as registered: factory builds its instance.
 */
public final class ComponentSpec {
    public final ComponentRegistrar factory;

    public ComponentSpec(ComponentRegistrar factory) {
        this.factory = factory;
    }
}
