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
}
