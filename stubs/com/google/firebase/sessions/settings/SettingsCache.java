package com.google.firebase.sessions.settings;

import androidx.datastore.core.DataStore;

/**
 * Stand-in for SettingsCache of Firebase Sessions, which no registry serves, as its Dagger factory
 * (CallbackDispatcher kind 2) builds it: over the settings data store it is given.
 */
public final class SettingsCache {

    /** The data store the settings are kept in. */
    public final DataStore dataStore;

    public SettingsCache(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
