package appcore;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Metadata of the served Firebase messaging, which is package-private there, as the
 * program's merged token-refresh continuation (MultiTask) reads it: the app's package details;
 * here its version name.
 */
public class AppMetadata {

    public final Context context;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The app's version name, or null when the package cannot be read. */
    public String versionName() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
