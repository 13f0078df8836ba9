package inject;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stand-in for an internal class of Firebase components, which the served library does not expose under this name: only the
 * members the program calls. The factory of a component that is one given instance.
 */
public final class InstanceFactory implements ComponentFactory {

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return this.instance;
    }
}
