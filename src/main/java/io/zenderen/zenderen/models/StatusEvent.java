package io.zenderen.zenderen.models;

/**
 * Event posted on the user session when a status flag changes.
 */
public class StatusEvent {
    public final boolean status;

    public StatusEvent(boolean status) {
        this.status = status;
    }
}
