package io.zenderen.zenderen.models;

/**
 * EventBus message asking the player screens to refresh.
 */
public class PlayerEvent {
}
