package app.store;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * a piece of work run on the event store's database, which it is handed, giving the work's result.
 */
public interface Emitter {
    Object apply(Object database);
}
