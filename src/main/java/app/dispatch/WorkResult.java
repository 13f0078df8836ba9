package app.dispatch;

/**
 * The outcome of one run of background work; Failure and Retry are its kinds.
 */
public abstract class WorkResult {
}
