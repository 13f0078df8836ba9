package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for JsonDataEncoderBuilder of the served Firebase encoders (firebase-encoders-json;
 * public there: registerEncoder, build), under the name RolloutConfig (Crashlytics' rollout
 * assignment, merged into the program) builds: collects the adapter that encodes each registered
 * type.
 */
public final class RegistryBuilder {

    public final Map<Class<?>, Object> adapters = new HashMap<>();

    public final RegistryBuilder register(Class<?> type, Object adapter) {
        this.adapters.put(type, adapter);
        return this;
    }

    /** The adapter registered for the type, or null. */
    public final Object get(Class<?> type) {
        return this.adapters.get(type);
    }
}
