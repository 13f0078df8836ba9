package dao;

import app.cast.InsertionAdapters;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for the AlbumRegister table (which member registered which album, and when).
 */
public final class AlbumRegisterDao {

    public final AppDatabase_Impl database;
    /** Inserts (or replaces) AlbumRegister rows. */
    public final InsertionAdapters insertAdapter;

    public AlbumRegisterDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapters(1);
    }
}
