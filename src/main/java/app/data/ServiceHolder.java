package app.data;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.cast.DispatchCallback;
import app.cast.PlaylistQueryTask;
import app.media.RoomHelper;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.ArrayList;

/**
 * Repository behind AlbumHolder: the API client, the two local DAOs it queries and the language
 * codes the album content is offered in.
 */
public final class ServiceHolder {
    /** Language codes the content can be requested in. */
    public ArrayList languages;
    /** The Retrofit ApiService the requests go through. */
    public Object client;
    /** The same client under the names callers use. */
    public ApiService api;
    public Object service;
    public Object apiService;
    /** DAO of the stored playlists. */
    public Object playlistDao;
    /** The same playlist DAO under the name callers use. */
    public Object localDao;
    /** DAO of the locally stored items. */
    public Object itemDao;
    /** Album numbers the hidden-album lists have named, in the order they came. */
    public final ArrayList hiddenAlbumNos = new ArrayList();

    /** Notes an album number of the hidden-album list (IncludedLayouts kind 14). */
    public final void record(int albumNo) {
        this.hiddenAlbumNos.add(albumNo);
    }

    /**
     * The stored album with this album number (an Album, or null when none is stored), read from
     * the app database at once, as getLocalItem reads a card.
     */
    public final MutableLiveData getOfflineAlbum(int albumNo) {
        MutableLiveData data = new MutableLiveData();
        DispatchCallback dao = (DispatchCallback) this.itemDao;
        data.setValue(RoomHelper.runQuery((AppDatabase_Impl) dao.target, true, false, new PlaylistQueryTask(albumNo, 1)));
        return data;
    }

    /** The stored album with this number, as getOfflineAlbum gives it. */
    public final MutableLiveData findById(int albumNo) {
        return getOfflineAlbum(albumNo);
    }
}
