package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The link from the measurement components to the measurement service: service is its
 * connected end, which must be ready before it takes an event or a lookup through its remote
 * client.
 */
public final class ServiceBridge {

    /** The connected end of the service. */
    public static final class Connection {
        public RemoteClient remoteClient;

        /** The events handed to the service, with their parameters. */
        public final List<Object[]> events = new ArrayList<>();

        /** Throws unless a remote client is connected. */
        public final void verifyReady() {
            if (this.remoteClient == null) {
                throw new IllegalStateException("Measurement service not connected");
            }
        }

        /** Hands the event to the service; returns its parameters as taken. */
        public final synchronized Object handleEvent(ServiceEvent event, Bundle params) {
            Bundle taken = params != null ? new Bundle(params) : new Bundle();
            this.events.add(new Object[]{event, taken});
            return taken;
        }
    }

    public final Connection service = new Connection();
}
