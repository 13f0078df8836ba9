package consumers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs a task when a Single succeeds; kind selects the role (29: the value is ignored and the
 * Runnable target runs, as AppUtils does after the playlist rows are deleted).
 */
public final class RunnableConsumer implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public RunnableConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 29) {
            ((Runnable) this.target).run();
        }
    }
}
