package album.link;

import collections.AbstractCollectionBase;

import app.cast.ContentDao;
import app.cast.PlaylistQueryTask;

import kotlin.jvm.functions.Function1;
import functions.SeekCancelHandler;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import kotlin.Unit;

import navfragment.EntryAction;
import navfragment.FragmentNavigatorHost;

import app.navigation.NavEntry;

import refs.DatabaseRef;

import roomdb.DatabaseBase;
import roomdb.DatabaseConfig;
import roomdb.ProgramWrapper;
import roomdb.QueryStatement;
import androidx.room.InvalidationTracker;
import roomdb.TrackingLiveData;

import sequences.IndexedLookup;

import sqlite.SqlStatement;

import sqlitedb.OpenDatabase;

import app.dispatch2.CallableTask;
import support.DataHolder;

/**
 * Callback whose behaviour is chosen by tag, with target cast to a different type in each case.
 */
public final class MappingFunction implements Function1 {
  public final int tag;
  public final Object target;

  public MappingFunction(int i, Object obj) {
    this.tag = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.tag) {
      case 0:
        {
          Integer num = (Integer) obj;
          ContentDao pushDao = ((AppDatabase) this.target).getPushDao();
          int intValue = num;
          InvalidationTracker tracker = ((AppDatabase_Impl) pushDao.primary).getInvalidationTracker();
          String[] tableNames = {"Push"};
          PlaylistQueryTask query = new PlaylistQueryTask(intValue, 18);
          // The tracker validates the table names, so an unknown table fails before the live data
          // is built; the count is queried again whenever the Push table changes.
          return tracker.createLiveData(tableNames, false, query);
        }
      case 1:
        {
          NavEntry entry = (NavEntry) obj;
          return new EntryAction(0, (FragmentNavigatorHost) this.target, entry);
        }
      case 2:
        return obj == ((AbstractCollectionBase) this.target) ? "(this Collection)" : String.valueOf(obj);
      case 3:
        ((androidx.lifecycle.MediatorLiveData) this.target).setValue(obj);
        return Unit.INSTANCE;
      case 4:
        return ((CallableTask) this.target).call();
      case 5:
        {
          OpenDatabase db = (OpenDatabase) obj;
          ((DatabaseRef) this.target).database = db;
          return Unit.INSTANCE;
        }
      case 6:
        {
          DatabaseConfig config = (DatabaseConfig) obj;
          return ((DatabaseBase) this.target).createOpenHelper(config);
        }
      case 7:
        return ((SeekCancelHandler) this.target).invoke();
      case 8:
        {
          SqlStatement statement = (SqlStatement) obj;
          ProgramWrapper wrapper = new ProgramWrapper(statement);
          ((MappingFunction) this.target).invoke(wrapper);
          return Unit.INSTANCE;
        }
      case 9:
        {
          SqlStatement sqlStatement = (SqlStatement) obj;
          QueryStatement query = (QueryStatement) this.target;
          int argCount = query.argCount;
          // Binds every argument by its recorded type: 1 null, 2 long, 3 double, 4 string, 5 blob
          if (1 <= argCount) {
            int index = 1;
            while (true) {
              int type = query.bindingTypes[index];
              if (type != 1) {
                if (type == 2) {
                  sqlStatement.bindLong(query.longBindings[index], index);
                } else if (type == 3) {
                  sqlStatement.bindDouble(index, query.doubleBindings[index]);
                } else if (type == 4) {
                  String str = query.stringBindings[index];
                  if (str == null) {
                    // A string or blob slot marked as bound but holding null fails instead of
                    // binding SQL NULL.
                    throw new IllegalArgumentException("Required value was null.");
                  }
                  sqlStatement.bindString(index, str);
                } else if (type == 5) {
                  byte[] bArr = query.blobBindings[index];
                  if (bArr == null) {
                    throw new IllegalArgumentException("Required value was null.");
                  }
                  sqlStatement.bindBlob(index, bArr);
                }
              } else {
                sqlStatement.bindNull(index);
              }
              if (index == argCount) {
                break;
              }
              index++;
            }
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Integer num2 = (Integer) obj;
          return ((IndexedLookup) this.target).elementAt(num2.intValue());
        }
    }
  }
}
