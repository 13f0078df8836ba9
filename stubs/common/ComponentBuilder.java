package common;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.ComponentFactory;
import binding.Component;
import component.Dependency;

/**
 * Stands in for Component.Builder of the served Firebase components, which is public there but has
 * a private constructor and keeps private the scope and factory that the program's code
 * (MediaHelper) writes directly, so it names this copy: only the members the program calls.
 * Collects a component's type, scope, dependencies and factory, and builds the component from them.
 */
public final class ComponentBuilder {

    public final Class<?> type;
    /** 0 for a lazy component, 1 for one made eagerly. */
    public int scope;
    public ComponentFactory factory;
    public final List<Dependency> dependencies = new ArrayList<>();

    public ComponentBuilder(Class<?> type) {
        this.type = type;
    }

    public final ComponentBuilder addDependency(Dependency dependency) {
        if (dependency.type == this.type) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        this.dependencies.add(dependency);
        return this;
    }

    public final Component build() {
        if (this.factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new BuiltComponent(this.type, this.scope, new ArrayList<>(this.dependencies), this.factory);
    }

    /** A built component: what it provides, its scope, the dependencies and the factory. */
    public static final class BuiltComponent implements Component {
        public final Class<?> type;
        public final int scope;
        public final List<Dependency> dependencies;
        public final ComponentFactory factory;

        BuiltComponent(Class<?> type, int scope, List<Dependency> dependencies, ComponentFactory factory) {
            this.type = type;
            this.scope = scope;
            this.dependencies = dependencies;
            this.factory = factory;
        }

        /** A component loads no entry list, so there is nothing to take. */
        @Override
        public void onListLoaded(List list) {
        }
    }
}
