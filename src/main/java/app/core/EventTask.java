/*
 * Callable that checks the bridged service is ready and then returns what handleEvent gives for
 * the stored event and bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class EventTask implements Callable {
    public final Bundle params;
    public final ServiceBridge service;
    public final int mode;
    public final ServiceEvent event;

    public EventTask(ServiceBridge bridge, ServiceEvent event, Bundle bundle, int mode) {
        this.mode = mode;
        this.event = event;
        this.params = bundle;
        this.service = bridge;
    }

    @Override
    public final Object call() {
        ServiceBridge bridge = this.service;
        // verifyReady runs before handleEvent on every call.
        bridge.service.verifyReady();
        return bridge.service.handleEvent(this.event, this.params);
    }
}
