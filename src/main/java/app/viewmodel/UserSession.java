package app.viewmodel;

import app.cast.DaoHolder;
import app.player.UserPrefs;
import loading.LoadCallback;

import api.ApiService;
import api.TranslateApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.ResultEvent;
import io.zenderen.zenderen.models.StatusEvent;
import io.zenderen.zenderen.models.CloseDetailEvent;

/**
 * The static fields are shared by all instances and created lazily, so the static getter and
 * setters work before any instance exists.
 */
public class UserSession extends ViewModel implements app.callbacks.OnEventClickListener, repository.CardStore, DownloadViewModel {
    public static MutableLiveData data;
    public static MutableLiveData selected;
    public static MutableLiveData verified;
    /** Whether the app is in picture-in-picture (Boolean); created by its first user. */
    public static MutableLiveData pipLive;
    /** Whether the app is in the foreground (Boolean); created by its first user. */
    public static MutableLiveData foregroundLiveData;
    /** The signed-in member's data; created by its first user. */
    public static MutableLiveData memberLiveData;
    /** Session changes that MainActivity reacts to; created by its first user. */
    public static MutableLiveData sessionChangeLive;
    /** The offline player's state; created by its first user. */
    public static MutableLiveData stateLiveData;
    public final DaoHolder repository;

    /**
     * repository pairs the main ApiService with a translation client built with its own base URL,
     * HTTP client, JSON converter and call adapter.
     */
    public UserSession() {
        DaoHolder repository2 = new DaoHolder(5);
        repository2.service = LoadCallback.getInstance().create(ApiService.class);
        // separate client for the translation service
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api-free.deepl.com/");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        builder.client(clientBuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        repository2.translator = builder.build().create(TranslateApi.class);
        repository2.apiService = repository2.service;
        repository2.translationApi = repository2.translator;
        this.repository = repository2;
    }

    public static void setSelected(ResultEvent item) {
        if (selected == null) {
            selected = new MutableLiveData();
        }
        selected.setValue(item);
    }

    /**
     * Never returns null; the first call creates the object.
     */
    public static synchronized MutableLiveData getData() {
        if (data == null) {
            data = new MutableLiveData();
        }
        return data;
    }

    public static void setVerified(Boolean isVerified) {
        if (verified == null) {
            verified = new MutableLiveData();
        }
        verified.setValue(isVerified);
    }

    public static void setData(DetailResponse newData) {
        synchronized (UserSession.class) {
            if (data == null) {
                data = new MutableLiveData();
            }
        }
        data.setValue(newData);
    }

    /** The current DetailResponse (what the player shows); getData under the names callers use. */
    public static MutableLiveData current() {
        return getData();
    }

    public static MutableLiveData currentItem() {
        return getData();
    }

    public static MutableLiveData get() {
        return getData();
    }

    public static MutableLiveData<DetailResponse> getSession() {
        return getData();
    }

    public static MutableLiveData getSessionLive() {
        return getData();
    }

    public static MutableLiveData getNowPlaying() {
        return getData();
    }

    /** The signed-in member's data; never null, the first call creates it. */
    public static MutableLiveData getUserData() {
        if (memberLiveData == null) {
            memberLiveData = new MutableLiveData();
        }
        return memberLiveData;
    }

    /** Sets the current DetailResponse; setData under the names callers use. */
    public static void publish(DetailResponse detail) {
        setData(detail);
    }

    public static void setSession(DetailResponse detail) {
        setData(detail);
    }

    public static void saveSession(DetailResponse detail) {
        setData(detail);
    }

    public static void updatePlayback(DetailResponse detail) {
        setData(detail);
    }

    public static void startDownload(DetailResponse detail) {
        setData(detail);
    }

    /** Posts the current DetailResponse from any thread. */
    public final void postDetail(DetailResponse detail) {
        getData().postValue(detail);
    }

    /** Sets the current DetailResponse (null when nothing plays); setData under the names callers use. */
    public static void setDetail(DetailResponse detail) {
        setData(detail);
    }

    public static void setCurrentItem(DetailResponse detail) {
        setData(detail);
    }

    /** Sets what is playing now (null when nothing plays); setData under the name the offline list uses. */
    public static void setNowPlaying(DetailResponse detail) {
        setData(detail);
    }

    /** The shop number of the app's language (AppUtils.getLanguageIndex), which the shop's product requests send as shop_no. */
    public static int getUserNo() {
        return util.AppUtils.getLanguageIndex();
    }

    /** The current DetailResponse; getData under the names callers use. */
    public static MutableLiveData getState() {
        return getData();
    }

    public static MutableLiveData getDetail() {
        return getData();
    }

    /** Asks for the given DetailResponse to be played; setData under the name callers use. */
    public static void submit(DetailResponse detail) {
        setData(detail);
    }

    /** Posts an event to the screen the member returns to (selected); setSelected for other events. */
    public static void runJob(ResultEvent event) {
        setSelected(event);
    }

    public static void post(StatusEvent event) {
        if (selected == null) {
            selected = new MutableLiveData();
        }
        selected.setValue(event);
    }

    public static void sendEvent(CloseDetailEvent event) {
        if (selected == null) {
            selected = new MutableLiveData();
        }
        selected.setValue(event);
    }

    /** Whether the main player panel is collapsed (Boolean); MainActivity enters picture-in-picture only when it is not. */
    public static void setCollapsed(Boolean collapsed) {
        if (pipLive == null) {
            pipLive = new MutableLiveData();
        }
        pipLive.setValue(collapsed);
    }

    /** The same flag for the offline player panel, observed by the offline album list. */
    public static void setActive(Boolean active) {
        if (foregroundLiveData == null) {
            foregroundLiveData = new MutableLiveData();
        }
        foregroundLiveData.setValue(active);
    }

    /** The playlist loads (ContentViewModel) the playlist screens read through this view model. */
    private static ContentViewModel playlists;

    private static ContentViewModel playlists() {
        if (playlists == null) {
            playlists = new ContentViewModel(io.zenderen.zenderen.common.AppController.instance);
        }
        return playlists;
    }

    /** The member's selected playlist entry (a PlaybackInfo, or null), read at once from the app database. */
    public final MutableLiveData getCurrentItem() {
        return playlists().loadCurrent();
    }

    public final MutableLiveData getCurrentItemLiveData() {
        return getCurrentItem();
    }

    /** The member's playlist entries of one type, in the stored sort order. */
    public final MutableLiveData getPlaylist(String playlistType) {
        return playlists().loadSorted(playlistType);
    }

    /** How many entries the member's playlist holds of each type (PlaylistTypeCount rows). */
    public final MutableLiveData getTypeCounts() {
        return playlists().loadAll();
    }
}
