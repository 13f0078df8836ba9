package app.dispatch3;

/**
 * Stands in for OnCompleteListener of the served Play services tasks (public there:
 * onComplete(Task)) under the name PipelineFunction implements, as the served Firebase messaging's
 * EnhancedIntentService uses it; the AppContainer it is handed is the finished Task: a part that
 * registers itself with the app's component container.
 */
public interface Registrar {
    void register(AppContainer appContainer);
}
