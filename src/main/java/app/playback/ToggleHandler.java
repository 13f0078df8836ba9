package app.playback;

/**
 * Something that is switched on or off as a whole (ViewStateUpdateTask kind 2 applies a setting
 * to it).
 */
public interface ToggleHandler {
    void setEnabled(boolean enabled);
}
