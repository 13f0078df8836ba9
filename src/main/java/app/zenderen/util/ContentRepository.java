package app.zenderen.util;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cast.ContentDao;
import app.data.ContentDataSource;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;

/**
 * Activity-scoped view model over the member's stored content (my albums, playlists and their
 * tracks); dao runs the queries on the app database, which transactions use directly.
 */
public class ContentRepository extends AndroidViewModel implements app.callbacks.InternalEventClickListener, repository.CardRepository {
    public final AppDatabase database;
    public final ContentDao dao;
    /** The same DAO, under the name callers use. */
    public final ContentDao contentDao;
    /** The data source the library screens query through. */
    public final ContentDataSource dataSource;
    /** The same data source, under the name the deep-link playlist insert reads it by. */
    public final ContentDataSource store;
    /** The same DAO, under the name the playlist count query (TaskRunnable kind 20) reads it by. */
    public final ContentDao first;
    /** The member's playlist count, posted by the background count query (BackgroundTask kind 14). */
    public final MutableLiveData playlistCount = new MutableLiveData();
    /** The same count, under the name the empty mini player observes it by. */
    public final MutableLiveData nowPlaying = playlistCount;
    /** The repository the screens query through: this view model holds the DAO itself. */
    public final ContentRepository repository = this;

    public ContentRepository(Application application) {
        super(application);
        this.database = ((AppController) application).database;
        this.dao = this.database.getPushDao();
        this.contentDao = this.dao;
        this.dataSource = new ContentDataSource(this.dao);
        this.store = this.dataSource;
        this.first = this.dao;
    }

    /** The playlist loads (ContentViewModel), made on first use over this application's database. */
    private app.viewmodel.ContentViewModel playlists;

    private app.viewmodel.ContentViewModel playlists() {
        if (this.playlists == null) {
            this.playlists = new app.viewmodel.ContentViewModel(getApplication());
        }
        return this.playlists;
    }

    /** The member's selected playlist entry (a PlaybackInfo, or null), read at once (ContentViewModel.loadCurrent). */
    public final MutableLiveData getCurrentItem() {
        return playlists().loadCurrent();
    }

    /** getCurrentItem under the name the offline screen reads its last played entry by. */
    public final MutableLiveData getLastPlayed() {
        return getCurrentItem();
    }

    /**
     * The load the offline screen starts when it has no entry to restore: on subscription it
     * clears the member's selected entry (ContentViewModel.observeTracks).
     */
    public final io.reactivex.rxjava3.core.Single loadLastPlayed() {
        return playlists().observeTracks();
    }

    public final MutableLiveData getCurrentTrack() {
        return getCurrentItem();
    }

    public final MutableLiveData getPlaybackInfo() {
        return getCurrentItem();
    }

    public final MutableLiveData getLiveData() {
        return getCurrentItem();
    }

    /** The member's playlist entries of one type in the stored sort order (ContentViewModel.loadSorted). */
    public final MutableLiveData getPlaylist(String playlistType) {
        return playlists().loadSorted(playlistType);
    }

    public final MutableLiveData getTracks(String playlistType) {
        return getPlaylist(playlistType);
    }

    /** How many entries the member's playlist holds of each type (ContentViewModel.loadAll). */
    public final MutableLiveData getTypeCounts() {
        return playlists().loadAll();
    }

    /** Makes the entry with this id the member's selected one; "00" when a row changed (ContentViewModel.loadById). */
    public final io.reactivex.rxjava3.core.Single fetch(int id) {
        return playlists().loadById(id);
    }

    public final io.reactivex.rxjava3.core.Single fetchTrack(int id) {
        return fetch(id);
    }

    public final io.reactivex.rxjava3.core.Single fetchDetail(int id) {
        return fetch(id);
    }

    /** fetch under the names the voice book tabs and the playlist rows use before they start playing the entry. */
    public final io.reactivex.rxjava3.core.Single checkDownload(int id) {
        return fetch(id);
    }

    /** fetch under the name AppUtils.subscribeRequest uses before the session plays the entry. */
    public final io.reactivex.rxjava3.core.Single loadDetail(int id) {
        return fetch(id);
    }

    public final io.reactivex.rxjava3.core.Single fetchConcept(int id) {
        return fetch(id);
    }

    /** fetch under the name the voice card main screen uses before it plays its first card. */
    public final io.reactivex.rxjava3.core.Single loadAlbum(int id) {
        return fetch(id);
    }

    /** A voice card that was added becomes the member's selected entry ("00" when a row changed), as fetch does. */
    @Override
    public final io.reactivex.rxjava3.core.Single registerCard(int id) {
        return fetch(id);
    }

    /** Clears the member's selected playlist entry; "00" when a row changed (ContentViewModel.loadCount). */
    public final io.reactivex.rxjava3.core.Single getItems() {
        return playlists().loadCount();
    }

    public final io.reactivex.rxjava3.core.Single refreshTracks() {
        return getItems();
    }

    /**
     * getItems under the name the settings screen uses once the offline content is deleted and
     * playback stopped: clears the member's selected playlist entry and emits its ApiResponse.
     */
    public final io.reactivex.rxjava3.core.Single refreshEvents() {
        return getItems();
    }
}
