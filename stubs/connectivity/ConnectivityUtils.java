package connectivity;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * Stands in for UserManagerCompat.isUserUnlocked of the served androidx.core, which the served
 * Firebase common's DefaultHeartBeatController checks at the two places HeartBeatClient calls
 * isAvailable: tells whether the user's storage is unlocked, so the heartbeat store may be read.
 */
public final class ConnectivityUtils {

    private ConnectivityUtils() {
    }

    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
