package com.google.firebase.sessions.settings;

/**
 * Stand-in for the settings cache of Firebase Sessions, which no registry serves, as its Dagger
 * factory (CallbackDispatcher kind 2) builds it: over the settings data store it is given.
 */
public final class SettingsCache {

    /** The data store the settings are kept in. */
    public final androidx.datastore.core.DataStore store;

    public SettingsCache(androidx.datastore.core.DataStore store) {
        this.store = store;
    }
}
