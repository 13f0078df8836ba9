package inject;

/** Supplies a value each time it is asked (app.cast.ContentDao builds a pair from two of these). */
public interface ValueProvider {
    Object get();
}
