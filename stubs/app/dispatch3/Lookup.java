package app.dispatch3;

import app.di.Resolver;

/**
 * Stand-in for an internal class of the Firebase components runtime, which the served library does not expose under this name: the
 * factory of a component, which makes it from the dependencies the resolver hands out.
 */
public interface Lookup {
    Object create(Resolver resolver);
}
