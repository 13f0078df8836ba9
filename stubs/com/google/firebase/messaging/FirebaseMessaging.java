package com.google.firebase.messaging;

import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Cloud Messaging (not served): there is no messaging service, so the push
 * token is an id made once per process, which the app sends to its server like a real token.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token, as an already finished task. */
    public Task<String> getToken() {
        return Tasks.forResult(this.token);
    }

    /** The app's version as the token store records it. */
    public static final class Metadata {
        public String appVersion = "";

        public String versionName() {
            return this.appVersion;
        }
    }

    /** The app instance tokens are made for (the default one). */
    public final appcore.AppInstance a = new appcore.AppInstance("[DEFAULT]", null, null);
    /** The application context; null until the app sets it. */
    public android.content.Context b;
    public final Metadata h = new Metadata();

    /** The token store of the context. */
    public static storage.TokenStore d(android.content.Context context) {
        return new storage.TokenStore(context);
    }
}
