package app.work;

/**
 * A unit of work run on request; CallbackDispatcher's run() is one.
 */
public interface Task {
    void run();
}
