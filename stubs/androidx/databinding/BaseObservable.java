package androidx.databinding;

/**
 * Stand-in for the databinding runtime's BaseObservable (the runtime is not served): the base of
 * bindings and of the program's observable models.
 */
public class BaseObservable implements Observable {
}
