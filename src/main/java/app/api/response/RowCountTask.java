/*
 * Callable that runs one of two database jobs on a ContentRepository and reports the outcome as an
 * ApiResponse, the same type the network calls return. Kind 0 runs a playlist query for the
 * current member through RoomHelper and reports success or failure from its integer result. Any
 * other kind runs a BackgroundTask inside a Room transaction and reports success. Exceptions from
 * either job propagate out of call.
 */
package app.api.response;

import app.dispatch2.TransactionRunnable;

import app.zenderen.util.ContentRepository;

import app.cast.ContentDao;
import app.cast.PlaylistQueryTask;

import app.player.UserPrefs;

import app.ui3.BackgroundTask;

import androidx.room.RoomDatabase;

import app.media.RoomHelper;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import api.ApiResponse;

public final class RowCountTask implements Callable {

    public final int kind;
    public final ContentRepository dbHolder;

    public RowCountTask(ContentRepository context, int kind) {
        this.kind = kind;
        this.dbHolder = context;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ContentRepository repository = dbHolder;
                UserPrefs.getInstance();
                // The member number is read from the UserPrefs singleton when call runs, not when
                // the task is built.
                int memberNo = UserPrefs.getMemberNo();
                ContentDao dao = repository.dao;
                PlaylistQueryTask playlistQueryTask = new PlaylistQueryTask(memberNo, 9);
                // dao.primary must be an AppDatabase_Impl, or this cast throws ClassCastException.
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) dao.primary;
                // Success when the query reports at least one affected row
                return ((Integer) RoomHelper.execute(appDatabase, false, true, playlistQueryTask)).intValue() > 0 ? new ApiResponse("success", "00", null) : new ApiResponse("failure", "01", null);
            }
            default: {
                ContentRepository repository = dbHolder;
                BackgroundTask backgroundTask = new BackgroundTask(11, repository);
                RoomDatabase database = repository.database;
                // runInTransaction rolls back and rethrows if the job throws. Otherwise success is
                // returned regardless of what the job changed.
                database.runInTransaction(new TransactionRunnable(5, backgroundTask));
                return new ApiResponse("success", "00", null);
            }
        }
    }

}
