package app.core;

/**
 * Gives an executor when asked; FeatureFlags gives a new single-thread executor each time.
 */
public interface ExecutorProvider {

    Object get();
}
