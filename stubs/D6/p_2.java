package D6;

/**
 * Stand-in for the settings cache of Firebase Sessions, which no registry serves, as its Dagger
 * factory (CallbackDispatcher kind 2) builds it: over the settings data store it is given.
 */
public final class p_2 {

    /** The data store the settings are kept in. */
    public final b0.g_2 store;

    public p_2(b0.g_2 store) {
        this.store = store;
    }
}
