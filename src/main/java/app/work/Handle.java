package app.work;

/**
 * Handle to the work set up when the app starts; {@link app.core.Holder} keeps the current one.
 */
public final class Handle {
}
