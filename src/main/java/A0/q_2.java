package A0;

import androidx.lifecycle.MutableLiveData;

import prefs.PrefsWriter;

/**
 * The program's preference helper (prefs.PrefsWriter) under the short name some callers still use:
 * each call is the PrefsWriter call of the same job.
 */
public final class q_2 {

    private q_2() {
    }

    /** A new empty live data for a repository call to fill (PrefsWriter.createLiveData). */
    public static MutableLiveData e(Object repository) {
        return PrefsWriter.createLiveData(repository);
    }

    /** The signed-in member's auth token (PrefsWriter.getAuthToken). */
    public static String g() {
        return PrefsWriter.getAuthToken();
    }
}
