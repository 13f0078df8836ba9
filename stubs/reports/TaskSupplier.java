package reports;

import com.google.android.gms.tasks.Task;

/**
 * Stands in for java.util.concurrent.Callable as Crashlytics' background worker
 * (ContentCommitCallback kind 22) calls it, under the name that code casts to: starts a piece of
 * work and gives its task.
 */
public interface TaskSupplier {

    Task call();
}
