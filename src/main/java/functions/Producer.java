package functions;

/**
 * Work with no arguments that returns its value, run by a task that completes a pending result
 * with it; app.functions.Thunk is one.
 */
public interface Producer {

    Object invoke();
}
