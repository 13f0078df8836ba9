package app.transport;

import app.cast.EventBuilder;

/**
 * Creates the builders of transport contexts.
 */
public final class Factory {

    private Factory() {
    }

    /**
     * A new builder with the default priority and no backend yet.
     */
    public static EventBuilder builder() {
        return new EventBuilder();
    }
}
