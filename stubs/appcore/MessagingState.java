package appcore;

import android.content.Context;

import storage.TokenStore;

/**
 * Stand-in for FirebaseMessaging of the served Firebase messaging as its token-refresh
 * continuation (merged into the program's MultiTask) reads it: the class is public there, but its
 * context, its app, its package metadata and its token store lookup are private: a messaging
 * instance's app and where its tokens are stored.
 */
public class MessagingState {

    /** The one token store per process, made on first use. */
    private static TokenStore store;

    public final Context context;
    public final AppInstance firebaseApp;
    public final AppMetadata metadata;

    public MessagingState(Context context, AppInstance firebaseApp) {
        this.context = context;
        this.firebaseApp = firebaseApp;
        this.metadata = new AppMetadata(context);
    }

    /** The token store of the process, made on first use. */
    public static synchronized TokenStore getStore(Context context) {
        if (store == null) {
            store = new TokenStore(context);
        }
        return store;
    }
}
