package io.zenderen.zenderen.database;

import app.cast.ActionHolder;
import app.cast.AlbumDao;
import dao.AlbumRecordDao;
import dao.AlbumRegisterDao;
import app.cast.ContentDao;
import app.cast.DaoHolder;
import app.cast.DatabaseVersionMigration;
import app.cast.DispatchCallback;
import app.cast.JsonUtil;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room-style database holding the app's local tables; reach it only through getInstance so one
 * instance exists per process.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public static final Object LOCK = new Object();
    public abstract ContentDao getPushDao();
    public abstract AlbumRecordDao getAlbumDao();
    public abstract ActionHolder getCardDao();
    public abstract JsonUtil getPlaylistDao();
    public abstract AlbumDao getInquiryDao();
    public abstract DispatchCallback getVoiceBookDao();
    public abstract AlbumRegisterDao getAlbumRegisterDao();
    public abstract DaoHolder getLogCardPlayDao();
    /** The DAOs under the names their callers use. */
    public final DaoHolder logCardPlayDao() { return getLogCardPlayDao(); }
    public final DaoHolder daoHolder() { return getLogCardPlayDao(); }
    public final JsonUtil jsonUtil() { return getPlaylistDao(); }
    public final DispatchCallback getDispatchCallback() { return getVoiceBookDao(); }
    public final AlbumDao albumDao() { return getInquiryDao(); }
    /** Opens a new helper for the given configuration, as the connection manager asks of the database. */
    public final androidx.sqlite.db.SupportSQLiteOpenHelper openHelperFor(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(config);
    }
    /** Keeps the opened database as the one this database works on. */
    public final void setOpenDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
        this.mDatabase = db;
    }
    /** The last-read inquiry rows (InquiryLatest). */
    public final AlbumDao inquiryDao() { return getInquiryDao(); }
    /** The voice books a member has (VoiceBookLatest): the DAO built with insertion adapter 8. */
    public final ActionHolder voiceBookDao() { return getCardDao(); }
    /** The same voice book DAO, under the name the voice book screen reads. */
    public final ActionHolder actionHolder() { return getCardDao(); }
    /**
     * Lazily builds the single database under LOCK; every later call returns the same instance,
     * and the application context is used so no Activity is retained.
     */
    public static AppDatabase getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room
                        .databaseBuilder(context.getApplicationContext(), AppDatabase.class, "push-db");
                // Set before build(): the database may be queried from the main thread.
                builder.allowMainThreadQueries();
                // Migrations registered here must cover every path from an old schema to the
                // current one; a missing step leaves installed databases unopenable at that
                // version.
                builder.addMigrations(MIGRATION_2_3);
                builder.addMigrations(MIGRATION_3_5);
                builder.addMigrations(MIGRATION_4_5);
                builder.addMigrations(MIGRATION_5_6);
                builder.addMigrations(MIGRATION_6_7);
                builder.addMigrations(MIGRATION_7_8);
                builder.addMigrations(MIGRATION_8_9);
                builder.addMigrations(MIGRATION_9_10);
                builder.addMigrations(MIGRATION_10_12);
                instance = builder.build();
            }
            return instance;
        }
    }
    /**
     * The first two arguments are the from and to versions; the third selects which migration body
     * runs.
     */
    public static final DatabaseVersionMigration MIGRATION_2_3 = new DatabaseVersionMigration(2, 3, 0);
    /**
     * 3_5 and 4_5 both end at version 5, so a version 3 database jumps straight there without
     * passing through 4.
     */
    public static final DatabaseVersionMigration MIGRATION_3_5 = new DatabaseVersionMigration(3, 5, 8);
    public static final DatabaseVersionMigration MIGRATION_4_5 = new DatabaseVersionMigration(4, 5, 7);
    public static final DatabaseVersionMigration MIGRATION_5_6 = new DatabaseVersionMigration(5, 6, 6);
    public static final DatabaseVersionMigration MIGRATION_6_7 = new DatabaseVersionMigration(6, 7, 5);
    public static final DatabaseVersionMigration MIGRATION_7_8 = new DatabaseVersionMigration(7, 8, 4);
    public static final DatabaseVersionMigration MIGRATION_8_9 = new DatabaseVersionMigration(8, 9, 3);
    public static final DatabaseVersionMigration MIGRATION_9_10 = new DatabaseVersionMigration(9, 10, 2);
    /**
     * Skips version 11; a database stored at 11 has no path here.
     */
    public static final DatabaseVersionMigration MIGRATION_10_12 = new DatabaseVersionMigration(10, 12, 1);
}
