package di;

/** Supplies a value when asked for it. */
public interface Provider {

    Object get();
}
