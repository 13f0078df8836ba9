package app.viewmodel;

import prefs.PrefsWriter;

import util.AppUtils;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.zenderen.zenderen.models.TrackListResult;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import app.api.response.SubtitleAlbumCallback;
import app.api.response.TrackListCallback;
import app.dispatch2.CallbackDispatcher;
import api.ApiService;
import app.player.ZenderenUrls;

/**
 * items and lists are static, so every instance and caller sees the same two objects.
 */
public class PreferenceStore extends ViewModel {
    public static MutableLiveData items = new MutableLiveData();
    public static MutableLiveData lists = new MutableLiveData();
    public final CallbackDispatcher repository = new CallbackDispatcher(26);

    public final MutableLiveData fetchPage(int index, Activity activity, String param3) {
        CallbackDispatcher repository2 = this.repository;
        repository2.getClass();
        MutableLiveData data = new MutableLiveData();
        ((ApiService) repository2.target).getMyAlbums(PrefsWriter.getToken(), (index - 1) * 30, 30, param3).enqueue(new SubtitleAlbumCallback(activity, data));
        return data;
    }

    public final Single fetchSearch(int page, String query) {
        CallbackDispatcher repository2 = this.repository;
        repository2.getClass();
        // page and query follow the token, after the same fixed client fields as fetchByKey.
        return ((ApiService) repository2.target).createMyAlbumTracks("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken(), page, query);
    }

    /**
     * Never returns null; a null field is replaced with a new object first, as in getLists and
     * both setters.
     */
    public static MutableLiveData getItems() {
        if (items == null) {
            items = new MutableLiveData();
        }
        return items;
    }

    public static MutableLiveData getLists() {
        if (lists == null) {
            lists = new MutableLiveData();
        }
        return lists;
    }

    public static void setItems(TrackListResult newItem) {
        if (items == null) {
            items = new MutableLiveData();
        }
        items.setValue(newItem);
    }

    public static void setLists(ArrayList items2) {
        if (lists == null) {
            lists = new MutableLiveData();
        }
        lists.setValue(items2);
    }

    public final MutableLiveData fetchPagedList(Activity activity, int id, int page, int pageSize, String param3, String param4) {
        CallbackDispatcher repository2 = this.repository;
        repository2.getClass();
        MutableLiveData data = new MutableLiveData();
        ((ApiService) repository2.target).getMyAlbumTracks(PrefsWriter.getToken(), id, (page - 1) * pageSize, pageSize, param3, param4).enqueue(new TrackListCallback(activity, data, 1));
        return data;
    }

    public final Single fetchByKey(String param1, String param2) {
        CallbackDispatcher repository2 = this.repository;
        repository2.getClass();
        return ((ApiService) repository2.target).createMyAlbum("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken(), param1, param2);
    }

    /** fetchPage under the names callers use: one page of the member's albums. */
    public final MutableLiveData fetchAlbums(int index, Activity activity, String sortKey) {
        return fetchPage(index, activity, sortKey);
    }

    public final MutableLiveData getPlaylists(int index, Activity activity, String sortKey) {
        return fetchPage(index, activity, sortKey);
    }

    /** fetchSearch under the name callers use: adds the listed cards to a my-album. */
    public final Single addCard(int myAlbumNo, String cards) {
        return fetchSearch(myAlbumNo, cards);
    }

    /** addCard under the name the new-album screen uses: adds the selected cards to the album just created. */
    public final Single addTracksToAlbum(int myAlbumNo, String cards) {
        return fetchSearch(myAlbumNo, cards);
    }

    /** addCard under the name the add-track screen uses: adds the selected tracks to the my-album. */
    public final Single addTracks(int myAlbumNo, String cards) {
        return fetchSearch(myAlbumNo, cards);
    }

    /** fetchByKey under the name callers use: creates a my-album. */
    public final Single search(String title, String description) {
        return fetchByKey(title, description);
    }

    /** fetchPagedList under the name callers use: one page of a my-album's tracks. */
    public final MutableLiveData loadAlbumTracks(Activity activity, int id, int page, int pageSize, String sortField, String sortDirection) {
        return fetchPagedList(activity, id, page, pageSize, sortField, sortDirection);
    }

    /** getLists under the name callers use: the album lists published by save(ArrayList). */
    public static MutableLiveData getRefreshData() {
        return getLists();
    }

    /** getItems under the name callers use: the track list published by save(TrackListResult). */
    public static MutableLiveData getSelectionEvents() {
        return getItems();
    }

    /** setLists and setItems under the name callers use. */
    public static void save(ArrayList lists2) {
        setLists(lists2);
    }

    public static void save(TrackListResult newItem) {
        setItems(newItem);
    }
}
