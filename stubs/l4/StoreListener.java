package l4;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.CastAnalytics;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: receives the
 * status-code dictionaries for client session analytics (the analytics, the app's package name,
 * the session analytics mode and the analytics preferences) and keeps them.
 */
public final class StoreListener implements OnSuccessListener<Object> {

    public final CastAnalytics analytics;
    public final String packageName;
    public final int sessionMode;
    public final SharedPreferences preferences;

    /** The dictionaries received, once the request succeeded. */
    public Object dictionaries;

    public StoreListener(CastAnalytics analytics, String packageName, int sessionMode, SharedPreferences preferences) {
        this.analytics = analytics;
        this.packageName = packageName;
        this.sessionMode = sessionMode;
        this.preferences = preferences;
    }

    /** Keeps the dictionaries. */
    @Override
    public void onSuccess(Object result) {
        this.dictionaries = result;
    }
}
