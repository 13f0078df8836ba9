package app.tasks;

import android.os.Process;
import android.os.StrictMode;

import app.concurrent.NamedThreadFactory;

/**
 * Runnable that does one of several small jobs chosen by kind: kind 9 runs a task on a thread made
 * by a NamedThreadFactory, first giving the thread the factory's priority and thread policy.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                NamedThreadFactory factory = (NamedThreadFactory) this.target;
                Process.setThreadPriority(factory.priority);
                // A null policy leaves the thread with the platform's default StrictMode policy.
                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.arg).run();
                return;
            }
        }
    }
}
