/*
 * Deletes playlist rows in one database call and reports the outcome as an ApiResponse. In mode 0
 * the rows are chosen by card number and limited to the member number read from UserPrefs. In any
 * other mode they are chosen by row id alone. The SQL text gets one placeholder per element of
 * ids, and the list is handed to the query object together with that text.
 */
package app.api.response;

import app.media.RoomHelper;

import api.ApiResponse;

import app.cast.ContentDao;
import app.cast.DatabaseAction;
import app.cast.PlaylistDeleteQuery;
import app.zenderen.util.ContentRepository;
import app.player.UserPrefs;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import sql.SqlUtil;

public final class PlaylistDeleteTask implements Callable {
    public final int mode;
    public final ContentRepository source;
    public final ArrayList ids;

    public PlaylistDeleteTask(ContentRepository contentRepository, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.source = contentRepository;
        this.ids = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                ContentRepository contentRepository = this.source;
                contentRepository.getClass();
                UserPrefs.getInstance().getClass();
                int memNo = UserPrefs.getMemNo();
                ContentDao contentDao = contentRepository.dao;
                contentDao.getClass();
                StringBuilder sb = new StringBuilder("DELETE FROM PLAYLIST WHERE card_no IN (");
                ArrayList arrayList = this.ids;
                // The placeholder count follows the list size, so the SQL has to be rebuilt for
                // each call rather than reused.
                SqlUtil.appendPlaceholders(arrayList.size(), sb);
                // The member number is bound after the ids, which is why the text is closed with
                // one more "?" instead of the number itself.
                sb.append(") AND mem_no = ");
                ((Integer) RoomHelper.execute((AppDatabase_Impl) contentDao.primary, false, true, new PlaylistDeleteQuery(arrayList.size(), memNo, 0, sb.append("?").toString(), arrayList))).getClass();
                // Mode 0 reports success whatever number of rows was deleted, including none.
                return new ApiResponse("success", "00", (Object) null);
            default:
                ContentDao contentDao2 = this.source.dao;
                contentDao2.getClass();
                StringBuilder sb2 = new StringBuilder("DELETE FROM PLAYLIST WHERE id IN (");
                ArrayList arrayList2 = this.ids;
                SqlUtil.appendPlaceholders(arrayList2.size(), sb2);
                sb2.append(")");
                // Success needs at least one deleted row. Ids that match no row give failure code
                // "01".
                return ((Integer) RoomHelper.execute((AppDatabase_Impl) contentDao2.primary, false, true, new DatabaseAction(4, sb2.toString(), arrayList2))).intValue() > 0 ? new ApiResponse("success", "00", (Object) null) : new ApiResponse("failure", "01", (Object) null);
        }
    }
}
