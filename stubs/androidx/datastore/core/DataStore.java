package androidx.datastore.core;

/**
 * Stand-in for the settings data store of Firebase Sessions, which no registry serves: the value
 * its Dagger factory (CallbackDispatcher kind 2) is given by its provider and builds SettingsCache from.
 * The program reads none of its members.
 */
public interface DataStore<T> {
}
