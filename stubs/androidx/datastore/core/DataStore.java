package androidx.datastore.core;

/**
 * Stand-in for DataStore of androidx.datastore, which the build's libraries lack, as Firebase
 * Sessions' settings use it: the value the settings cache's Dagger factory (CallbackDispatcher
 * kind 2) is given by its provider and builds SettingsCache from. The program reads none of its
 * members.
 */
public interface DataStore<T> {
}
