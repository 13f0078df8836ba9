package io.zenderen.zenderen.models;

/**
 * A row of the AlbumRegister table: that member memNo registered album albumNo at
 * registerTimedate ("yyyy-MM-dd HH:mm:ss"); one row per member and album, the database assigns id.
 */
public class AlbumRegisterEntity {
    public int id;
    public int memNo;
    public int albumNo;
    public String registerTimedate;
}
