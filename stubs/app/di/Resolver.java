package app.di;

/**
 * Stand-in for an internal class of the Firebase components runtime, which no registry serves: the
 * container view a component factory gets its dependencies from, one per type.
 */
public interface Resolver {
    Object get(Class type);
}
