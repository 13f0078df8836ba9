package b1;

/**
 * Stand-in for a merged runnable of a library merged into the program's Dispatcher, which no
 * counterpart was found for in the served jars, the int picking the use. Kind 9
 * (Dispatcher.onEvent) hands the event on to the observer's controller thread; the program's
 * observer has nothing more to do there, so it runs nothing.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object observer;
    public final Object event;

    public TaskRunnable(int kind, Object observer, Object event) {
        this.kind = kind;
        this.observer = observer;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
