package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for SettingsProvider of Firebase Crashlytics, which no registry serves: the source of
 * Crashlytics' settings that a crash is handled with (CallbackDispatcher.handleUncaughtException
 * passes it on). The program reads none of its members.
 */
public interface SettingsProvider {
}
