package binding;

import java.util.List;

/**
 * Stands in for two things under one name: the static builder of Component in the served Firebase
 * components (public there, but MediaHelper goes on with the fields of common.ComponentBuilder) and
 * a listener of the program's ClickListener, which implements it. Only the members the program
 * calls. Told when a list of entries has been loaded.
 */
public interface Component {

    /** Receives the entries that were loaded. */
    void onListLoaded(List list);

    /** Starts building a component that provides the given type. */
    static common.ComponentBuilder builder(Class<?> type) {
        return new common.ComponentBuilder(type);
    }
}
