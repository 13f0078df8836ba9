package castinfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * Turns the JSON text that a parcel carries back into a JSONObject.
 */
public final class JsonParser {

    private JsonParser() {
    }

    /** The object the text holds; null when the text is null or is not a JSON object. */
    public static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
