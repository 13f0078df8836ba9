package eventstore;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * one piece of work on the store's database (the argument), run inside a transaction.
 */
public interface StoreCallback {

    Object apply(Object database);
}
