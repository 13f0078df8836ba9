package app.cast;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for the database's album rows: holds the database that its queries run against
 * (RoomHelper runs them on the caller's thread).
 */
public final class AlbumDao {

    public final AppDatabase_Impl database;

    public AlbumDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
