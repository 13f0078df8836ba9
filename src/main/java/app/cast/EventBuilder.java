package app.cast;

import com.google.android.datatransport.Priority;

/**
 * A transport context (backend name, priority and extras) as read back from the event store; the
 * builder is also the value it builds.
 */
public final class EventBuilder {
    public String backendName;
    public Priority priority = Priority.DEFAULT;
    public byte[] extras;

    /**
     * Sets the backend; a null name is refused.
     */
    public final void setBackend(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    /**
     * Checks that the backend was set and returns the context.
     */
    public final EventBuilder build() {
        if (this.backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return this;
    }
}
