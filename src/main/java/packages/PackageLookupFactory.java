package packages;

import android.content.Context;

import measurement.PackageLookup;

/**
 * Gives the package lookup of a context, one per application context.
 */
public final class PackageLookupFactory {

    private static PackageLookup lookup;

    private PackageLookupFactory() {
    }

    /** The lookup for the context's application; null when there is no context. */
    public static synchronized PackageLookup forContext(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (lookup == null || lookup.context != appContext) {
            lookup = new PackageLookup(appContext);
        }
        return lookup;
    }
}
