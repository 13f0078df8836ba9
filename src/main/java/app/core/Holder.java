package app.core;

import app.work.Handle;

/**
 * Keeps the app's current work handle; null until one is set.
 */
public final class Holder {
    public static Handle handle;

    private Holder() {
    }
}
