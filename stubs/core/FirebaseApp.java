package core;

import android.content.Context;

/**
 * Stand-in for Firebase's app object (Firebase is not served): an app name and its context; the
 * persistence key tells the stored data of one app from another's.
 */
public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final String name;

    public final Context context;

    public FirebaseApp(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    /** The app's name in a form safe for file and preference names. */
    public final String getPersistenceKey() {
        return this.name.replaceAll("[^A-Za-z0-9_.-]", "_");
    }
}
