package app.util;

/**
 * Holds the handler that a setting's on/off state is applied to (ViewStateUpdateTask kind 2).
 */
public final class SettingsHolder {
    public final Object handler;

    public SettingsHolder(Object handler) {
        this.handler = handler;
    }
}
