/*
 * Room database implementation behind AppDatabase: it supplies the open delegate, an invalidation
 * tracker over the eight entity tables, table clearing, an empty auto-migration setup, and the
 * per-DAO type-converter map. Each DAO getter builds its DAO once, on first call, and caches it in
 * a volatile field guarded by synchronized(this). Field names do not match the DAO types they
 * hold, so each getter is the reference for which field backs which DAO. Schema upgrades come only
 * from the manual migrations that AppDatabase.getInstance adds to the builder, since
 * createAutoMigrations returns none.
 */
package io.zenderen.zenderen.database;

import app.cast.ActionHolder;
import app.cast.AlbumDao;
import dao.AlbumRecordDao;
import dao.AlbumRegisterDao;
import app.cast.AppDatabaseOpenDelegate;
import app.cast.ContentDao;
import app.cast.DaoHolder;
import app.cast.DispatchCallback;
import app.cast.InsertionAdapters;
import app.cast.JsonUtil;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the AlbumDao returned by getInquiryDao. It is volatile so the unlocked fast-path
  // read in the getter sees a fully constructed DAO.
  public volatile AlbumDao pushDao;

  public volatile ContentDao albumDao;

  public volatile DaoHolder cardDao;

  public volatile AlbumRecordDao playlistDao;

  public volatile AlbumRegisterDao albumRegisterDao;

  public volatile ActionHolder inquiryDao;

  public volatile JsonUtil voiceBookDao;

  public volatile DispatchCallback logCardPlayDao;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // The delegate receives this database, so its onOpen can call back into
    // initInvalidationTracker.
    final RoomOpenDelegate openDelegate = new AppDatabaseOpenDelegate(this);
    return openDelegate;
  }

  /**
   * Starts invalidation tracking on a newly opened connection; the open delegate calls it from
   * onOpen.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so there are no shadow tables and no views. Writes to any of the eight
    // listed tables notify observers, so a new entity table must be added here as well as in
    // clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Push","InquiryLatest","VoiceBookLatest","Album","Card","AlbumRegister","Playlist","LogCardPlay");
  }

  /**
   * Empties every entity table.
   */
  @Override
  public void clearAllTables() {
    // The false flag tells Room that no foreign-key handling is needed while deleting. The table
    // list must match the one in createInvalidationTracker.
    super.performClear(false, "Push","InquiryLatest","VoiceBookLatest","Album","Card","AlbumRegister","Playlist","LogCardPlay");
  }

  @Override
  public final List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty: this database declares no auto-migrations, so upgrades rely on the MIGRATION_x_y
    // objects registered in AppDatabase.getInstance.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final HashSet<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO class maps to an empty list, meaning none of them needs a type converter supplied
    // at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlbumRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlbumRegisterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActionHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JsonUtil.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DispatchCallback.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlbumDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public JsonUtil getPlaylistDao() {
    // Double-checked lazy creation, shared by every getter below. Suppose two threads call this
    // first: both may see null, but only one enters the lock and builds the JsonUtil. The second
    // thread then finds it non-null inside the lock and returns that same instance.
    if (voiceBookDao != null) {
      return voiceBookDao;
    } else {
      synchronized(this) {
        if(voiceBookDao == null) {
          voiceBookDao = new JsonUtil(this);
        }
        return voiceBookDao;
      }
    }
  }

  @Override
  public AlbumDao getInquiryDao() {
    if (pushDao != null) {
      return pushDao;
    } else {
      synchronized(this) {
        if(pushDao == null) {
          pushDao = new AlbumDao(this);
        }
        return pushDao;
      }
    }
  }

  @Override
  public ContentDao getPushDao() {
    if (albumDao != null) {
      return albumDao;
    } else {
      synchronized(this) {
        if(albumDao == null) {
          albumDao = new ContentDao(this);
        }
        return albumDao;
      }
    }
  }

  @Override
  public DispatchCallback getVoiceBookDao() {
    if (logCardPlayDao != null) {
      return logCardPlayDao;
    } else {
      synchronized(this) {
        if(logCardPlayDao == null) {
          logCardPlayDao = new DispatchCallback(this);
        }
        return logCardPlayDao;
      }
    }
  }

  @Override
  public AlbumRegisterDao getAlbumRegisterDao() {
    if (albumRegisterDao != null) {
      return albumRegisterDao;
    } else {
      synchronized(this) {
        if(albumRegisterDao == null) {
          albumRegisterDao = new AlbumRegisterDao(this);
        }
        return albumRegisterDao;
      }
    }
  }

  @Override
  public AlbumRecordDao getAlbumDao() {
    if (playlistDao != null) {
      return playlistDao;
    } else {
      synchronized(this) {
        if(playlistDao == null) {
          // Unlike the other DAOs, this one is built empty and wired through fields. The database
          // is set under both database and db, and one InsertionAdapters(7) object is stored as
          // both insertionAdapter and insertAdapter. It is assigned to playlistDao only after this
          // wiring, so other threads never see a half-built DAO.
          final AlbumRecordDao _dao = new AlbumRecordDao();
          _dao.database = this;
          _dao.insertionAdapter = new InsertionAdapters(7);
          _dao.db = this;
          _dao.insertAdapter = _dao.insertionAdapter;
          playlistDao = _dao;
        }
        return playlistDao;
      }
    }
  }

  @Override
  public ActionHolder getCardDao() {
    if (inquiryDao != null) {
      return inquiryDao;
    } else {
      synchronized(this) {
        if(inquiryDao == null) {
          // Built and wired like getAlbumDao but with InsertionAdapters(8). It is published to
          // inquiryDao only after both fields are set.
          final ActionHolder _dao = new ActionHolder();
          _dao.database = this;
          _dao.insertionAdapter = new InsertionAdapters(8);
          inquiryDao = _dao;
        }
        return inquiryDao;
      }
    }
  }

  @Override
  public DaoHolder getLogCardPlayDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new DaoHolder(this);
        }
        return cardDao;
      }
    }
  }
}
