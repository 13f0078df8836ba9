package app.support;

/**
 * The settings model that a SettingsParser builds from a settings JSON object. No code reads its
 * members, so none are declared.
 */
public class SettingsModel {
}
