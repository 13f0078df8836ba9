package reports;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves:
 * starts a piece of work and gives its task.
 */
public interface TaskSupplier {

    Task call();
}
