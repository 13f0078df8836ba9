package app.cast;

/**
 * A key of the pooled-object map that can go back to its own pool once it is no longer needed
 * (the shape of Glide's Poolable, which the library keeps package-private).
 */
public interface Poolable {

    /** Returns this key to the pool it came from. */
    void offer();
}
