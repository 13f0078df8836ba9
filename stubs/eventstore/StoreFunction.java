package eventstore;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which the served library does not
 * expose under this name: only the members the program calls. Work run on the store's database or on a cursor.
 */
public interface StoreFunction {

    Object transform(Object input);
}
