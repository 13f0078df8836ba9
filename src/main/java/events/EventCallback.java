package events;

/** A callback for events; PlaybackHelper is one. No caller calls a member through this type. */
public interface EventCallback {
}
