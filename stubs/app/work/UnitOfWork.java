package app.work;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * a piece of work run under the store's guard; gives its result.
 */
public interface UnitOfWork {

    Object execute();
}
