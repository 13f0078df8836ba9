package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The measurement settings that are read by flag: each flag keeps its default unless a
 * value is set for it (per app id, or for all when the id is null), and one on/off option.
 */
public final class MeasurementSettings {

    private final Map<String, Boolean> values = new ConcurrentHashMap<>();

    /** The on/off option the session components test; off unless set. */
    public boolean optionEnabled;

    public final boolean isOptionEnabled() {
        return this.optionEnabled;
    }

    /** Sets a flag's value for one app id, or for all when appId is null. */
    public final void setFlag(String appId, SettingKeys.Setting<Boolean> setting, boolean value) {
        this.values.put(key(appId, setting), value);
    }

    /** The value set for the flag (for this app id, else for all), else its default. */
    public final boolean isFlagOn(String appId, SettingKeys.Setting<Boolean> setting) {
        Boolean value = this.values.get(key(appId, setting));
        if (value == null && appId != null) {
            value = this.values.get(key(null, setting));
        }
        return Boolean.TRUE.equals(setting.get(value));
    }

    private static String key(String appId, SettingKeys.Setting<Boolean> setting) {
        return (appId == null ? "" : appId) + "/" + setting.name;
    }
}
