package io.zenderen.zenderen.models;

/**
 * EventBus message asking the open detail screen to close.
 */
public class CloseDetailEvent {
    public final boolean close;

    public CloseDetailEvent(boolean close) {
        this.close = close;
    }
}
