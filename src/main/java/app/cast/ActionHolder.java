package app.cast;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Holds what a screen hands on: the two actions of a two-button dialog (run by its buttons), or,
 * as the data access object the database creates for voice books, the database its queries run
 * against and the adapter that inserts its rows.
 */
public final class ActionHolder {
    /** Action of the first button; a Runnable. */
    public Object primaryAction;
    /** Action of the second button; a Runnable. */
    public Object secondaryAction;

    public AppDatabase_Impl database;

    public InsertionAdapters insertionAdapter;

    public ActionHolder() {
    }

    public ActionHolder(Object primaryAction, Object secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
