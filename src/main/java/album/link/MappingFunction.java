/*
 * Packs several one-argument Kotlin functions into one class, with tag choosing the body and
 * target holding what it acts on. Most bodies cover Room work: a live count query on the Push
 * table, setting the open database, building an open helper, binding a query's arguments, and
 * wrapping a statement for another MappingFunction. The rest handle navigation, LiveData updates
 * and element lookup. Bodies with no result return Unit.INSTANCE, as Kotlin callers expect.
 */
package album.link;

import kotlin.collections.AbstractCollection;

import app.cast.ContentDao;
import app.cast.PlaylistQueryTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import kotlin.Unit;

import navfragment.EntryAction;
import androidx.navigation.fragment.FragmentNavigator;

import androidx.navigation.NavBackStackEntry;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import roomdb.ProgramWrapper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.InvalidationTracker;
import androidx.room.RoomTrackingLiveData;

import sequences.IndexedLookup;

import androidx.sqlite.SQLiteStatement;



import app.dispatch2.CallableTask;
import support.DataHolder;

public final class MappingFunction implements Function1 {
  /**
   * The tag decides both the body and the types that target and obj are cast to; values above 9
   * use the index lookup.
   */
  public final int tag;
  public final Object target;

  public MappingFunction(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.tag) {
      case 0:
        {
          Integer num = (Integer) obj;
          ContentDao pushDao = ((AppDatabase) this.target).getPushDao();
          int intValue = num;
          // The Push DAO's primary field is cast to AppDatabase_Impl to reach Room's invalidation
          // tracker; the live data runs its query outside a transaction.
          InvalidationTracker tracker = ((AppDatabase_Impl) pushDao.primary).getInvalidationTracker();
          String[] tableNames = {"Push"};
          PlaylistQueryTask query = new PlaylistQueryTask(intValue, 18);
          // The tracker validates the table names, so an unknown table fails before the live data
          // is built; the count is queried again whenever the Push table changes.
          return tracker.createLiveData(tableNames, false, query);
        }
      case 1:
        {
          NavBackStackEntry entry = (NavBackStackEntry) obj;
          return new EntryAction(0, (FragmentNavigator) this.target, entry);
        }
      case 2:
        // Matches AbstractCollection.toString: a collection that contains itself prints (this
        // Collection) rather than recursing forever.
        return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
      case 3:
        ((androidx.lifecycle.MediatorLiveData) this.target).setValue(obj);
        return Unit.INSTANCE;
      case 4:
        return ((CallableTask) this.target).call();
      case 5:
        {
          SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
          ((AppDatabase) this.target).setOpenDatabase(db);
          return Unit.INSTANCE;
        }
      case 6:
        {
          DatabaseConfiguration config = (DatabaseConfiguration) obj;
          return ((AppDatabase) this.target).openHelperFor(config);
        }
      case 7:
        return ((Function0) this.target).invoke();
      case 8:
        {
          SQLiteStatement statement = (SQLiteStatement) obj;
          ProgramWrapper wrapper = new ProgramWrapper(statement);
          ((MappingFunction) this.target).invoke(wrapper);
          return Unit.INSTANCE;
        }
      case 9:
        {
          SQLiteStatement sqlStatement = (SQLiteStatement) obj;
          RoomSQLiteQuery query = (RoomSQLiteQuery) this.target;
          // Binds every argument by its recorded type: 1 null, 2 long, 3 double, 4 string, 5 blob.
          // The types are private to the query, so its own public bindTo does the binding.
          query.bindTo(sqlStatement);
          return Unit.INSTANCE;
        }
      default:
        {
          Integer num2 = (Integer) obj;
          // obj must be a non-null Integer, since unboxing null throws.
          return ((IndexedLookup) this.target).elementAt(num2.intValue());
        }
    }
  }
}
