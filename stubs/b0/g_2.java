package b0;

/**
 * Stand-in for the settings data store of Firebase Sessions, which no registry serves: the value
 * its Dagger factory (CallbackDispatcher kind 2) is given by its provider and builds D6.p_2 from.
 * The program reads none of its members.
 */
public interface g_2 {
}
