package guard;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which the served library does not
 * expose under this name: only the members the program calls. Work that runs while the store is locked.
 */
public interface GuardedSection {

    Object execute();
}
