package app.viewmodel;

import prefs.PrefsWriter;

import app.bridge.ClickListener;
import app.cast.AlbumDao;
import app.cast.DaoHolder;
import app.cast.DispatchCallback;
import app.cast.TypedHolder;

import api.ApiService;

import config.ConfigValue;

import app.common.ApiClient;

import app.zenderen.util.IncludedLayouts;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.zenderen.zenderen.models.PlaylistItemViewHolder;

/**
 * Every load method sends a request with the token PrefsWriter holds at call time and returns its
 * MutableLiveData at once. Because enqueue does not wait, the result arrives later through the callback.
 */
public class PopupViewModel extends ViewModel {
    public final ClickListener apiHolder;
    /** apiHolder itself, under the name and type the voice screens read it by. */
    public final bridge.VoiceRepository repository;

    /**
     * One ApiService is created here and shared by all calls on this ViewModel.
     */
    public PopupViewModel() {
        bridge.VoiceRepository holder = new bridge.VoiceRepository(21);
        holder.target = ApiClient.getInstance().create(ApiService.class);
        holder.api = holder.target;
        holder.apiService = holder.target;
        holder.service = holder.target;
        this.apiHolder = holder;
        this.repository = holder;
    }

    public final MutableLiveData loadWithActivity(final Activity activity) {
        ClickListener holder = this.apiHolder;
        holder.getClass();
        MutableLiveData result = new MutableLiveData();
        // The token is read per call, so a token stored later is used by later requests.
        final String jwtToken = PrefsWriter.getToken();
        ((ApiService) holder.target).getPopup(jwtToken).enqueue(new TypedHolder(holder, activity, result, 16));
        return result;
    }

    /** The same popup load as loadWithActivity (SheetFragment calls it fetch). */
    public final MutableLiveData fetch(final Activity activity) {
        return loadWithActivity(activity);
    }

    public final MutableLiveData loadByKey(final String key) {
        ClickListener holder = this.apiHolder;
        holder.getClass();
        MutableLiveData result = new MutableLiveData();
        ConfigValue appVer = new ConfigValue();
        // The current hour is read again on each call and sent with the key. loadByIndex and
        // loadByName do the same.
        final int ver = appVer.store.reader().getInt(appVer.key);
        final String jwtToken = PrefsWriter.getToken();
        ((ApiService) holder.target).getPopupByKey(jwtToken, key, ver).enqueue(new DaoHolder(holder, result, 6, false));
        return result;
    }

    public final MutableLiveData loadByIndex(final int index) {
        ClickListener holder = this.apiHolder;
        holder.getClass();
        MutableLiveData result = new MutableLiveData();

        ConfigValue appVer = new ConfigValue();
        final int ver = appVer.store.reader().getInt(appVer.key);
        final String jwtToken = PrefsWriter.getToken();
        ((ApiService) holder.target).getPopupByIndex(jwtToken, index, ver).enqueue(new DispatchCallback(holder, result, 6, false));
        return result;
    }

    public final MutableLiveData loadByName(final String name) {
        ClickListener holder = this.apiHolder;
        holder.getClass();
        MutableLiveData result = new MutableLiveData();
        ConfigValue appVer = new ConfigValue();
        final int version = appVer.store.reader().getInt(appVer.key);
        final String jwtToken = PrefsWriter.getToken();
        ((ApiService) holder.target).getPopupByName(jwtToken, name, version).enqueue(new AlbumDao(holder, result, 6, false));
        return result;
    }

    /**
     * The smart photo card of a scanned serial (smartPhotoCard/info): its Playlist, or null when
     * the answer holds no card.
     */
    public final MutableLiveData findBySerial(final String serial) {
        return loadByKey(serial);
    }

    /**
     * What a scanned gift serial gives (smartPhotoCard/album_info): the Playlist of its card, or
     * null when the answer holds no card.
     */
    public final MutableLiveData findGiftBySerial(final String serial) {
        return loadByName(serial);
    }

    /** The smart photo card of a card number (smartPhotoCard/card): its Playlist, or null. */
    public final MutableLiveData getPlaylist(final int cardNo) {
        return loadByIndex(cardNo);
    }

    /**
     * The member's own voice-book artists: the same list load as loadWithActivity (the voice
     * "my artists" screen calls it getMyArtists).
     */
    public final MutableLiveData getMyArtists(final Activity activity) {
        return loadWithActivity(activity);
    }

    /**
     * The member's collected voice books (loadWithActivity's list), under the name the voice
     * player's menu checks the playing card against.
     */
    public final MutableLiveData getCollectState(final Activity activity) {
        return loadWithActivity(activity);
    }

    public final MutableLiveData loadDefault() {
        ClickListener holder = this.apiHolder;
        holder.getClass();
        MutableLiveData result = new MutableLiveData();
        // The item starts with all four fields null. It goes to the callback together with the
        // result holder.
        PlaylistItemViewHolder playlistItem = new PlaylistItemViewHolder();
        playlistItem.first = null;
        playlistItem.second = null;
        playlistItem.third = null;
        playlistItem.fourth = null;
        final String jwtToken = PrefsWriter.getToken();
        ((ApiService) holder.target).getDefaultPopup(jwtToken).enqueue(new IncludedLayouts(holder, playlistItem, result, 16));
        return result;
    }

    /**
     * The voice card main screen's content: loadDefault's voiceBook/main page in the screen's four
     * lists: the sample cards for the card pager (Playlists, as selectPage reads them), the banners
     * for the single pager (AlbumData, as MediaAdapter binds them), the artists as the ranked
     * cards, and the member's voice books (per artist, with their cards) as the folders.
     */
    public final androidx.lifecycle.LiveData getMainData() {
        androidx.lifecycle.MediatorLiveData data = new androidx.lifecycle.MediatorLiveData();
        data.addSource(loadDefault(), value -> {
            io.zenderen.zenderen.models.HomePage page = (io.zenderen.zenderen.models.HomePage) value;
            // A failed request posts null, which is passed on as it is.
            if (page == null) {
                data.setValue(null);
                return;
            }
            io.zenderen.zenderen.models.VoiceCardMainData mainData = new io.zenderen.zenderen.models.VoiceCardMainData();
            mainData.topItems = page.sampleList;
            mainData.singleItems = page.bannerList;
            mainData.rankedCards = page.artistList;
            mainData.gridItems = page.voiceBookList;
            data.setValue(mainData);
        });
        return data;
    }
}
