package sessiondata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Tasks.forResult of the served Play services tasks (public there), under the name
 * ContentCommitCallback (Crashlytics' background worker, merged into the program) calls: wraps a
 * value in a task that is already complete.
 */
public final class CountryCodes {

    private CountryCodes() {
    }

    public static Task wrap(Object value) {
        return Tasks.forResult(value);
    }
}
