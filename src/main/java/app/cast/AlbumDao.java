package app.cast;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for the database's album rows: holds the database that its queries run against
 * (RoomHelper runs them on the caller's thread).
 */
public final class AlbumDao {

    public final AppDatabase_Impl database;
    /** The same database, under the name callers use. */
    public final AppDatabase_Impl db;

    public AlbumDao(AppDatabase_Impl database) {
        this.database = database;
        this.db = database;
    }

    /** The database the queries run against. */
    public final AppDatabase_Impl getDatabase() {
        return this.database;
    }
}
