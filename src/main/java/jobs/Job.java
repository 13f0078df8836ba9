package jobs;

/** A unit of work that can be run, or cancelled before it finishes. */
public interface Job extends Runnable {

    void cancel();
}
