package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves.
 *
 * The analytics settings that are read by name: whether engagement tracking restarts on resume,
 * whether a pending trigger registration is retried on resume, the engagement wake-up interval and
 * the upload status codes that are retried. There is no remote configuration in this build, so
 * each setting keeps its default; keys lists them all.
 */
public final class SettingKeys {

    /** One setting: its name and default value; get returns the override when one is given. */
    public static final class Setting<V> {
        public final String name;
        public final V defaultValue;

        public Setting(String name, V defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public V get(V override) {
            return override != null ? override : this.defaultValue;
        }
    }

    public static final Setting<Boolean> engagementOnResume = new Setting<>("engagement_on_resume", Boolean.TRUE);
    public static final Setting<Boolean> triggerRetryOnResume = new Setting<>("trigger_retry_on_resume", Boolean.TRUE);
    /** Milliseconds between engagement wake-ups: one hour. */
    public static final Setting<Long> engagementInterval = new Setting<>("engagement_interval", 3600000L);
    /** Comma-separated HTTP status codes after which an upload is retried later. */
    public static final Setting<String> retryStatusCodes = new Setting<>("retry_status_codes", "429,500,502,503,504");

    public static final List keys = new ArrayList<>(Arrays.asList(engagementOnResume, triggerRetryOnResume, engagementInterval, retryStatusCodes));
    public static final List KEYS = keys;

    private SettingKeys() {
    }
}
