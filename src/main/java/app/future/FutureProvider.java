package app.future;

/**
 * Starts work whose outcome is reported to a completer (as CallbackToFutureAdapter.Resolver):
 * the returned object is the label or value of the attached work.
 */
public interface FutureProvider {

    Object startWork(FutureCompleter completer);
}
