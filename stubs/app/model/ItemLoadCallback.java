package app.model;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves.
 *
 * A user known by an identifier: the value type User gives form to.
 */
public abstract class ItemLoadCallback {
}
