package androidx.databinding;

/**
 * Stand-in for the databinding runtime's Observable (the runtime is not served): the type of the
 * objects whose changes a binding is told of in onFieldChange.
 */
public interface Observable {
}
