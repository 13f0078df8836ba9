package app.transport;

/** A block of work that runs inside the event store's guard and returns its result. */
public interface TaskHandler {

    Object run();
}
