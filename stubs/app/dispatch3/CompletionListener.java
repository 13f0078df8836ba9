package app.dispatch3;

/**
 * Stand-in for the served Play services tasks library's OnCanceledListener as the package-private
 * completion listeners take it (DispatchRunnable kind 2).
 */
public interface CompletionListener {
    void onCanceled();
}
