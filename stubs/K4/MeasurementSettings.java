package K4;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. The measurement settings: the known settings and their values.
 */
public final class MeasurementSettings {

    /** How long, in milliseconds, a saved deep link stays fresh (one day). */
    public static final Setting CACHE_TIME = new Setting("measurement.config.cache_time", 86400000L);

    private final Map<String, Long> overrides = new HashMap<>();

    /** Sets a value for the setting, for every app or, with an app id, for that app only. */
    public void set(String appId, Setting setting, long value) {
        this.overrides.put(appId + "/" + setting.name, value);
    }

    /** The setting's value for the app id (null means every app), or its default. */
    public long getLong(String appId, Setting setting) {
        Long value = this.overrides.get(appId + "/" + setting.name);
        return value != null ? value : setting.defaultValue;
    }
}
