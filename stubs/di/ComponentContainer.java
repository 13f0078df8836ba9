package di;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Provider;

/**
 * Copy of the runtime container of Firebase components, which is served now (the program's Firebase
 * code uses the served com.google.firebase.components.ComponentContainer); its one importer,
 * ServiceHost:367, reads another class under this name (an endpoint field, like okhttp's
 * Request.url()), which this copy does not have: the container that hands each component factory
 * the components it depends on, looked up by class or qualified name.
 */
public class ComponentContainer {

    private final Map<Object, Set<Object>> components = new HashMap<>();

    /** Adds a component under a class or a Qualified name. */
    public final synchronized void add(Object key, Object component) {
        Set<Object> set = this.components.get(key);
        if (set == null) {
            set = new HashSet<>();
            this.components.put(key, set);
        }
        set.add(component);
    }

    /** The component registered under the key, or null. */
    private synchronized Object first(Object key) {
        Set<Object> set = this.components.get(key);
        return set == null || set.isEmpty() ? null : set.iterator().next();
    }

    public final Object get(Class<?> type) {
        return first(type);
    }

    public final Object getQualified(Qualified name) {
        return first(name);
    }

    /** Every component registered under the name; empty when none. */
    public final synchronized Set setOf(Qualified name) {
        Set<Object> set = this.components.get(name);
        return set == null ? Collections.emptySet() : new HashSet<>(set);
    }

    /** Gives the component of that class when asked, so it may be registered later. */
    public final Provider getProvider(final Class<?> type) {
        return new Provider() {
            @Override
            public Object get() {
                return ComponentContainer.this.get(type);
            }
        };
    }
}
