package heartbeat;

/**
 * Gives a component that may only become available later (the crash reporter's native part);
 * get returns it, or null while it is missing.
 */
public interface HeartBeatController {
    Object get();
}
