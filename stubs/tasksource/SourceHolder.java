package tasksource;

/**
 * Stand-in for the holders of Play services tasks (internal there) that the program's merged
 * task continuation (MultiTask.then) reads through: one object held, here a holder or a
 * TaskCompletionSource.
 */
public class SourceHolder {

    /** What is held. */
    public Object content;

    public SourceHolder(Object content) {
        this.content = content;
    }
}
