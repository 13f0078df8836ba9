package app.dispatch2;

/**
 * Work handed to a database transaction; kind 5 runs the wrapped task inside it.
 */
public final class TransactionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TransactionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
            default:
                ((Runnable) this.target).run();
        }
    }
}
