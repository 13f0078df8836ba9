package app.lists;

/**
 * Makes a new, empty list each time it is asked.
 */
public interface ListProvider {

    Object newList();
}
