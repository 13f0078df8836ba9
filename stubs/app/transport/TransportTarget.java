package app.transport;

import com.google.android.datatransport.Priority;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the backend a batch of events goes to, with its extras.
 */
public final class TransportTarget extends transport.TransportTarget {

    public TransportTarget(String backendName, byte[] extras) {
        super(backendName, extras, Priority.DEFAULT);
    }
}
