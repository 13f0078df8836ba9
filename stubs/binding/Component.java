package binding;

import java.util.List;

/**
 * Stand-in for an internal interface of Firebase components, which the served library does not expose under this name: only the
 * members the program calls. Told when a list of entries has been loaded.
 */
public interface Component {

    /** Receives the entries that were loaded. */
    void onListLoaded(List list);

    /** Starts building a component that provides the given type. */
    static common.ComponentBuilder builder(Class<?> type) {
        return new common.ComponentBuilder(type);
    }
}
