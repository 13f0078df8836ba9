package app.dispatch;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread (a direct executor). */
public enum Identity implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
