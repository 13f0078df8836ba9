package app.di;

/**
 * Stand-in for an internal class of the Firebase components runtime, which the served library does not expose under this name: the
 * container view a component factory gets its dependencies from, one per type.
 */
public interface Resolver {
    Object get(Class type);
}
