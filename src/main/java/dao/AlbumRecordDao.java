package dao;

import app.cast.InsertionAdapters;

import io.zenderen.zenderen.database.AppDatabase_Impl;

/**
 * Data access for stored album records: the database its queries run against and the adapter
 * that inserts its rows. The database fills both when it creates the DAO.
 */
public final class AlbumRecordDao {

    public AppDatabase_Impl database;

    public InsertionAdapters insertionAdapter;
}
