package dao;

import app.cast.InsertionAdapters;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for the Push table (what getAlbumDao returns; its adapter inserts Push rows): the
 * database its queries run against and the adapter that inserts its rows. The database fills both
 * when it creates the DAO.
 */
public final class AlbumRecordDao {

    public AppDatabase_Impl database;

    public InsertionAdapters insertionAdapter;

    /** database and insertionAdapter under the names callers use; the database sets them together. */
    public AppDatabase_Impl db;

    public InsertionAdapters insertAdapter;
}
