package dao;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for the AlbumRegister table (which member registered which album, and when).
 */
public final class AlbumRegisterDao {

    public final AppDatabase_Impl database;

    public AlbumRegisterDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
