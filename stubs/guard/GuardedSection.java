package guard;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which no registry
 * serves: only the members the program calls. Work that runs while the store is locked.
 */
public interface GuardedSection {

    Object execute();
}
