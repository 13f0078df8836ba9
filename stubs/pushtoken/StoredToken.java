package pushtoken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an internal class of Firebase Cloud Messaging, which the served library does not expose under this name: only the
 * members the program calls. A push token as stored: the token, the app version it was made for
 * and when it was stored.
 */
public class StoredToken {

    public final String token;
    public final String appVersion;
    public final long timestamp;

    public StoredToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /** The stored form: a JSON object with token, appVersion and timestamp; null if it fails. */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
