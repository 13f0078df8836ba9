package app.viewmodel;

import app.cast.AlbumDao;
import app.cast.JsonUtil;
import app.cast.DispatchCallback;
import app.cast.PlaylistQueryTask;
import app.cast.TypedHolder;
import app.data.ServiceHolder;
import app.download.index.DownloadIndexStore;
import app.dispatch2.CallbackDispatcher;
import prefs.PrefsWriter;
import app.media.RoomHelper;
import loading.LoadCallback;
import app.player.UserPrefs;
import app.player.cast.MediaRequestHandler;
import app.zenderen.util.ContentRepository;
import androidx.appcompat.app.AppCompatActivity;

import api.ApiService;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.MediaItem;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each request method gets a new data object from PrefsWriter.newLiveData and hands that same
 * object to its callback, so the caller observes what the callback receives.
 */
public class AlbumHolder extends androidx.lifecycle.AndroidViewModel {
    /**
     * Static, so shared by every AlbumHolder instance.
     */
    public static MutableLiveData recentlyListenedDetail = new MutableLiveData();
    public static MutableLiveData notices;
    /** The gallery an album screen last loaded; created by its first user. */
    public static MutableLiveData galleryLiveData;
    /** The album an album screen last loaded; created by its first user. */
    public static MutableLiveData albumLiveData;
    /** The offline album the member selected; created by its first user. */
    public static MutableLiveData selectedAlbum;
    public final ServiceHolder repository;
    /** The same repository, under the name callers use. */
    public final ServiceHolder serviceHolder;
    /** The same repository, under the name the splash screen's album check reads. */
    public final ServiceHolder service;
    /** The album repository MyAlbumListFragment reads; its albumService is the same ApiService client. */
    public final album.AlbumRepository albumRepository;

    static {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        notices = new MutableLiveData();
    }

    public AlbumHolder(Application application) {
        super(application);
        // The Application passed in must be an AppController, otherwise this cast throws.
        AppDatabase database = ((AppController) application).database;
        ServiceHolder repository2 = new ServiceHolder();
        // Thirteen language codes, copied into a mutable ArrayList rather than kept in the
        // fixed-size Arrays.asList list.
        repository2.languages = new ArrayList<>(Arrays.asList("ko_kr", "en_us", "ja_jp", "zh_cn", "zh_tw", "es_es", "pt_pt", "th_th", "id_id", "ms_my", "ar_ar", "fr_fr", "vi_vn"));
        repository2.client = LoadCallback.getInstance().create(ApiService.class);
        repository2.api = (ApiService) repository2.client;
        repository2.service = repository2.client;
        repository2.apiService = repository2.client;
        repository2.playlistDao = database.getPlaylistDao();
        repository2.itemDao = database.getVoiceBookDao();
        database.getPushDao();
        this.repository = repository2;
        this.serviceHolder = repository2;
        this.service = repository2;
        this.albumRepository = new album.AlbumRepository(repository2.client);
        repository2.localDao = repository2.playlistDao;
    }

    public final Single requestByCode(String code) {
        ServiceHolder repository2 = this.repository;
        UserPrefs.getInstance().getClass();
        // The stored token is read on every call, so a changed login applies to the next request.
        String token = UserPrefs.getStoredToken();
        return ((ApiService) repository2.client).getByCode(token, code);
    }

    public final MutableLiveData getLocalList(int limit) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        DispatchCallback dao = (DispatchCallback) repository2.itemDao;
        PlaylistQueryTask query = new PlaylistQueryTask(limit, 5);
        // The query result is given to data before data is returned, unlike the network methods
        // below.
        data.setValue((ArrayList) (List) RoomHelper.runQuery((AppDatabase_Impl) dao.target, true, false, query));
        return data;
    }

    public final MutableLiveData getLocalItem(int id) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        DispatchCallback dao = (DispatchCallback) repository2.itemDao;
        PlaylistQueryTask query = new PlaylistQueryTask(id, 3);
        // Same pattern as getLocalList with id and a different second argument; the result is cast
        // to one MediaItem.
        data.setValue((MediaItem) RoomHelper.runQuery((AppDatabase_Impl) dao.target, true, false, query));
        return data;
    }

    public final MutableLiveData requestDetail(int cardMediaIdentifier) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getCardBanners(PrefsWriter.getToken(), cardMediaIdentifier).enqueue(new CallbackDispatcher(25, data));
        return data;
    }

    public final MutableLiveData requestItems(Activity activity, int cardIdentifier) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getAlbumDetail(PrefsWriter.getToken(), cardIdentifier).enqueue(new AlbumDao(5, activity, data));
        return data;
    }

    public final MutableLiveData requestPage(Activity activity, int cardIdentifier, int requestSize) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getCardDetail(PrefsWriter.getToken(), cardIdentifier, requestSize).enqueue(new MediaRequestHandler(repository2, activity, data, cardIdentifier));
        return data;
    }

    public final MutableLiveData requestRegister(Activity activity, String remoteDeviceId) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getLatestCards(PrefsWriter.getToken(), remoteDeviceId).enqueue(new LatestCardsCallback(activity, data));
        return data;
    }

    public final MutableLiveData requestReport(Activity activity, int index, int offset, String section) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getCardLyric(PrefsWriter.getToken(), index, offset, section).enqueue(new TypedHolder(13, activity, section, data, false));
        return data;
    }

    public final MutableLiveData requestSetting(AppCompatActivity activity_, int modifier, boolean callback) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getGalleryList(PrefsWriter.getToken(), modifier, callback ? "y" : "n").enqueue(new JsonUtil(5, activity_, data));
        return data;
    }

    public final MutableLiveData requestUpdate(Activity activity, int index, String name, boolean callback) {
        ServiceHolder repository2 = this.repository;
        MutableLiveData data = PrefsWriter.newLiveData(repository2);
        ((ApiService) repository2.client).getCardList(PrefsWriter.getToken(), index).enqueue(new DownloadIndexStore(repository2, activity, name, callback, data));
        return data;
    }

    /** requestByCode under the name callers use: checks an album serial or code. */
    public final Single checkSerial(String code) {
        return requestByCode(code);
    }

    public final Single checkLink(String code) {
        return requestByCode(code);
    }

    /** getLocalItem under the names callers use: the stored item with that id. */
    public final MutableLiveData getMediaItem(int id) {
        return getLocalItem(id);
    }

    public final MutableLiveData loadLyrics(int id) {
        return getLocalItem(id);
    }

    /** requestItems under the names callers use: the album's detail. */
    public final MutableLiveData getAlbumDetail(Activity activity, int albumNo) {
        return requestItems(activity, albumNo);
    }

    public final MutableLiveData getAlbum(Activity activity, int albumNo) {
        return requestItems(activity, albumNo);
    }

    public final MutableLiveData loadAlbum(Activity activity, int albumNo) {
        return requestItems(activity, albumNo);
    }

    /** requestPage under the names callers use: one card of an album. */
    public final MutableLiveData getCard(Activity activity, int albumNo, int cardNo) {
        return requestPage(activity, albumNo, cardNo);
    }

    public final MutableLiveData loadCard(Activity activity, int albumNo, int cardNo) {
        return requestPage(activity, albumNo, cardNo);
    }

    public final MutableLiveData fetchTrackInfo(Activity activity, int albumNo, int cardNo) {
        return requestPage(activity, albumNo, cardNo);
    }

    /** requestReport under the name callers use: a card's lyrics in a language. */
    public final MutableLiveData getSongInfo(Activity activity, int albumNo, int cardNo, String lyricLang) {
        return requestReport(activity, albumNo, cardNo, lyricLang);
    }

    /** requestSetting under the name callers use: an album's gallery. */
    public final MutableLiveData fetchAlbum(AppCompatActivity activity, int albumNo, boolean moodPlayer) {
        return requestSetting(activity, albumNo, moodPlayer);
    }

    /** requestUpdate under the names callers use: an album's cards of a type. */
    public final MutableLiveData getCardList(Activity activity, int albumNo, String type, boolean flag) {
        return requestUpdate(activity, albumNo, type, flag);
    }

    public final MutableLiveData loadTracks(Activity activity, int albumNo, String type, boolean flag) {
        return requestUpdate(activity, albumNo, type, flag);
    }

    public final MutableLiveData loadAlbumTracks(Activity activity, int albumNo, String type, boolean flag) {
        return requestUpdate(activity, albumNo, type, flag);
    }

    public final MutableLiveData loadTracksByType(Activity activity, int albumNo, String type, boolean flag) {
        return requestUpdate(activity, albumNo, type, flag);
    }

    /**
     * requestUpdate under the name album registration uses: the album's cards of a type ("AUDIO"
     * or "ALL") with their file sizes; cd-only content is left out, as in the splash's downloads.
     */
    public final MutableLiveData loadAudioInfo(int albumNo, Activity activity, String type) {
        return requestUpdate(activity, albumNo, type, false);
    }

    /** requestDetail under the names the album detail and swiper screens use: the album's banners (AlbumData), shown as cards. */
    public final MutableLiveData getAlbum(int albumNo) {
        return requestDetail(albumNo);
    }

    public final MutableLiveData loadAlbumTracks(int albumNo) {
        return requestDetail(albumNo);
    }

    /** requestRegister under the name callers use: the latest state of the listed cards. */
    public final MutableLiveData loadTracks(Activity activity, String cards) {
        return requestRegister(activity, cards);
    }

    /** requestPage under the name the player panels use: one card's detail, lyrics included. */
    public final MutableLiveData getLyricPage(Activity activity, int albumNo, int cardNo) {
        return requestPage(activity, albumNo, cardNo);
    }
}
