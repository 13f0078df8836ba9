package measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads installed packages' information through the context's package manager.
 */
public final class PackageLookup {

    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    /** The package's information with the flags given; throws when it is not installed. */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
