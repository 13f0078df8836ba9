package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for an internal class of Firebase Cloud Messaging, which the served library does not expose under this name: only the
 * members the program calls. The preferences that push tokens are stored in.
 */
public class TokenStore {

    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
