package app.model;

/**
 * A user known by an identifier: the value type User gives form to.
 */
public abstract class ItemLoadCallback {
}
