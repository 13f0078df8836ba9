/*
 * Registers one shared encoder for rollout configs and variants in a static dispatcher, and parses
 * a JSON rollout assignment into a RolloutVariant.
 */
package app.rollout;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import app.support.Dispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutConfig {
    public static final Dispatcher typeAdapters;

    static {
        // Both types map to the same ObjectAdapter instance, so the builder handed to the
        // Dispatcher encodes either type with one adapter.
        var builder = new JsonDataEncoderBuilder();
        var adapter = ObjectAdapter.INSTANCE;
        builder.registerEncoder(RolloutConfig.class, adapter);
        builder.registerEncoder(RolloutVariant.class, adapter);
        typeAdapters = new Dispatcher(17, builder);
    }

    public static RolloutVariant fromJson(String json) throws JSONException {
        var obj = new JSONObject(json);
        var rolloutId = obj.getString("rolloutId");
        var parameterKey = obj.getString("parameterKey");
        var parameterValue = obj.getString("parameterValue");
        var variantId = obj.getString("variantId");
        var templateVersion = obj.getLong("templateVersion");
        // Values longer than 256 characters keep only their first 256, so a 300-character value is
        // cut to characters 0 to 255; each key read above must be present or JSONException is
        // thrown.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        return new RolloutVariant(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
