package app.functions;

/** A piece of work with no arguments that returns its result (as Kotlin's Function0). */
public interface Thunk extends functions.Producer {

    Object invoke();
}
