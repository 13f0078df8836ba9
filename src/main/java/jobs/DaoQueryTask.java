package jobs;

import app.cast.ContentDao;
import app.cast.PlaylistQuery2;
import app.media.RoomHelper;

import java.util.concurrent.Callable;

import prefs.PrefsWriter;

/**
 * A read on the playlist DAO run by the Single it is given to; kind picks the read (7: the
 * highest list order of the member's playlist of the given type, 0 for an empty playlist, so new
 * entries are numbered after it).
 */
public final class DaoQueryTask implements Callable<Object> {

    public final int kind;
    public final ContentDao dao;
    public final String playlistType;

    public DaoQueryTask(int kind, ContentDao dao, String playlistType) {
        this.kind = kind;
        this.dao = dao;
        this.playlistType = playlistType;
    }

    @Override
    public Object call() {
        Integer maxListOrder = (Integer) RoomHelper.performBlocking(this.dao.database, true, false,
                new PlaylistQuery2(PrefsWriter.getUserNo(), this.playlistType, 7));
        return maxListOrder != null ? maxListOrder : Integer.valueOf(0);
    }
}
