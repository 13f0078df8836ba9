/*
 * Base for components owned by a MeasurementContext: construction counts the component in the
 * context, and initialize runs onInitialize, counting the component and marking it initialized
 * only when that hook returns false.
 */
package app.core;

import app.core.MediaPlayerEngine;

public abstract class MeasurementComponent extends MediaPlayerEngine {
    public boolean initialized;

    public MeasurementComponent(MeasurementContext context) {
        super(context);
        ((MeasurementContext) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        // A true result from onInitialize leaves initialized false, so initialize may be called
        // again and checkInitialized keeps throwing.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A false result marks the component as initialized
        if (!this.onInitialize()) {
            ((MeasurementContext) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
