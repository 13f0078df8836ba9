package sessiondata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves:
 * wraps a value in a task that is already complete.
 */
public final class CountryCodes {

    private CountryCodes() {
    }

    public static Task wrap(Object value) {
        return Tasks.forResult(value);
    }
}
