package cleanup;

/**
 * Empties a cache that is a list.
 */
public interface Cleaner {

    void clearList(Object cache);
}
