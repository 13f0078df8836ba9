package appcore;

import android.content.Context;
import android.util.Base64;

/**
 * Stands in for FirebaseApp of the served Firebase common, which is public there (getName(),
 * getPersistenceKey()) but keeps private the deleted check (checkNotDeleted) that the program's
 * merged code (MultiTask) calls as ensureActive, so it names this copy: only the members the
 * program calls. One named app instance; the default one is named "[DEFAULT]".
 */
public class AppInstance {

    public final String name;
    public final String appId;
    public final Context context;
    /** True once the instance was deleted; it takes no more calls then. */
    public boolean deleted;

    public AppInstance(String name, String appId, Context context) {
        this.name = name;
        this.appId = appId;
        this.context = context;
    }

    /** Throws once the instance was deleted. */
    public void ensureActive() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The key that keeps this instance's stored values apart: its name and app id, encoded. */
    public String persistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(this.name.getBytes(), flags) + "+" + Base64.encodeToString(String.valueOf(this.appId).getBytes(), flags);
    }
}
