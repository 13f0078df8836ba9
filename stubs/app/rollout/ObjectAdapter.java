package app.rollout;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: the one encoder
 * (for the served firebase-encoders) that writes a rollout assignment's fields.
 */
public final class ObjectAdapter implements ObjectEncoder<RolloutConfig> {

    public static final ObjectAdapter INSTANCE = new ObjectAdapter();

    private ObjectAdapter() {
    }

    /** Writes the assignment's rollout id, parameter key and value, variant id and template version. */
    @Override
    public void encode(RolloutConfig value, ObjectEncoderContext context) throws IOException {
        RolloutVariant variant = (RolloutVariant) value;
        context.add("rolloutId", variant.rolloutId);
        context.add("parameterKey", variant.parameterKey);
        context.add("parameterValue", variant.parameterValue);
        context.add("variantId", variant.variantId);
        context.add("templateVersion", variant.templateVersion);
    }
}
