package app.entries;

/**
 * An entry whose kind is told by its class name.
 */
public interface Entry {
}
